/*
 * Shows the original card photo under a four-corner crop overlay. When the crop button is tapped,
 * the overlay polygon is mapped into the photo's pixel space, the view model straightens it into
 * an upright bitmap, and the result goes to the navigator. The overlay's starting corners come
 * from card bounds passed in through parcelized fragment params, and the crop button is enabled
 * only while the polygon is convex.
 */
package com.hubspot.bizcard.ui.crop

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.bizcard.BizCardNavigator
import com.hubspot.bizcard.CardImageProvider
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.FragmentCropBinding
import com.hubspot.bizcard.model.BoundingBox
import com.hubspot.bizcard.model.Dimension
import com.hubspot.bizcard.model.PointF
import com.hubspot.bizcard.model.Polygon
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.setStatusBarColor
import com.hubspot.util.extensions.StatusBarIconsColor
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize

class PhotoCropperFragment : DaggerFragment(R.layout.fragment_crop) {
    private val binding by autoCleared { FragmentCropBinding.bind(requireView()) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var bizCardNavigator: BizCardNavigator

    @Inject
    lateinit var cardImageProvider: CardImageProvider

    /**
     * Lazy, so the injected factory is not read until after injection has run.
     */
    private val viewModel: PhotoCropViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PhotoCropViewModel::class.java)
    }

    /**
     * Read back from what newInstance stored with putParams.
     */
    private val params: PhotoCropperFragmentParams by lazy {
        getParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val originalImage = cardImageProvider.cardOriginalImage

        binding.toolbar.setNavigationOnClickListener {
            bizCardNavigator.navigateBack()
        }
        binding.imageView.setImageBitmap(originalImage)
        binding.crop.setOnClickListener {
            val cropRegionBoundingBox = originalImage.let {
                // Scale up crop to fit original images dimensions
                // todo don't do this here
                val actualImageWidth = binding.imageView.run {
                    // Padding is subtracted so only the area the image is drawn in is measured.
                    width - paddingLeft - paddingRight
                }
                val actualImageHeight = binding.imageView.run {
                    height - paddingTop - paddingBottom
                }
                // This is the photo's pixel width that matches the view when the photo height
                // fills the view height: a 3000 px tall photo in a 1000x1500 area gives
                // 3000*1000/1500 = 2000.
                val unscaledImageRatio = it.height * actualImageWidth.toFloat() / actualImageHeight
                val crop = binding.cropView.cropRegion.scaleBy(width = unscaledImageRatio.toInt(), height = it.height)
                // Centres that width on the photo: a 4000 px wide photo gives (4000-2000)/2 = 1000
                // px shift.
                val offset = (it.width - unscaledImageRatio) / 2f
                val shiftedCrop = crop.translateBy(offset, 0f)

                // The output is scaled toward 70% of the on-screen image area.
                viewModel.cropBitmap(
                    it,
                    shiftedCrop,
                    Dimension(actualImageHeight * .7f, actualImageWidth * .7f)
                )
            }

            // The navigator gets the straightened bitmap, despite its variable name, plus the
            // polygon scaled to the crop view's own size.
            bizCardNavigator.finishedCrop(
                cropRegionBoundingBox,
                binding.cropView.cropRegion.scaleBy(binding.cropView.width, binding.cropView.height)
            )
        }
        binding.cropView.onPointMoved = {
            binding.crop.isEnabled = it.isConvex()
        }
        // Set initial card border
        params.cardBounds?.let {
            // Corners are listed clockwise from top-left; a null cardBounds leaves the overlay as
            // it was.
            binding.cropView.cropRegion = Polygon(
                listOf(
                    it.topLeft,
                    PointF(it.bottomRight.x, it.topLeft.y),
                    it.bottomRight,
                    PointF(it.topLeft.x, it.bottomRight.y)
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(
            ContextCompat.getColor(requireContext(), R.color.camera_bar_background),
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
            StatusBarIconsColor.WHITE
        )
    }

    companion object {
        fun newInstance(cardBounds: BoundingBox?) = PhotoCropperFragment().putParams(
            PhotoCropperFragmentParams(cardBounds)
        )
    }

    @Parcelize
    data class PhotoCropperFragmentParams(val cardBounds: BoundingBox?) : FragmentParams
}
