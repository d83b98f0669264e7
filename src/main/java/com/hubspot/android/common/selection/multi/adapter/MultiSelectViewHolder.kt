/*
 * Common RecyclerView holder base type for multi-select list rows.
 */
package com.hubspot.android.common.selection.multi.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class MultiSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
