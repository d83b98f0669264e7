/*
 * Shows a list of MoreInfoListItem values in a RecyclerView. ListAdapter diffs each submitted list
 * using the items' own areItemsTheSame and areContentsTheSame. getItemViewType maps each item
 * subtype to an int code, onCreateViewHolder turns that code back into a matching holder, and
 * onBindViewHolder passes the item to the holder's bind.
 */
package com.hubspot.android.files.preview.info.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class MoreInfoAdapter : ListAdapter<MoreInfoListItem, MoreInfoViewHolder>(DIFF_UTIL) {
  companion object {
    private const val METADATA_TEXT = 0

    private val DIFF_UTIL = object : DiffUtil.ItemCallback<MoreInfoListItem>() {
      override fun areItemsTheSame(
        oldItem: MoreInfoListItem,
        newItem: MoreInfoListItem
      ) = oldItem.areItemsTheSame(newItem)

      override fun areContentsTheSame(
        oldItem: MoreInfoListItem,
        newItem: MoreInfoListItem
      ) = oldItem.areContentsTheSame(newItem)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): MoreInfoViewHolder {
    return when(viewType) {
      METADATA_TEXT -> MoreInfoMetadataTextViewHolder.create(parent)
      else -> throw IllegalStateException()
    }
  }

  override fun onBindViewHolder(
    holder: MoreInfoViewHolder,
    position: Int
  ) {
    holder.bind(getItem(position))
  }

  override fun getItemViewType(position: Int): Int {
    // This when is an expression over a sealed class, so a new MoreInfoListItem subtype will not
    // compile until it gets a code here and a holder case in onCreateViewHolder.
    return when(getItem(position)) {
      is MoreInfoListItem.MoreInfoMetadataText -> METADATA_TEXT
    }
  }
}
