/*
 * Holds the loading cell for a RecyclerView. The private constructor forces creation through
 * create(), which inflates cell_loading against the parent without attaching it.
 */
package com.hubspot.android.sales.activity.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.activity.R

class LoadingViewHolder private constructor (
    view: View
) : RecyclerView.ViewHolder(view) {

    companion object {

        fun create(parent: ViewGroup): LoadingViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_loading, parent, false)
            return LoadingViewHolder(view)
        }
    }
}
