// Stand-in for Groupie (com.xwray.groupie): shared base of Section and ExpandableGroup, a list of
// child groups flattened in order, forwarding the children's changes to its own parent.
package com.xwray.groupie

abstract class NestedGroup : Group, GroupDataObserver {
    protected val children: MutableList<Group> = mutableListOf()
    private var parentObserver: GroupDataObserver? = null

    /** Children that are shown now (an ExpandableGroup hides all but its header when collapsed). */
    protected open fun visibleChildren(): List<Group> = children

    override fun getItemCount(): Int = visibleChildren().sumOf { it.getItemCount() }

    override fun getItem(position: Int): Item<*> {
        var offset = position
        for (child in visibleChildren()) {
            val count = child.getItemCount()
            if (offset < count) return child.getItem(offset)
            offset -= count
        }
        throw IndexOutOfBoundsException("Position $position, item count ${getItemCount()}")
    }

    override fun getPosition(item: Item<*>): Int {
        var offset = 0
        for (child in visibleChildren()) {
            val inChild = child.getPosition(item)
            if (inChild >= 0) return offset + inChild
            offset += child.getItemCount()
        }
        return -1
    }

    /**
     * Only one parent is held, so a second registration replaces the first; Groupie's NestedGroup
     * keeps a list of observers.
     */
    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        parentObserver = observer
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        if (parentObserver === observer) parentObserver = null
    }

    open fun add(group: Group) {
        group.registerGroupDataObserver(this)
        children.add(group)
        notifyChanged()
    }

    open fun addAll(groups: Collection<Group>) {
        groups.forEach { it.registerGroupDataObserver(this) }
        children.addAll(groups)
        notifyChanged()
    }

    open fun remove(group: Group) {
        if (children.remove(group)) {
            group.unregisterGroupDataObserver(this)
            notifyChanged()
        }
    }

    /**
     * Every change reaches the parent as a whole-group onChanged; Groupie reports inserted,
     * removed and moved ranges instead.
     */
    protected fun notifyChanged() {
        parentObserver?.onChanged(this)
    }

    override fun onChanged(group: Group) = notifyChanged()

    override fun onItemChanged(item: Item<*>) {
        parentObserver?.onItemChanged(item)
    }
}
