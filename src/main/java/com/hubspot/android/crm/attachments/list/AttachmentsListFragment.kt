/*
 * Shows a paginated list of attachments for one CRM object and lets the user preview, share, open,
 * download or delete each one. The fragment draws all state from AttachmentsListViewModel:
 * onSessionLoaded creates the view model, wires the list and pull-to-refresh, then observes
 * loading, error, refreshing, list and delete-error streams. Row taps open a full-screen preview,
 * and overflow taps open AttachmentsListOverflowBottomSheet, whose choices come back through the
 * AttachmentOverflowListener overrides. Downloads may need a runtime permission round trip, so the
 * chosen file is kept in selectedFile until onRequestPermissionsResult can resume it.
 */
package com.hubspot.android.crm.attachments.list

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.android.share.Share
import com.hubspot.android.crm.attachments.R
import com.hubspot.android.crm.attachments.databinding.FragmentAttachmentsListBinding
import com.hubspot.android.crm.attachments.list.adapter.AttachmentsListAdapter
import com.hubspot.android.crm.attachments.list.adapter.AttachmentsListItem
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.files.FileDownloadPermissions
import com.hubspot.android.files.models.File
import com.hubspot.android.files.models.FileDownloaderService
import com.hubspot.android.files.preview.FullScreenPreview
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.scrolling.EndlessRecyclerViewScrollListener
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class AttachmentsListFragment :
    HsFragment<AttachmentsListViewModel>(R.layout.fragment_attachments_list),
    AttachmentsListOverflowBottomSheet.AttachmentOverflowListener {
    /**
     * Bound lazily from requireView(), so it may only be read once the fragment's view exists and
     * is released again by autoCleared.
     */
    private val binding: FragmentAttachmentsListBinding by autoCleared {
        FragmentAttachmentsListBinding.bind(requireView())
    }

    /**
     * Both ids come from the fragment's parcelized params; the cast throws if the fragment was
     * created with any other FragmentParams type.
     */
    private val crmObjectId by lazy {
        (getParams() as AttachmentsListFragmentParams).crmObjectId
    }

    private val crmObjectTypeId by lazy {
        (getParams() as AttachmentsListFragmentParams).crmObjectTypeId
    }

    /**
     * Remembers the file picked for download across the permission request; it is set on every
     * download choice and not cleared afterwards.
     */
    private var selectedFile: File? = null

    @Inject
    lateinit var interactor: AttachmentsListInteractor

    @Inject
    lateinit var fileDownloaderService: FileDownloaderService

    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var fullScreenPreview: FullScreenPreview

    /**
     * The view model is assigned first because the setup calls and every observer below
     * dereference it. Observers use viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun onSessionLoaded(view: View, inState: Bundle?) {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AttachmentsListViewModel::class.java)
        super.onSessionLoaded(view, inState)

        setupRecyclerView()
        setupRefreshView()

        viewModel.showLoadingState.observe(viewLifecycleOwner, ::handleShowLoadingState)
        viewModel.showErrorState.observe(viewLifecycleOwner, ::handleShowErrorState)
        viewModel.showRefreshingState.observe(viewLifecycleOwner, ::handleShowRefreshingState)
        viewModel.attachmentsList.observe(viewLifecycleOwner, ::handleAttachmentsList)
        viewModel.deleteFileErrorEvent.observe(viewLifecycleOwner) { handleDeleteErrorEvent() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 404 is the request code of the file download permission request
        if (requestCode == FileDownloadPermissions.INTERNET_STORAGE_PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults.all { it == PERMISSION_GRANTED }
        ) {
            // Resumes the download that was interrupted by the permission prompt; if nothing was
            // selected, nothing happens.
            selectedFile?.let { downloadFile(it) }
        } else {
            // Any other request code, or a partial or empty grant, is passed to the default
            // handling and no download starts here.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupRecyclerView() = binding.recyclerView.apply {
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        val linearLayoutManager = LinearLayoutManager(requireContext())

        layoutManager = linearLayoutManager
        // The page and item count from the listener are ignored; fetchMore is left to decide
        // whether another page is needed.
        addOnScrollListener(
            object : EndlessRecyclerViewScrollListener(linearLayoutManager, 10) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.fetchMore()
                }
            }
        )
        // The first callback handles a row tap and the second handles the row's overflow button.
        adapter =
            AttachmentsListAdapter(
                { file, position ->
                    viewModel.onItemSelected(position)
                    // Only HubSpotFile items carry an id the view model can map to an author;
                    // other file types preview without an author name.
                    val authorName =
                        if (file is File.HubSpotFile) {
                            viewModel.getAuthorName(file.id)
                        } else {
                            null
                        }
                    fullScreenPreview.displayFullScreenPreview(
                        requireContext(),
                        file,
                        authorName
                    )
                },
                { attachment ->
                    val canDelete = interactor.hasDeletePermission()
                    // The listener is attached to the sheet after show, so the sheet's choices are
                    // delivered to the override methods at the end of this class.
                    AttachmentsListOverflowBottomSheet(
                            attachment.file,
                            attachment.engagementId,
                            attachment.engagementType,
                            canDelete
                        )
                        .also {
                            it.show(childFragmentManager, "AttachmentsListOverflowBottomSheet")
                            it.setListener(this@AttachmentsListFragment)
                        }
                }
            )
    }

    private fun setupRefreshView() {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    private fun handleShowLoadingState(shouldShow: Boolean) {
        binding.loadingPanel.visibility = if (shouldShow) VISIBLE else GONE
    }

    /**
     * The retry listener is set again on every emission, whether or not the panel becomes visible.
     */
    private fun handleShowErrorState(shouldShow: Boolean) {
        binding.statusPanel.visibility = if (shouldShow) VISIBLE else GONE
        binding.statusPanel.setButtonClickListener { viewModel.retry() }
        if (shouldShow) {
            // The status panel is shared with showEmptyState, so whichever handler runs last
            // decides what it shows; for example, an empty list arriving after an error replaces
            // the error with the empty-state illustration.
            binding.statusPanel.show(ErrorStatusPanelConfig)
        }
    }

    private fun handleShowRefreshingState(shouldShow: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = shouldShow
    }

    /**
     * An empty list hides the recycler and shows the empty panel, while a non-empty list hides
     * that shared panel, including any error panel shown before it.
     */
    private fun handleAttachmentsList(attachmentsList: List<AttachmentsListItem>) {
        showEmptyState(attachmentsList.isEmpty())

        with(binding.recyclerView) {
            // The cast relies on setupRecyclerView having installed an AttachmentsListAdapter
            // before the first list arrives.
            visibility = if (attachmentsList.isNotEmpty()) VISIBLE else GONE
            (adapter as AttachmentsListAdapter).submitList(attachmentsList)
        }
    }

    /**
     * Only a failed delete shows a message here; a successful delete is reflected through the next
     * attachmentsList emission.
     */
    private fun handleDeleteErrorEvent() {
        ToastSnackBar.make(
                binding.snackbarContainer,
                ToastSnackBar.ToastSnackBarConfig.ErrorToast(
                    requireContext().getString(R.string.crm_attachments_snackbar_deleteError)
                )
            )
            .show()
    }

    private fun showDeleteConfirmDialog(file: File) {
        AlertDialogBuilder.builder(requireContext())
            .setTitle(R.string.crm_attachments_deleteDialog_title)
            .setMessage(file.getDisplayName())
            .setNegativeButton(R.string.common_ui_common_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.crm_attachments_deleteDialog_remove) { dialog, _ ->
                dialog.dismiss()
                // Deletion runs only on the positive button; cancel just closes the dialog.
                viewModel.deleteFile(file)
            }
            .create()
            .show()
    }

    private fun showEmptyState(shouldShow: Boolean) {
        binding.statusPanel.visibility = if (shouldShow) VISIBLE else GONE
        if (shouldShow) {
            binding.statusPanel.show(
                StatusPanelView.StatusPanelConfig(
                    R.drawable.illustration_pages,
                    ViewString.ResourceString(R.string.crm_attachments_list_zeroState_title),
                    ViewString.ResourceString(R.string.crm_attachments_list_zeroState_body),
                )
            )
        }
    }

    /**
     * The view model is told first, and the share sheet is skipped when the fragment is no longer
     * attached to a context.
     */
    override fun onShareEngagementSelected(engagementId: Long) {
        viewModel.onShareEngagement()
        viewModel.getEngagementDeepLink(engagementId).also { deepLink ->
            context?.let { Share.url(it, deepLink) }
        }
    }

    override fun onViewEngagementSelected(engagementId: Long) {
        viewModel.onViewEngagement()
        crmNavigator
            .getEngagementViewIntent(engagementId, crmObjectId, crmObjectTypeId)
            .apply { startActivity(this) }
    }

    /**
     * When permissions are missing, the download resumes later in onRequestPermissionsResult using
     * the file kept in selectedFile.
     */
    override fun onDownloadEngagementSelected(file: File) {
        selectedFile = file
        val context = requireContext()
        if (FileDownloadPermissions.hasAllPermissions(context)) {
            downloadFile(file)
        } else {
            FileDownloadPermissions.requestPermissions(requireActivity())
        }
    }

    override fun onDeleteSelected(file: File) {
        viewModel.onDeleteAttachment()
        showDeleteConfirmDialog(file)
    }

    /**
     * The download runs only while selectedFile is set, and launchWhenStarted waits until the
     * fragment is at least started. HubSpot files are fetched by their parsed URL, Android files
     * by their own uri, and any other file type returns without downloading.
     */
    private fun downloadFile(file: File) {
        selectedFile?.also {
            lifecycleScope.launchWhenStarted {
                val fileUri: Uri =
                    when (file) {
                        is File.HubSpotFile -> Uri.parse(file.url)
                        is File.AndroidFile -> file.uri
                        else -> return@launchWhenStarted
                    }

                fileDownloaderService.downloadFile(
                    file.attributes.name,
                    file.attributes.extension,
                    fileUri
                )
            }
        }
    }

    /**
     * Parcelable so the object id and type id survive being passed in the fragment's arguments.
     */
    @Parcelize
    data class AttachmentsListFragmentParams(val crmObjectId: Long, val crmObjectTypeId: String) :
        FragmentParams
}
