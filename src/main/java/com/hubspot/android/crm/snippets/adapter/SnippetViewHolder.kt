/*
 * Common base that lets the adapter bind either row type through one bind call.
 */
package com.hubspot.android.crm.snippets.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class SnippetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: SnippetsListItem)
}
