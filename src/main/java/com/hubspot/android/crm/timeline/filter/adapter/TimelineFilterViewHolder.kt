/*
 * Common base type that lets one adapter hold all three row holder kinds.
 */
package com.hubspot.android.crm.timeline.filter.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class TimelineFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
