// Stand-in for Groupie (com.xwray.groupie): a header group (an ExpandableItem) followed by child
// groups that are shown only while the group is expanded.
package com.xwray.groupie

open class ExpandableGroup @JvmOverloads constructor(
    private val expandableItem: Group,
    isExpanded: Boolean = false,
) : NestedGroup() {

    var isExpanded: Boolean = isExpanded
        private set

    init {
        expandableItem.registerGroupDataObserver(this)
        (expandableItem as ExpandableItem).setExpandableGroup(this)
    }

    override fun visibleChildren(): List<Group> =
        if (isExpanded) listOf(expandableItem) + children else listOf(expandableItem)

    fun onToggleExpanded() {
        isExpanded = !isExpanded
        notifyChanged()
    }
}
