/*
 * Wraps the loading-cell layout in a RecyclerView holder; the private constructor makes create the
 * only way to build one.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.tasks.R

class LoadingViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): LoadingViewHolder {
            // Passing false lets RecyclerView attach the view itself, while the parent still
            // supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_tasks_loading, parent, false)
            return LoadingViewHolder(view)
        }
    }
}
