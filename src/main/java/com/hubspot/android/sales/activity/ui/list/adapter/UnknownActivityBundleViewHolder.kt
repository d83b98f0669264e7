/*
 * Supplies a holder backed by a bare, empty View for null or unknown bundles, so those positions
 * take a row that shows nothing; the holder has no bind method.
 */
package com.hubspot.android.sales.activity.ui.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder

internal class UnknownActivityBundleViewHolder private constructor(
    view: View
) : ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): UnknownActivityBundleViewHolder {
            return UnknownActivityBundleViewHolder(View(parent.context))
        }

    }
}
