/*
 * Shows a captured bitmap so the user can confirm it before text recognition runs. newInstance
 * stores the bitmap and its optional source Uri in a parcelable params bundle, and the fragment
 * reads them back lazily. Once the session loads, it creates the view model, draws the preview and
 * observes the view model's loading flag, which toggles a loading panel and the Done button. Done
 * hands the image and a Uri to the view model. The toolbar icon and Retry both go back.
 */
package com.hubspot.android.common.ocr.ui.confirm

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.ocr.OCRMonitor
import com.hubspot.android.common.ocr.R
import com.hubspot.android.common.ocr.databinding.FragmentOcrConfirmBinding
import com.hubspot.android.files.provider.FileProvider
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.StatusBarIconsColor
import com.hubspot.util.extensions.setStatusBarColor
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class ConfirmFragment : HsFragment<ConfirmViewModel>(R.layout.fragment_ocr_confirm) {

    companion object {
        /**
         * The bitmap travels inside the fragment arguments, so it is parcelled along with them
         * rather than held by reference.
         */
        fun newInstance(bitmap: Bitmap, uri: Uri?): ConfirmFragment =
            ConfirmFragment().putParams(ConfirmBundle(bitmap, uri))
    }

    @Inject
    lateinit var fileProvider: FileProvider

    @Inject
    lateinit var monitor: OCRMonitor

    private val binding by autoCleared { FragmentOcrConfirmBinding.bind(requireView()) }

    /**
     * Lazy, so the params are read only on first use, once the arguments and view exist.
     */
    private val image by lazy { getParams<ConfirmBundle>().image }
    private val source by lazy { getParams<ConfirmBundle>().source }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must run before the observer and click listeners below, since they all reach viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConfirmViewModel::class.java)

        setupToolbar()
        setupPreview()

        viewModel.loadingOCR.observe(viewLifecycleOwner, this::handleLoadingOCR)
        setDoneButtonListener()
        setRetryListener()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(
            ContextCompat.getColor(requireContext(), R.color.camera_background_color),
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
            StatusBarIconsColor.WHITE
        )
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupPreview() {
        binding.imagePreview.setImageBitmap(image)
    }

    private fun handleLoadingOCR(isLoading: Boolean) {
        when (isLoading) {
            true -> binding.loadingPanel.show()
            false -> binding.loadingPanel.hide()
        }

        // Blocking clicks while loading keeps a second tap from starting another analysis while
        // one is still running.
        binding.doneButton.isClickable = !isLoading
    }

    private fun setDoneButtonListener() {
        binding.doneButton.setOnClickListener {
            // When no source Uri was passed in, the bitmap is handed to the file provider and its
            // result is used instead. With a source present, no file is created.
            viewModel.selectImage(
                image,
                source ?: fileProvider.createSharedImage(image)
            )
        }
    }

    private fun setRetryListener() {
        binding.retryButton.setOnClickListener {
            // Retry does nothing beyond the activity's normal back handling, the same as the
            // toolbar icon.
            requireActivity().onBackPressed()
        }
    }

    @Parcelize
    data class  ConfirmBundle(
        val image: Bitmap,
        val source: Uri?
    ): FragmentParams

}
