/*
 * Base holder that lets the adapter bind any list item through one method.
 */
package com.hubspot.android.crm.attachments.list.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class AttachmentsListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: AttachmentsListItem)
}
