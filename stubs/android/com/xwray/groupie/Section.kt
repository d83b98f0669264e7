// Stand-in for Groupie (com.xwray.groupie): a plain group of child groups whose whole content can be
// replaced with update().
package com.xwray.groupie

open class Section() : NestedGroup() {

    /** Replaces every child with [groups]; the adapter then works out which rows really changed. */
    open fun update(groups: Collection<Group>) {
        children.forEach { it.unregisterGroupDataObserver(this) }
        children.clear()
        groups.forEach { it.registerGroupDataObserver(this) }
        children.addAll(groups)
        notifyChanged()
    }
}
