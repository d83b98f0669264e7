// Stand-in for Groupie (com.xwray.groupie, not served here): a group is a run of list items that an
// adapter shows flattened; it reports changes to the one parent it was added to.
package com.xwray.groupie

import android.view.View

interface Group {
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>

    /** Flattened position of [item] inside this group, or -1. */
    fun getPosition(item: Item<*>): Int

    fun registerGroupDataObserver(observer: GroupDataObserver)

    fun unregisterGroupDataObserver(observer: GroupDataObserver)
}

/** Told by a child group when its items changed: the whole run ([onChanged]) or one item's content. */
interface GroupDataObserver {
    fun onChanged(group: Group)

    fun onItemChanged(item: Item<*>)
}

/** An item that heads an [ExpandableGroup] and toggles it. */
interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: ExpandableGroup)
}

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}
