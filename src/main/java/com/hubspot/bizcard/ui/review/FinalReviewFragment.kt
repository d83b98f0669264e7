/*
 * Shows the cropped card image above an editable, type-sorted list of the card's extracted
 * properties, and lets the user confirm them. Properties come from saved state or from the
 * fragment params, are handed to the view model first, and the Groupie list is then built from the
 * view model's copy. Focusing a property zooms and pans the image onto that property's polygon and
 * darkens everything around it. Saving checks emails, sends feedback, may ask for storage
 * permission below Android Q, saves the photo on an Rx computation thread, and then hands the view
 * model's properties to the navigator.
 */
package com.hubspot.bizcard.ui.review

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.observeDistinct
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.bizcard.BizCardNavigator
import com.hubspot.bizcard.CroppedCardImageProvider
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.FragmentFinalReviewBinding
import com.hubspot.bizcard.model.BoundingBox
import com.hubspot.bizcard.model.PointF
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.ui.review.cell.EditPropertyItem
import com.hubspot.bizcard.ui.review.cell.MissingFieldsItem
import com.hubspot.bizcard.util.PhotoSaver
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.StatusBarIconsColor
import com.hubspot.util.extensions.setStatusBarColor
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.android.support.DaggerFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.min

import kotlinx.parcelize.Parcelize

class FinalReviewFragment : DaggerFragment(R.layout.fragment_final_review) {
    @Inject
    lateinit var bizCardNavigator: BizCardNavigator

    @Inject
    lateinit var croppedCardImageProvider: CroppedCardImageProvider

    @Inject
    lateinit var photoSaver: PhotoSaver

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val disposables = CompositeDisposable()
    /**
     * Bound lazily from the fragment's root view and cleared with the view, so it may only be read
     * between onViewCreated and onDestroyView.
     */
    private val binding by autoCleared { FragmentFinalReviewBinding.bind(requireView()) }
    /**
     * Lazy because the injected factory is only set once Dagger has injected the fragment, which
     * happens before any view callback reads this.
     */
    private val viewModel: FinalReviewViewModel by lazy {
        ViewModelProvider(
            this@FinalReviewFragment,
            viewModelFactory
        ).get(FinalReviewViewModel::class.java)
    }

    private val params: FinalReviewFragmentParams by lazy { getParams<FinalReviewFragmentParams>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The missing-properties flag drives two opposite controls: the warning row appears and
        // the save action hides, or the reverse.
        viewModel.observeHasMissingProperties().observeDistinct(viewLifecycleOwner) { hasMissing ->
            showMissingFieldItem(hasMissing)
            showSaveButton(!hasMissing)
        }
        // After a configuration change the user's edited properties come back from the bundle.
        // Otherwise the raw params are formatted. Either list must reach the view model before the
        // adapter below reads viewModel.properties.
        val properties =
            savedInstanceState?.getParcelableArrayList<Property>(PROPERTIES_EXTRA) ?: viewModel.formatProperties(
                params.properties
            )
        viewModel.setCurrentProperties(properties)

        // Initiate event for clicking off of edit text
        binding.imageContainer.setOnClickListener {
            // Moving focus to the root takes it away from any edit text, and the image then zooms
            // back out.
            view.requestFocus()
            resetPropertyFocus()
        }

        // Setup toolbar
        binding.toolbar.apply {
            setTitle(R.string.bizcard_review)
            inflateMenu(R.menu.save_menu)
            // The handler does not check which item was tapped; it consumes every menu click by
            // returning true.
            setOnMenuItemClickListener {
                // Save data and navigate forward
                if (viewModel.hasInvalidEmail()) {
                    showInvalidEmailDialog()
                } else {
                    viewModel.sendUserFeedback(params.cardId)
                    // When this is false, a permission request is in flight, and saving resumes
                    // from onRequestPermissionsResult.
                    if (checkStoragePermission()) {
                        savePhotoAndContinue()
                    }
                }

                true
            }
            setNavigationOnClickListener { bizCardNavigator.navigateBack() }
        }

        binding.cardImage.setImageBitmap(croppedCardImageProvider.cardCroppedImage)

        binding.propertyList.apply {
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                // Add the form items from viewModel.properties, sorted by type
                viewModel.properties.sortedBy { it.type.ordinal }.map { property ->
                    EditPropertyItem(
                        property,
                        { changeProperty: Property, updatedText: String ->
                            viewModel.updateProperty(changeProperty, updatedText)
                        },
                    {
                        val polygon = property.polygon
                        // Without a two-point polygon there is nothing to focus on,
                        // so simply show the image uncropped
                        if (polygon?.size != 2) {
                            resetPropertyFocus()
                        } else {
                            // The two polygon points become the box's corners, in the same 0..1
                            // card-relative coordinates that createBitmapWithOverlay multiplies by
                            // the bitmap size.
                            animatePropertyFocus(
                                    BoundingBox(polygon[0], polygon[1])
                            )
                        }
                    }
                     )
                }.run { addAll(this) }
            }
        }
    }

    private fun showMissingFieldItem(show: Boolean) {
        // The missing-fields row is always appended at the end of this adapter.
        val adapter = binding.propertyList.adapter as GroupAdapter<GroupieViewHolder>
        if (show) {
            adapter.add(MissingFieldsItem())
        } else  {
            // Only the last row is removed, and only when it is a MissingFieldsItem, so a property
            // row is never dropped by mistake.
            val lastPosition = adapter.itemCount - 1
            when (adapter.getItem(lastPosition) is MissingFieldsItem) {
                true -> {
                    adapter.removeGroupAtAdapterPosition(lastPosition)
                }
                else -> {}
            }
        }
    }

    private fun showSaveButton(show: Boolean) {
        // The menu is inflated in onViewCreated; the safe calls make this a no-op if the save item
        // is absent.
        binding.toolbar.menu?.findItem(R.id.save)?.setVisible(show)
    }

    /**
     * Scales the business card so that the given bounding box fills the image container.
     */
    internal fun animatePropertyFocus(boundingBox: BoundingBox) {
        // The zoom fits a box padded by 1.2, while the darkened cut-out uses a box scaled by 1.1.
        val padding = 1.2f
        val box = boundingBox.scale(padding)
        // The zoom is the smaller of the two axis ratios, so the padded box fits in both
        // directions. For example, with container and image of equal size and a box spanning 0.25
        // of the width and 0.2 of the height, the ratios are 4 and 5 and the zoom is 4.
        var scalingFactor = min(
                binding.imageContainer.width.toFloat() / binding.cardImage.width /
                        (box.bottomRight.x - box.topLeft.x),
                binding.imageContainer.height.toFloat() / binding.cardImage.height /
                        (box.bottomRight.y - box.topLeft.y)
        )
        // The view scales about its centre, so a point at fraction c moves to (c - 0.5) * width *
        // zoom from the centre. Translating by (0.5 - c) * width * zoom brings it back to the
        // centre. With c = 0.7 and zoom 4, translationX is -0.8 * width.
        val x = 0.5 - boundingBox.center.x
        val y = 0.5 - boundingBox.center.y

        binding.cardImage.setImageBitmap(createBitmapWithOverlay(boundingBox.scale(1.1f)))
        binding.cardImage.animate()
            .scaleX(scalingFactor)
            .scaleY(scalingFactor)
            .translationX(binding.cardImage.width * scalingFactor * x.toFloat())
            .translationY(binding.cardImage.height * scalingFactor * y.toFloat())
            .start()
    }

    /**
     * Returns a copy of the card image with the area outside of the bounding box slightly darkened
     */
    private fun createBitmapWithOverlay(boundingBox: BoundingBox): Bitmap {
        val croppedCardImage = croppedCardImageProvider.cardCroppedImage
        // A new mutable ARGB bitmap is created so the provider's image is not changed.
        // resetPropertyFocus relies on that image staying clean.
        val croppedCardImageWithBorder = Bitmap.createBitmap(
            croppedCardImage.width, croppedCardImage.height, Bitmap.Config.ARGB_8888
        )

        Canvas(croppedCardImageWithBorder).let { canvas ->
            canvas.drawBitmap(croppedCardImage, Matrix(), Paint(Paint.ANTI_ALIAS_FLAG))

            // The box is in 0..1 fractions of the card. On an 800x500 image, a topLeft of (0.1,
            // 0.2) maps to pixel (80, 100).
            val topLeft = PointF(
                croppedCardImage.width * boundingBox.topLeft.x,
                croppedCardImage.height * boundingBox.topLeft.y
            )
            val bottomRight = PointF(
                croppedCardImage.width * boundingBox.bottomRight.x,
                croppedCardImage.height * boundingBox.bottomRight.y
            )
            val cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                resources.displayMetrics
            )
            val path = Path().apply {
                moveTo(topLeft.x, topLeft.y)
                lineTo(bottomRight.x, topLeft.y)
                lineTo(bottomRight.x, bottomRight.y)
                lineTo(topLeft.x, bottomRight.y)
                lineTo(topLeft.x, (topLeft.y - cornerRadius / 2))
            }

            // DIFFERENCE clipping excludes the box, so the fill below only touches the area
            // outside it.
            canvas.clipPath(path, Region.Op.DIFFERENCE)
            // Alpha 127 is about half opacity black, which dims the surroundings but keeps them
            // visible.
            canvas.drawARGB(127, 0, 0, 0)
        }

        return croppedCardImageWithBorder
    }

    internal fun resetPropertyFocus() {
        // Restoring the provider's bitmap removes the overlay drawn for the last focused property.
        binding.cardImage.setImageBitmap(croppedCardImageProvider.cardCroppedImage)
        binding.cardImage.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f)
            .translationY(0f)
            .start()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(
            ResourcesCompat.getColor(resources, R.color.colorPrimary, null),
            0,
            StatusBarIconsColor.BLACK
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // putParcelableArrayList needs an ArrayList, so the view model's list is copied into one.
        // This is the list read back in onViewCreated.
        outState.putParcelableArrayList(PROPERTIES_EXTRA, ArrayList(viewModel.properties))
    }

    override fun onDestroyView() {
        // Clearing drops a pending photo save, so its callbacks cannot touch the binding after the
        // view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    private fun showInvalidEmailDialog() {
        AlertDialogBuilder.builder(requireContext())
            .setTitle(R.string.bizcard_invalidEmailErrorTitle)
            .setMessage(R.string.bizcard_invalidEmailErrorBody)
            .setPositiveButton(R.string.common_ui_common_ok, null)
            .show()
    }

    /**
     * Write permission is only requested below Android Q.
     */
    private fun checkStoragePermission(): Boolean {
        // Returns true when saving can go ahead now, meaning Android Q or later or the permission
        // is already granted. Otherwise it starts the request and returns false.
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED -> {

                // When the system says a rationale is due, the request waits until the user
                // dismisses a non-cancelable explanation dialog.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialogBuilder.builder(requireContext())
                        .setTitle(R.string.bizcard_storagePermission_title)
                        .setMessage(R.string.bizcard_storagePermission_message)
                        .setPositiveButton(R.string.common_ui_common_ok) { dialog, _ ->
                            dialog.dismiss()
                            requestStoragePermission()
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    requestStoragePermission()
                }
                false
            }
            else -> {
                true
            }
        }
    }

    private fun requestStoragePermission() {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE_PERMISSION)
    }

    private fun savePhotoAndContinue() {
        // The save action is swapped for the progress item while the save runs, which blocks
        // repeated taps.
        setSaveVisibility(false)

        // The save runs on a computation thread and its result comes back on the main thread,
        // because the handlers touch views and show dialogs.
        disposables += photoSaver.saveImage(croppedCardImageProvider.cardCroppedImage)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saved ->
                if (saved) {
                    bizCardNavigator.reviewFinalized(viewModel.properties)
                } else {
                    // When the save returns false, the user chooses between finishing without the
                    // photo and retrying. A retry goes through the permission check again.
                    setSaveVisibility(true)
                    AlertDialogBuilder.builder(requireContext())
                        .setTitle(R.string.bizcard_failedToSavePhotoToLibrary_title)
                        .setMessage(R.string.bizcard_failedToSavePhotoToLibrary_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.bizcard_failedToSavePhotoToLibrary_continueWithoutSaving) { _, _ ->
                            bizCardNavigator.reviewFinalized(viewModel.properties)
                        }
                        .setNegativeButton(R.string.bizcard_failedToSavePhotoToLibrary_cancel) { _, _ ->
                            if (checkStoragePermission()) {
                                savePhotoAndContinue()
                            }
                        }
                        .show()
                }
            }, {
                // On error the save item comes back so the user can retry.
                Logger.logException(it, From.SALES, "Error saving business card photo")
                // Restoring the save item is the only recovery; no navigation happens after an
                // error.
                setSaveVisibility(true)
            })
    }

    private fun setSaveVisibility(showSave: Boolean) {
        binding.toolbar.menu?.apply {
            // Save and progress are always shown in opposite states.
            findItem(R.id.save).setVisible(showSave)
            findItem(R.id.progressBar).setVisible(!showSave)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_STORAGE_PERMISSION -> {
                // firstOrNull treats an empty result, as when the request is interrupted, as a
                // denial. A denial still finalizes the review, just without saving the photo.
                when (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    true -> savePhotoAndContinue()
                    else -> bizCardNavigator.reviewFinalized(viewModel.properties)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        private const val PROPERTIES_EXTRA = "PROPERTIES_EXTRA"
        /**
         * Request code used by requestStoragePermission and matched in onRequestPermissionsResult.
         */
        private const val REQUEST_STORAGE_PERMISSION = 2

        /**
         * Entry point for creating the fragment; the card id and the unformatted properties travel
         * through FinalReviewFragmentParams.
         */
        fun newInstance(cardId: String, properties: List<Property>) = FinalReviewFragment().putParams(
            FinalReviewFragmentParams(
                cardId,
                properties
            )
        )
    }

    /**
     * Parcelable so putParams can store it in the fragment's arguments and getParams can read it
     * back after recreation.
     */
    @Parcelize
    data class FinalReviewFragmentParams(
        val cardId: String,
        val properties: List<Property>
    ) : FragmentParams
}
