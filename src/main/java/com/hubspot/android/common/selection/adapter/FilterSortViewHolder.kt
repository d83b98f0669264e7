/*
 * Common base type that lets one adapter hold both header and option rows.
 */
package com.hubspot.android.common.selection.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FilterSortViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
