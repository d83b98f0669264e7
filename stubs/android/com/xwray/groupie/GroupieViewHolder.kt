// Stand-in for Groupie (com.xwray.groupie): the RecyclerView view holder of every Item; remembers the
// item it is bound to so GroupAdapter can unbind that item when the view is recycled.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    var item: Item<*>? = null
        internal set
}
