/*
 * Lets the user pick an image from a file manager and hands the chosen uri to AttachmentViewModel.
 * Once the session loads, it checks storage permission, requesting it if missing, and otherwise
 * opens the picker. A permission result with the storage request code runs the same check again. A
 * picked uri goes to the view model, whose resolving flag shows or hides the loading panel. A
 * cancelled pick or a load failure finishes the host activity.
 */
package com.hubspot.android.common.ocr.ui.attachment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.android.permissions.Permissions
import com.hubspot.android.common.ocr.OCRMonitor
import com.hubspot.android.common.ocr.R
import com.hubspot.android.common.ocr.databinding.FragmentOcrAttachmentBinding
import com.hubspot.android.common.ocr.ui.OCRPermissions
import com.hubspot.android.files.resolver.FileResolver
import com.hubspot.util.extensions.StatusBarIconsColor
import com.hubspot.util.extensions.setStatusBarColor
import javax.inject.Inject

class AttachmentFragment : HsFragment<AttachmentViewModel>(R.layout.fragment_ocr_attachment) {

    companion object {

        /**
         * Only this code is handled in onActivityResult; any other result goes to the superclass.
         */
        private const val FILE_MANAGER_PICK_REQUEST_CODE = 123

        // Request code used when asking for storage permissions.
        private const val STORAGE_PERMISSION_REQUEST_CODE = 102

        fun newInstance() = AttachmentFragment()
    }

    @Inject
    lateinit var fileResolver: FileResolver

    @Inject
    lateinit var monitor: OCRMonitor

    /**
     * Bound from requireView() on first access, so it must only be read once the view exists.
     */
    private val binding: FragmentOcrAttachmentBinding by autoCleared { FragmentOcrAttachmentBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Assigned before the observers below and before any picker result can reach
        // onAttachmentSelected.
        viewModel = ViewModelProvider(this, viewModelFactory)[AttachmentViewModel::class.java]
        setupToolbar()

        // Runs on each session load, so the permission check and the picker start again whenever
        // this is called.
        openAttachmentPickerWithPermissions()

        viewModel.resolving.observe(viewLifecycleOwner, ::handleResolving)
        viewModel.loadFailure.observe(viewLifecycleOwner) { handleLoadFailure() }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(
            ContextCompat.getColor(requireContext(), R.color.camera_background_color),
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
            StatusBarIconsColor.WHITE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            FILE_MANAGER_PICK_REQUEST_CODE -> {
                val selectedImage = data?.data
                // A cancelled pick or a result without a uri leaves nothing to resolve, so the
                // flow ends by finishing the activity.
                if (resultCode == Activity.RESULT_OK && selectedImage != null) {
                    viewModel.onAttachmentSelected(selectedImage)
                } else {
                    requireActivity().finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Re-runs the check rather than reading grantResults: if permission is now held the
            // picker opens, otherwise the request is made again with the finishing callback.
            STORAGE_PERMISSION_REQUEST_CODE -> openAttachmentPickerWithPermissions()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun openAttachmentPickerWithPermissions() {
        val activity = requireActivity()
        if (!Permissions.hasStoragePermissions(activity)) {
            OCRPermissions.requestStoragePermissions(activity) { activity.finish() }
        } else {
            openAttachmentPickerAfterPermissions()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    private fun handleResolving(isLoading: Boolean) {
        if (isLoading) binding.loadingPanel.show() else binding.loadingPanel.hide()
    }

    private fun handleLoadFailure() {
        requireActivity().finish()
    }

    /**
     * Picking the image from a file manager.
     */
    private fun openAttachmentPickerAfterPermissions() {
        // CATEGORY_OPENABLE limits the choice to images that can be opened as a stream, which the
        // view model then resolves into a bitmap.
        Intent(Intent.ACTION_GET_CONTENT).also { intent ->
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(intent, FILE_MANAGER_PICK_REQUEST_CODE)
        }
    }
}
