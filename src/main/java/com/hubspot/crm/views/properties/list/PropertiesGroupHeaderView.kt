/*
 * Renders the header row of one collapsible property group and drives its expansion. The
 * ExpandableGroup that owns this item hands itself in through setExpandableGroup. A tap toggles
 * that group, reports the new state to the callback given at construction, and animates the
 * dropdown arrow to match. Binding sets the arrow without animation and fills the title and count
 * label according to the kind of header cell.
 */
package com.hubspot.crm.views.properties.list

import android.view.View
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.android.crm.views.LocalizedStrings
import com.hubspot.android.crm.views.R
import com.hubspot.android.crm.views.databinding.ViewPropertyGroupHeaderBinding
import com.hubspot.crm.views.strings.CrmObjectTypeStrings
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

internal class PropertiesGroupHeaderView(
    private val headerCell: PropertiesV2HeaderItem,
    private val onToggleExpandListener: (PropertiesV2HeaderItem, isExpanded: Boolean) -> Unit,
) : BindableItem<ViewPropertyGroupHeaderBinding>(), ExpandableItem {
    /**
     * Null until the owning ExpandableGroup registers itself; while it is null the arrow stays at
     * 0 degrees and taps report collapsed.
     */
    private var toggleListener: ExpandableGroup? = null

    override fun initializeViewBinding(view: View) = ViewPropertyGroupHeaderBinding.bind(view)

    override fun bind(binding: ViewPropertyGroupHeaderBinding, position: Int) {
        setUpToggleArrow(binding)
        binding.root.setOnClickListener {
            // Toggle before reading isExpanded so the callback and the arrow both see the new
            // state, e.g. tapping a collapsed group reports true.
            toggleListener?.onToggleExpanded()
            onToggleExpandListener(headerCell, toggleListener?.isExpanded ?: false)
            toggleArrow(binding)
        }
        when (headerCell) {
            is PropertiesV2HeaderItem.GroupHeaderCell -> {
                // Made visible again because a recycled view may have been hidden by an earlier
                // card header bind.
                binding.propertyCountLabel.visibility = View.VISIBLE
                binding.propertyHeaderTitle.text = PropertyTranslations.getPropertyTranslation(headerCell.groupName)

                val propertyCountInfo = headerCell.propertyCountInfo
                binding.propertyCountLabel.text =
                    if (propertyCountInfo.totalPropertyCount == propertyCountInfo.displayedPropertyCount) {
                        LocalizedStrings.Crm.Views.countProperties(
                            propertyCountInfo.displayedPropertyCount.toString(),
                        )
                    } else {
                        LocalizedStrings.Crm.Views.countFilteredProperties(
                            propertyCountInfo.displayedPropertyCount.toString(),
                            propertyCountInfo.totalPropertyCount.toString(),
                        )
                    }
            }
            is PropertiesV2HeaderItem.CardHeaderCell -> {
                binding.propertyHeaderTitle.text = getCardTitle(binding, headerCell)
                binding.propertyCountLabel.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private fun setUpToggleArrow(binding: ViewPropertyGroupHeaderBinding) {
        // Snaps the arrow to the current state on each bind, 180 degrees when expanded and 0 when
        // collapsed, with no animation.
        val isExpanded = toggleListener?.isExpanded ?: false
        binding.headerDropdownArrow.rotation = if (isExpanded) 180f else 0f
    }

    private fun toggleArrow(binding: ViewPropertyGroupHeaderBinding) {
        val expandableGroup = toggleListener ?: return
        binding.headerDropdownArrow.animate().rotation(if (expandableGroup.isExpanded) 180f else 0f).start()
    }

    private fun getCardTitle(
        binding: ViewPropertyGroupHeaderBinding,
        cardHeaderCell: PropertiesV2HeaderItem.CardHeaderCell,
    ): String {
        return if (cardHeaderCell.isAboutCard) {
            CrmObjectTypeStrings.aboutThisObject(
                binding.root.context,
                cardHeaderCell.objectTypeName,
                cardHeaderCell.crmObjectTypeId,
            )
        } else {
            cardHeaderCell.displayName
        }
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.toggleListener = onToggleListener
    }

    override fun getLayout(): Int = R.layout.view_property_group_header
}
