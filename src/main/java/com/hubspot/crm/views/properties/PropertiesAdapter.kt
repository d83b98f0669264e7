/*
 * Turns groups of property fields into rows of a Groupie list, and keeps a handle on each row it
 * builds so it can refresh that row later. setData wraps a group in a collapsible ExpandableGroup
 * when the group has a header, and adds its rows straight to the list when it does not. Fields
 * whose click action is EditAction become PropertyFieldViewHolder rows, and other
 * PropertyEditViewData become PropertyDisplayFieldViewHolder rows. notifyInputFieldsChanged finds
 * rows only through the tracking lists that setData fills, so it matches nothing before the first
 * setData call.
 */
package com.hubspot.crm.views.properties

import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PropertiesAdapter(
    private val itemClickAction: (clickAction: PropertyClickAction) -> Unit = {},
    private val expandClickAction: () -> Unit = {},
    var createCustomItemAction: ((propertyFormFieldData: PropertyFormFieldData) -> Item<*>?)? = null
) : GroupAdapter<GroupieViewHolder>() {

    // Holds the editable rows for lookup by propertyKey. The list is emptied on each setData call,
    // so it only holds rows that are currently shown.
    private val propertyViewHolders: MutableList<PropertyFieldViewHolder> = mutableListOf()
    private val propertyDisplayViewHolders: MutableList<PropertyDisplayFieldViewHolder> = mutableListOf()
    // Filled only from groups without a header, and only when createCustomItemAction returns an
    // item.
    private val customViewHolders: MutableList<Item<*>> = mutableListOf()
    val customFields: List<Item<*>>
        get() = customViewHolders

    fun setData(
        formFieldGroups: List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData?, List<PropertyFormFieldData>>>
    ) {
        // The adapter and all three lists are cleared together. If only the adapter were cleared,
        // notifyInputFieldsChanged could match and refresh rows that are no longer shown.
        clear()
        propertyViewHolders.clear()
        propertyDisplayViewHolders.clear()
        customViewHolders.clear()

        formFieldGroups.forEach { (inputGroupHeader, inputFormFields) ->
            if (inputGroupHeader != null) {
                // If the header is not null then this is a collapsible group
                val headerGroupViewHolder =
                    PropertyHeaderViewHolder(inputGroupHeader, itemClickAction, expandClickAction)
                // The header's expanded flag decides whether the group starts open or collapsed.
                val headerGroup = ExpandableGroup(headerGroupViewHolder, inputGroupHeader.expanded)

                addInputFieldsToHeaderGroup(
                    headerGroup,
                    inputFormFields
                )
                add(headerGroup)
            } else {
                // If the header is null then this is just a regular list of fields
                addInputFieldsToList(inputFormFields)
            }
        }
    }

    // notifyChanged returns Unit, so the display rows are searched only when no editable row has
    // the key. A key with no match is ignored. If two rows share a key, only the first one is
    // refreshed.
    fun notifyInputFieldsChanged(viewData: List<PropertyEditViewData>) {
        viewData.forEach { inputFieldViewData ->
            propertyViewHolders
                .firstOrNull { it.data.propertyKey == inputFieldViewData.propertyKey }
                ?.let {
                    it.notifyChanged()
                } ?: propertyDisplayViewHolders
                .firstOrNull { it.data.propertyKey == inputFieldViewData.propertyKey }
                ?.let {
                    it.notifyChanged()
                }
        }
    }

    private fun addInputFieldsToHeaderGroup(
        headerGroup: ExpandableGroup,
        fields: List<PropertyFormFieldData>
    ) {
        // Unlike addInputFieldsToList, this has no else branch. Fields that are not
        // PropertyEditViewData add nothing inside a collapsible group.
        fields.forEach { inputFormFieldData ->
            when (inputFormFieldData) {
                is PropertyEditViewData -> {
                    // For example, a field with EditAction gets an editable row, and a field with
                    // any other click action gets a display row. Both kinds of row receive
                    // itemClickAction.
                    if (inputFormFieldData.clickAction is PropertyClickAction.EditAction) {
                        val viewHolder =
                            PropertyFieldViewHolder(
                                inputFormFieldData,
                                itemClickAction
                            )
                        headerGroup.add(viewHolder)
                        propertyViewHolders.add(viewHolder)
                    } else {
                        val viewHolder =
                            PropertyDisplayFieldViewHolder(
                                inputFormFieldData,
                                itemClickAction
                            )
                        headerGroup.add(viewHolder)
                        propertyDisplayViewHolders.add(viewHolder)
                    }
                }
            }
        }
    }

    private fun addInputFieldsToList(fields: List<PropertyFormFieldData>) {
        fields.forEach { inputFormFieldData ->
            when (inputFormFieldData) {
                is PropertyEditViewData -> {
                    if (inputFormFieldData.clickAction is PropertyClickAction.EditAction) {
                        val viewHolder =
                            PropertyFieldViewHolder(
                                inputFormFieldData,
                                itemClickAction
                            )
                        add(viewHolder)
                        propertyViewHolders.add(viewHolder)
                    } else {
                        val viewHolder =
                            PropertyDisplayFieldViewHolder(
                                inputFormFieldData,
                                itemClickAction
                            )
                        add(viewHolder)
                        propertyDisplayViewHolders.add(viewHolder)
                    }
                }
                else -> {
                    // When createCustomItemAction is null or returns null, the field adds no row.
                    createCustomItemAction?.invoke(inputFormFieldData)?.let { customItem ->
                        add(customItem)
                        customViewHolders.add(customItem)
                    }
                }
            }
        }
    }
}
