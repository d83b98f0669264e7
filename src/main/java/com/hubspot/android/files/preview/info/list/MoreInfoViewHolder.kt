/*
 * Base holder that lets the adapter bind any list item without knowing its row type.
 */
package com.hubspot.android.files.preview.info.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MoreInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  abstract fun bind(item: MoreInfoListItem)
}
