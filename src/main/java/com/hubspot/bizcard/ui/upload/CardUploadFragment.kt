/*
 * Shows the captured card photo with its detected polygon frozen in a crop view, then animates the
 * card from that polygon to a computed final position. Once the crop view has a size, the cropped
 * card is drawn centred on a bitmap of that size with an outline, and the animation plays on a
 * separate transform view. When the animation ends, the cropped photo is scaled, JPEG-compressed
 * and passed to the view model for upload. Upload state is observed only between onStart and
 * onStop, and the result is handed to the navigator. The starting polygon comes from the arguments
 * that newInstance sets.
 */
package com.hubspot.bizcard.ui.upload

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.bizcard.BizCardNavigator
import com.hubspot.bizcard.CardImageProvider
import com.hubspot.bizcard.CroppedCardImageProvider
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.FragmentUploadBinding
import com.hubspot.bizcard.model.Dimension
import com.hubspot.bizcard.model.PointF
import com.hubspot.bizcard.model.Polygon
import com.hubspot.bizcard.util.CardAnimation
import com.hubspot.util.SimpleAnimationListener
import com.hubspot.util.extensions.StatusBarIconsColor
import com.hubspot.util.extensions.setStatusBarColor
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class CardUploadFragment : DaggerFragment(R.layout.fragment_upload) {

    @Inject
    lateinit var bizCardNavigator: BizCardNavigator

    @Inject
    lateinit var cardImageProvider: CardImageProvider

    @Inject
    lateinit var croppedCardImageProvider: CroppedCardImageProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the injected factory is first read in onStart or onViewCreated, after injection has
     * run.
     */
    internal val viewModel: CardUploadViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CardUploadViewModel::class.java]
    }

    private val photo: Bitmap by lazy { cardImageProvider.cardOriginalImage }
    private val croppedPhoto: Bitmap by lazy { croppedCardImageProvider.cardCroppedImage }
    /**
     * Requires the arguments written by newInstance; without them the !! throws on first access.
     */
    private val cardPosition: Polygon by lazy { arguments?.getParcelable<Polygon>(POLYGON_EXTRA)!! }

    private val disposables = CompositeDisposable()

    /**
     * Binds to requireView() on first access, so it must not be touched before the view exists.
     */
    internal val binding by autoCleared { FragmentUploadBinding.bind(requireView()) }

    override fun onStart() {
        super.onStart()

        // Finished forwards the card id and properties to the navigator; Error shows a toast and
        // goes back; any other state is ignored.
        val disposable = viewModel.uploadState.subscribe { state ->
            when (state) {
                is CardUploadViewModel.UploadState.Finished -> bizCardNavigator.classificationReceived(state.cardId, state.properties)
                is CardUploadViewModel.UploadState.Error -> {
                    Toast.makeText(requireContext(), R.string.bizcard_defaultError, Toast.LENGTH_LONG).show()
                    bizCardNavigator.navigateBack()
                }
                else -> {}
            }
        }

        // Collected so onStop can drop the subscription and no navigation happens while the
        // fragment is stopped.
        disposables += disposable
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        /*
            To generate full screen image we need to:
            - Calculate the final card polygon for the size of the crop view
            - Draw the card bitmap
            - draw the outline
            - Animate from org polygon to finalPolygon
         */

        binding.imageView.setImageBitmap(photo)
        binding.cropView.frozen = true
        binding.cropView.cropRegion = cardPosition

        // The crop view's width and height are 0 before layout, so compute now only if layout is
        // done; otherwise wait for the first layout change below.
        if (ViewCompat.isLaidOut(binding.cropView) && !binding.cropView.isLayoutRequested) {
            // Layout has happened here.
            val finalCardPolygon = viewModel.calculateFinalCardPosition(
                binding.cropView.width,
                binding.cropView.height,
                croppedPhoto.width,
                croppedPhoto.height
            )

            // The last argument is the outline width in dp, converted to pixels inside
            // generateFullScreenImage.
            val fullScreenImage = generateFullScreenImage(
                croppedPhoto,
                binding.cropView.width,
                binding.cropView.height,
                finalCardPolygon,
                5f
            )
            binding.transformView.setImageBitmap(fullScreenImage)

            binding.transformView.startAnimation(
                CardAnimation(
                    cardPosition,
                    Polygon(finalCardPolygon)
                ).apply {
                    // Plays for 1000 ms, and the overshoot interpolator makes the card pass
                    // slightly beyond the final polygon before settling.
                    duration = 1000
                    interpolator = OvershootInterpolator()
                    setAnimationListener(object : SimpleAnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            // The progress bar appears and the upload starts only after the
                            // animation finishes, so both happen once per run.
                            binding.progressBar.visibility = View.VISIBLE
                            viewModel.uploadCard(preparePhotoToUpload())
                        }
                    })
                })
        } else {
            binding.cropView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed first so later layout passes do not repeat the rendering, the
                    // animation and the upload.
                    v.removeOnLayoutChangeListener(this)
                    // Layout has happened here.
                    val finalCardPolygon = viewModel.calculateFinalCardPosition(
                        binding.cropView.width,
                        binding.cropView.height,
                        croppedPhoto.width,
                        croppedPhoto.height
                    )

                    val fullScreenImage = generateFullScreenImage(
                        croppedPhoto,
                        binding.cropView.width,
                        binding.cropView.height,
                        finalCardPolygon,
                        5f
                    )
                    binding.transformView.setImageBitmap(fullScreenImage)

                    binding.transformView.startAnimation(
                        CardAnimation(
                            cardPosition,
                            Polygon(finalCardPolygon)
                        ).apply {
                            duration = 1000
                            interpolator = OvershootInterpolator()
                            setAnimationListener(object : SimpleAnimationListener {
                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.progressBar.visibility = View.VISIBLE
                                    viewModel.uploadCard(preparePhotoToUpload())
                                }
                            })
                        })
                }

            })
        }
    }

    /**
     * Scales the cropped photo, encodes it as JPEG and returns the bytes in memory for the view
     * model to send.
     */
    internal fun preparePhotoToUpload(): ByteArrayOutputStream {
        val maxSize = 500

        // The result of scaleTo sets the bitmap size, with 500 passed as both sides of the target
        // dimension.
        val croppedCardDimension = Dimension(croppedPhoto.height.toFloat(), croppedPhoto.width.toFloat())
            .scaleTo(Dimension(maxSize.toFloat(), maxSize.toFloat()))

        val outputStream = ByteArrayOutputStream()
        val scaledCroppedPhoto = Bitmap.createScaledBitmap(
            croppedPhoto,
            croppedCardDimension.width.toInt(),
            croppedCardDimension.height.toInt(),
            true
        )

        // JPEG quality 75 trades size for detail; the returned stream holds the whole encoded
        // image.
        scaledCroppedPhoto.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)

        return outputStream
    }

    private fun generateFullScreenImage(
        cardImage: Bitmap,
        finalWidth: Int,
        finalHeight: Int,
        finalCardPosition: List<PointF>,
        outlineSize: Float
    ): Bitmap {
        // Converts dp to pixels, for example 5 dp at density 2.0 gives 10 px.
        val outlineSizeInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            outlineSize,
            resources.displayMetrics
        )

        // A new ARGB_8888 bitmap starts fully transparent, so everything outside the card and
        // outline stays clear over the crop view.
        val outputBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(outputBitmap)
        // Offsets are half the size difference, for example a 1080x1920 view and a 1000x600 photo
        // give a translation of (40, 660).
        val imageMatrix = Matrix().apply {
            // Center the card image in the output bitmap
            setTranslate(
                (finalWidth - croppedPhoto.width) / 2f,
                (finalHeight - croppedPhoto.height) / 2f
            )
        }

        canvas.drawBitmap(cardImage, imageMatrix, Paint(Paint.ANTI_ALIAS_FLAG))

        // Connects the polygon points in order, then draws back to the first point instead of
        // calling close(); an empty list yields an empty path and no outline.
        val outlinePath = Path().apply {
            finalCardPosition.firstOrNull()?.run { moveTo(x, y) }
            finalCardPosition.drop(1).forEach {
                lineTo(it.x, it.y)
            }
            // Ends half a stroke above the first point, for example 5 px higher for a 10 px
            // stroke.
            finalCardPosition.firstOrNull()?.run { lineTo(x, y - outlineSizeInPx / 2) }
        }

        val outlinePaint = Paint().apply {
            // A STROKE style with anti-aliasing draws only the border, centred on the path, so
            // half its width falls outside the polygon.
            color = ContextCompat.getColor(requireContext(), R.color.bizcard_crop)
            style = Paint.Style.STROKE
            strokeWidth = outlineSizeInPx
            isAntiAlias = true
        }

        canvas.drawPath(outlinePath, outlinePaint)

        return outputBitmap
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the current subscriptions but, unlike dispose(), still accepts new
        // ones, so onStart can subscribe again.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume so the status bar keeps this colour and white icons whenever
        // the fragment returns to the foreground.
        setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.camera_bar_background
            ),
            256,
            StatusBarIconsColor.WHITE
        )
    }

    companion object {

        private const val POLYGON_EXTRA = "POLYGON_EXTRA"

        /**
         * Stores the polygon in the arguments, where cardPosition reads it lazily later.
         */
        fun newInstance(cardPosition: Polygon): CardUploadFragment {
            return CardUploadFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(POLYGON_EXTRA, cardPosition)
                }
            }
        }
    }
}
