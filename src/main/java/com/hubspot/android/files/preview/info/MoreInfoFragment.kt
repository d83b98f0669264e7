/*
 * Shows a file's metadata as a vertical list with dividers inside a bottom sheet. Callers create
 * it through newInstance with a MoreInfoParams value, and each lazy property reads one field of
 * those params the first time it is used. After the session loads, setupRecyclerView builds the
 * rows from those properties and submits them to the adapter once. The header action and
 * attemptCloseFullScreen both close the whole parent bottom sheet.
 */
package com.hubspot.android.files.preview.info

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.files.R
import com.hubspot.android.files.databinding.FragmentMoreInfoBinding
import com.hubspot.android.files.preview.info.list.MoreInfoAdapter
import com.hubspot.android.files.preview.info.list.MoreInfoListItem
import com.hubspot.android.files.preview.info.list.MoreInfoListItem.MoreInfoMetadataText
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.string.AttachmentUtil
import kotlinx.parcelize.Parcelize

class MoreInfoFragment :
  HsFragment<MoreInfoViewModel>(R.layout.fragment_more_info),
  FullscreenSnapBottomSheetDialogFragment.FullScreenBottomSheetHeaderAction {

  /**
   * Built from the fragment's view on first access, so it may only be read once the view exists,
   * as it is in setupRecyclerView.
   */
  private val binding: FragmentMoreInfoBinding by autoCleared {
    FragmentMoreInfoBinding.bind(requireView())
  }

  private val name by lazy { getParams<MoreInfoParams>().name }
  private val size by lazy { getParams<MoreInfoParams>().size }
  private val extension by lazy { getParams<MoreInfoParams>().extension }
  private val width by lazy { getParams<MoreInfoParams>().width }
  private val height by lazy { getParams<MoreInfoParams>().height }
  /**
   * An empty author or scanned text becomes null, so its row is left out instead of shown blank.
   */
  private val author by lazy { getParams<MoreInfoParams>().author?.takeIf { it.isNotEmpty() } }
  private val createDate by lazy { getParams<MoreInfoParams>().createDate?.toLocalizedDateTime() }
  private val scannedText by lazy { getParams<MoreInfoParams>().scannedText?.takeIf { it.isNotEmpty() } }

  override fun onActionButtonClicked() {
    attemptCloseFullScreen()
  }

  /**
   * Requires this fragment to be hosted by a MoreInfoBottomSheet; the cast throws if the parent is
   * any other type.
   */
  override fun attemptCloseFullScreen() {
    (parentFragment as MoreInfoBottomSheet).dismissAllowingStateLoss()
  }

  override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
    super.onSessionLoaded(view, savedInstanceState)
    setupRecyclerView()
  }

  /**
   * The list is submitted once here, so the rows never change while the view lives.
   */
  private fun setupRecyclerView() {
    binding.metadataList.apply {
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
      layoutManager = LinearLayoutManager(requireContext())
      adapter = MoreInfoAdapter().apply {
        submitList(getLineItems())
      }
    }
  }

  /**
   * Null entries are dropped by listOfNotNull. For example, width 1920 and height 1080 give "1920
   * x 1080 px", while width 0, height 0 and no author give only name, type, size and any scanned
   * text or date rows.
   */
  private fun getLineItems(): List<MoreInfoListItem> {
    return listOfNotNull(
      scannedText?.let { MoreInfoMetadataText(getString(R.string.common_files_moreInfo_scannedText), it, true) },
      MoreInfoMetadataText(getString(R.string.common_files_moreInfo_fileName), name, false),
      // Dimensions are shown only when at least one of them is known
      MoreInfoMetadataText(getString(R.string.common_files_moreInfo_dimensions), "$width x $height px", false).takeIf { width != 0L || height != 0L },
      MoreInfoMetadataText(getString(R.string.common_files_moreInfo_type), extension, false),
      MoreInfoMetadataText(getString(R.string.common_files_moreInfo_size), AttachmentUtil.createFileSizeString(size), false),
      author?.let { MoreInfoMetadataText(getString(R.string.common_files_moreInfo_author), it, false) },
      createDate?.let { MoreInfoMetadataText(getString(R.string.common_files_moreInfo_createDate), it, false) }
    )
  }

  /**
   * Parcelize generates the Parcelable implementation for these params.
   */
  @Parcelize
  data class MoreInfoParams(
    val name: String,
    val size: Long,
    val extension: String,
    val width: Long,
    val height: Long,
    val author: String?,
    val createDate: Long?,
    val scannedText: String?
  ) : FragmentParams

  companion object {
    /**
     * Attaches the params before returning, so the lazy properties can read them later.
     */
    fun newInstance(
      params: MoreInfoParams
    ) = MoreInfoFragment().putParams(params)
  }
}
