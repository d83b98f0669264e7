/*
 * Shows one file full screen, described by the parcelled params passed to the fragment. Image
 * formats load into an image view. Any other type gets a status panel whose button opens an
 * external viewer or starts a download. The view model is created in onSessionLoaded before the
 * toolbar and content are built, and content setup reports load results back to it. Throttled
 * menu-click subscriptions live in a CompositeDisposable for the life of the view, and downloads
 * pass a permission check that the permission result path re-enters.
 */
package com.hubspot.android.files.preview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.files.FileDownloadPermissions
import com.hubspot.android.files.R
import com.hubspot.android.files.databinding.FragmentFullscreenPreviewBinding
import com.hubspot.android.files.models.File
import com.hubspot.android.files.models.FileDownloaderService
import com.hubspot.android.files.preview.info.MoreInfoBottomSheet
import com.hubspot.android.files.preview.info.MoreInfoFragment
import com.hubspot.android.image.ImageData
import com.hubspot.android.image.loadImage
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.string.AttachmentUtil
import com.hubspot.util.string.ViewString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class FullScreenPreviewFragment :
    HsFragment<FullScreenPreviewViewModel>(R.layout.fragment_fullscreen_preview) {

    @Inject
    lateinit var fileInteractor: FileDownloaderService

    /**
     * Bound on first access through requireView(), so it must only be read while the view exists;
     * autoCleared drops it afterwards.
     */
    private val binding: FragmentFullscreenPreviewBinding by autoCleared { FragmentFullscreenPreviewBinding.bind(requireView()) }
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val fileName: String by lazy { getParams<FullScreenPreviewParams>().name }
    private val fileUri: Uri by lazy { getParams<FullScreenPreviewParams>().uri }
    private val fileSize: Long by lazy { getParams<FullScreenPreviewParams>().size }
    private val fileExtension: String by lazy { getParams<FullScreenPreviewParams>().extension }
    /**
     * Evaluated once, on first use in setupToolbar or setupContent, so fileInteractor must already
     * be injected by then; the answer is not refreshed later.
     */
    private val canDownload: Boolean by lazy {
        fileInteractor.canDownload(fileUri)
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must come before setupContent(), which passes viewModel callbacks to the image loader
        // and calls onImageLoadFinished for non-image files.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(FullScreenPreviewViewModel::class.java)

        setupToolbar()
        setupContent()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // all() returns true for an empty grantResults array, so an empty result still calls
        // downloadFile(); that method checks permissions again itself before downloading.
        if (requestCode == FileDownloadPermissions.INTERNET_STORAGE_PERMISSION_REQUEST_CODE && grantResults.all { result ->
                result == PERMISSION_GRANTED
            }) {
            downloadFile()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroyView() {
        // The menu clicks are subscribed once per view, so they are released with the view.
        // clear() rather than dispose() leaves the container usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }

    private fun setupToolbar() {
        binding.toolbarTitle.text = getFileNameWithExtension()
        binding.toolbarSubtitle.text = AttachmentUtil.createFileSizeString(fileSize)

        with(binding.toolbar) {
            inflateMenu(R.menu.download_button_menu)

            setNavigationOnClickListener { requireActivity().finish() }

            // findItem returns null if the inflated menu lacks the id, and then no click
            // subscription is made.
            menu.findItem(R.id.more_info)?.let { menuItem ->
                disposables += menuItem.throttleClicks()
                    .subscribeBy(
                        onNext = {
                            openMoreInfo()
                        },
                    )
            }

            menu.findItem(R.id.download)?.let { menuItem ->
                menuItem.isVisible = canDownload
                disposables += menuItem.throttleClicks()
                    .subscribeBy(
                        onNext = {
                            downloadFile()
                        },
                    )
            }
        }
    }

    private fun setupContent() {
        // with(File) brings isSupportedImageFormat into scope as an extension on the extension
        // string.
        if (with(File) { fileExtension.isSupportedImageFormat() }) {
            binding.attachmentImage.apply {
                visibility = View.VISIBLE
                contentDescription = fileName
                loadImage(
                    ImageData.UriImageData(
                        imageUri = fileUri,
                        onLoadFinished = viewModel::onImageLoadFinished,
                        onLoadFailed = {
                            viewModel.onImageLoadFailed()
                            showImageLoadFailed()
                        },
                    ),
                )
            }
        } else {
            val canPreviewFile = canPreviewFile()
            binding.statusPanel.apply {
                // Previewing takes precedence over downloading; if neither is possible the panel
                // gets no button.
                val buttonConfig = when {
                    canPreviewFile ->
                        ViewString.ResourceString(R.string.common_files_previewFile)
                    canDownload ->
                        ViewString.ResourceString(R.string.common_files_download)
                    else -> null
                }
                setup(
                    StatusPanelView.StatusPanelConfig(
                        R.drawable.ic_file,
                        ViewString.RawString(getFileNameWithExtension()),
                        button = buttonConfig,
                    ).also {
                        // The click branch uses the same order as buttonConfig, so the action
                        // always matches the button label, and a tap with both flags false does
                        // nothing.
                        setButtonClickListener {
                            when {
                                canPreviewFile -> previewFile()
                                canDownload -> downloadFile()
                            }
                        }
                    },
                )
                visibility = View.VISIBLE
            }

            // A non-image file has nothing to load, so the view model is told loading finished
            // straight away.
            viewModel.onImageLoadFinished()
        }
    }

    /**
     * Swaps the image view for an error panel whose retry hides the panel and runs setupContent()
     * again, which starts a fresh image load.
     */
    private fun showImageLoadFailed() {
        binding.attachmentImage.visibility = View.GONE
        binding.statusPanel.apply {
            setup(
                StatusPanelView.StatusPanelConfig(
                    R.drawable.illustration_error,
                    title = ViewString.ResourceString(R.string.common_files_failedToLoad_title),
                    body = ViewString.ResourceString(R.string.common_files_failedToLoad_body),
                    button = ViewString.ResourceString(R.string.common_ui_common_retry),
                ).also {
                    setButtonClickListener {
                        hide()
                        setupContent()
                    }
                },
            )
            show()
        }
    }

    /**
     * Example: name "report.pdf" with extension "pdf" stays "report.pdf", and name "report"
     * becomes "report.pdf". The check is a plain suffix test with no dot, so "notpdf" with "pdf"
     * also stays unchanged.
     */
    private fun getFileNameWithExtension() =
        if (fileName.endsWith(fileExtension)) {
            fileName
        } else {
            "$fileName.$fileExtension"
        }

    private fun openMoreInfo() {
        // Reads the full params again because width, height, author, createDate and scannedText
        // have no lazy fields of their own.
        val fullScreenPreviewParam = getParams<FullScreenPreviewParams>()
        MoreInfoBottomSheet(
            MoreInfoFragment.MoreInfoParams(
                name = fullScreenPreviewParam.name,
                size = fullScreenPreviewParam.size,
                extension = fullScreenPreviewParam.extension,
                width = fullScreenPreviewParam.width,
                height = fullScreenPreviewParam.height,
                author = fullScreenPreviewParam.author,
                createDate = fullScreenPreviewParam.createDate,
                scannedText = fullScreenPreviewParam.scannedText,
            ),
        ).show(
            childFragmentManager,
            "MoreInfoBottomSheet",
        )
    }

    private fun getPreviewIntent(): Intent {
        // Despite its name, this local holds the MIME type looked up from the extension property
        // it shadows, for example "pdf" gives "application/pdf". It is null when the extension is
        // unknown, which leaves the intent untyped.
        val fileExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, fileExtension)
            // Required when the intent may be started from a non-activity context, and it opens
            // the viewer in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private fun canPreviewFile(): Boolean {
        val intent = getPreviewIntent()
        // A null result means no installed activity claims this URI and type, and then the status
        // panel does not offer a preview.
        return intent.resolveActivity(requireContext().packageManager) != null
    }

    /**
     * Tries first with the MIME type, then again with the type cleared so apps matching only the
     * URI can handle it. The error dialog appears only if both attempts fail.
     */
    private fun previewFile() {
        val intent = getPreviewIntent()
        if (startActivitySafe(intent)) {
            return
        }

        intent.setDataAndType(fileUri, null)
        if (!startActivitySafe(intent)) {
            showPreviewErrorDialog()
        }
    }

    /**
     * Returns true once the activity is started. Only ActivityNotFoundException is caught and
     * logged, and any other exception propagates to the caller.
     */
    private fun startActivitySafe(intent: Intent): Boolean {
        return try {
            startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.logWarning(
                e,
                From.FILES,
                "Unable to start activity safely from " +
                    "FullScreenPreviewFragment",
            )
            false
        }
    }

    private fun downloadFile() {
        // Without permissions, this only sends the request; a grant arrives in
        // onRequestPermissionsResult, which calls this method again.
        if (!FileDownloadPermissions.hasAllPermissions(requireContext())) {
            FileDownloadPermissions.requestPermissions(requireActivity())
        } else {
            // The block suspends until the fragment's lifecycle is at least STARTED and is
            // cancelled when that lifecycle is destroyed.
            lifecycleScope.launchWhenStarted {
                fileInteractor.downloadFile(fileName, fileExtension, fileUri)
            }
        }
    }

    private fun showPreviewErrorDialog() {
        AlertDialogBuilder.builder(requireActivity())
            .setTitle(R.string.common_files_previewError_title)
            .setMessage(R.string.common_files_previewError_body)
            .setPositiveButton(R.string.common_ui_common_continueSingular) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Only name, uri, size and extension drive this screen; width, height, author, createDate and
     * scannedText are just forwarded to the more-info sheet.
     */
    @Parcelize
    data class FullScreenPreviewParams(
        val name: String,
        val uri: Uri,
        val size: Long,
        val extension: String,
        val width: Long,
        val height: Long,
        val author: String?,
        val createDate: Long?,
        val scannedText: String?,
    ) : FragmentParams
}
