/*
 * Fills one title/body row from a MoreInfoMetadataText through a generated view binding. When the
 * item allows copying, the row shows a copy control. A click on it puts the body text on the
 * system clipboard and shows a short toast.
 */
package com.hubspot.android.files.preview.info.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.hubspot.android.files.R
import com.hubspot.android.files.databinding.ListItemMetadataTextBinding

class MoreInfoMetadataTextViewHolder(
  binding: ListItemMetadataTextBinding
) : MoreInfoViewHolder(binding.root) {
  private val title = binding.title
  private val body = binding.body
  private val copyToClipboard = binding.copyToClipboard

  companion object {
    fun create(viewGroup: ViewGroup): MoreInfoMetadataTextViewHolder {
      val binding = ListItemMetadataTextBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
      )
      return MoreInfoMetadataTextViewHolder(binding)
    }
  }

  override fun bind(item: MoreInfoListItem) {
    // The cast throws ClassCastException for any other item type; the adapter creates this holder
    // only for its metadata-text view type.
    val infoText = item as MoreInfoListItem.MoreInfoMetadataText

    title.text = infoText.title
    body.text = infoText.body

    // Visibility is reset from canCopy on every bind, because a recycled holder may have shown the
    // control for an earlier item.
    copyToClipboard.isVisible = infoText.canCopy
    if (infoText.canCopy) {
      copyToClipboard.setOnClickListener {
        copyTextToClipboard(infoText.body)
        val toastMsg = it.context.getText(R.string.common_files_moreInfo_actions_textCopied)
        Toast.makeText(it.context, toastMsg, Toast.LENGTH_SHORT).show()
      }
    }
  }

  private fun copyTextToClipboard(text: String) {
    val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(text, text)
    clipboard.setPrimaryClip(clip)
  }
}
