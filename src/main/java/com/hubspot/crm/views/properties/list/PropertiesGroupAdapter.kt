package com.hubspot.crm.views.properties.list

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.crm.views.properties.PropertyValueFormatter
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class PropertiesGroupAdapter(
    private val propertyClickListener: (PropertyAction) -> Unit,
    private val onTextEditListener: (String, String) -> Unit,
    private val onPropertyValueSelected: (String, String) -> Unit,
    private val onOverflowClickListener: (CrmObjectProperty) -> Unit = { _ -> },
    private val onViewAllListener: (() -> Unit)? = null,
) : GroupAdapter<GroupieViewHolder>() {
    private val propertyFormatter = PropertyValueFormatter()

    // Assigned in onAttachedToRecyclerView, so setProperties with a focus property must not run
    // before the adapter is attached, or reading this throws.
    private lateinit var recyclerView: RecyclerView
    private var isFirstRender = true

    // Keep state of which group is expanded. This can then be used to persist state accross re-renders
    private var currentGroupExpandState = mutableMapOf<PropertiesV2HeaderItem, Boolean>()

    // Flat list with no groups or view-all row; it leaves the stored expand state and
    // isFirstRender unchanged.
    fun setPropertiesList(properties: List<PropertiesV2ListItem>) {
        clear()
        getViewsFromListItems(properties).forEach { add(it) }
    }

    fun setProperties(
        propertyGroups: List<Pair<PropertiesV2HeaderItem, List<PropertiesV2ListItem>>>,
        focusProperty: String? = null,
        expandAllGroups: Boolean = false,
    ) {
        clear()

        // An empty list leaves the adapter empty with no view-all row, and keeps isFirstRender
        // true and the stored expand state untouched.
        if (propertyGroups.isEmpty()) return

        // Gets the initial expand state of all groups
        // The state is only recomputed when the number of groups has changed
        val newExpandStateMap =
            getGroupExpandState(propertyGroups, currentGroupExpandState, focusProperty, expandAllGroups)

        // If this is the first render and the focus property is set we scroll to that property after the first render
        if (focusProperty != null && isFirstRender) {
            scrollToFocusPropertyAfterRender(focusProperty)
        }

        propertyGroups.forEach { (groupHeader, listItems) ->
            // The focus property is only applied when rendering for the first time
            val views = getViewsFromListItems(listItems, focusProperty)
            // Determine whether the group is initially expanded
            val isFocusPropertyGroup =
                listItems.any { it is PropertiesV2ListItem.TextEditPropertyCell && it.crmObjectProperty.name == focusProperty }
            // The group holding the focus property opens even if the stored state says it was
            // collapsed.
            val isInitiallyExpanded = isFocusPropertyGroup || newExpandStateMap[groupHeader] == true

            val expandableGroup = ExpandableGroup(
                PropertiesGroupHeaderView(groupHeader, ::onGroupExpandToggle),
                isInitiallyExpanded,
            )
            expandableGroup.addAll(views)
            add(expandableGroup)
        }

        // The view-all row always comes after every group.
        onViewAllListener?.let { add(PropertiesGroupViewAllView(it)) }
        // Copied, because the computed map can be currentGroupExpandState itself. Header toggles
        // then write into this map until the next render.
        currentGroupExpandState = newExpandStateMap.toMutableMap()
        // Cleared only after building the views, so the focus flag in getViewsFromListItems and
        // the scroll above both see the first render.
        isFirstRender = false
    }

    private fun getViewsFromListItems(
        listItems: List<PropertiesV2ListItem>,
        focusProperty: String? = null,
    ): List<BindableItem<*>> {
        // Only value and text-edit cells become rows; any other item type is dropped.
        return listItems.mapNotNull { listItem ->
            when (listItem) {
                is PropertiesV2ListItem.PropertyValueCell ->
                    ClickablePropertyView(
                        listItem,
                        propertyFormatter,
                        onPropertyValueSelected::invoke,
                        onOverflowClickListener,
                        propertyClickListener,
                    )
                is PropertiesV2ListItem.TextEditPropertyCell ->
                    TextEditPropertyView(
                        listItem,
                        propertyFormatter,
                        onTextEditListener,
                        isFirstRender && listItem.crmObjectProperty.name == focusProperty,
                    )
                else -> null
            }
        }
    }

    // State is keyed by header equality. With the same group count the old map is reused, and a
    // header missing from it renders collapsed.
    private fun getGroupExpandState(
        propertyGroups: List<Pair<PropertiesV2HeaderItem, List<PropertiesV2ListItem>>>,
        currentExpandedGroups: Map<PropertiesV2HeaderItem, Boolean>,
        focusProperty: String?,
        expandAllGroups: Boolean,
    ): Map<PropertiesV2HeaderItem, Boolean> {
        // if the number of groups has changed, reset the expand state
        if (currentExpandedGroups.size != propertyGroups.size) {
            return propertyGroups.mapIndexed { index, (groupHeaderCell, listItems) ->
                val isFocusPropertyGroup =
                    listItems.any { it is PropertiesV2ListItem.TextEditPropertyCell && it.crmObjectProperty.name == focusProperty }
                // Example: with 3 groups and the focus property in the third, groups 0 and 2 start
                // expanded and group 1 collapsed.
                groupHeaderCell to (index == 0 || expandAllGroups || isFocusPropertyGroup)
            }.toMap()
        }
        return currentExpandedGroups
    }

    private fun onGroupExpandToggle(header: PropertiesV2HeaderItem, isExpanded: Boolean) {
        currentGroupExpandState[header] = isExpanded
    }

    /**
     * This will add an onLayoutListener to scroll to [focusProperty] after the first render
     * This is needed otherwise we might scroll to a random position
     */
    private fun scrollToFocusPropertyAfterRender(focusProperty: String) {
        val globalLayoutListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val itemCount = itemCount
                    if (itemCount > 0) {
                        // Indexes are flattened adapter positions that count only visible rows.
                        // The loop does not stop, so with several matches the last one wins.
                        repeat(itemCount) { index ->
                            val item = getItem(index)
                            if (item is TextEditPropertyView && item.textEditPropertyCell.crmObjectProperty.name == focusProperty) {
                                recyclerView.scrollToPosition(index)
                            }
                        }
                    }
                    // Removes layoutListener so we don't scroll again (and mess up scroll state) after the first render
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
