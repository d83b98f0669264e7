/*
 * Renders a collapsible group header in a Groupie list by filling the title, an optional count
 * label, an optional action button and a dropdown arrow from immutable view data. When the item
 * sits inside an ExpandableGroup, setExpandableGroup stores that group, and bind reads its
 * expanded state to set the arrow's starting rotation. Tapping an expandable header toggles the
 * group, animates the arrow to the new state, and calls expandClickListener only when the group
 * ends up expanded.
 */
package com.hubspot.crm.views.properties

import android.view.View
import com.hubspot.android.crm.views.R
import com.hubspot.android.crm.views.databinding.PropertiesGroupHeaderBinding
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class PropertyHeaderViewHolder(
    private val data: PropertyHeaderViewData,
    private val itemClickAction: (PropertyClickAction) -> Unit = {},
    private val expandClickListener: () -> Unit
) : BindableItem<PropertiesGroupHeaderBinding>(), ExpandableItem {

    // Group that owns the expanded state; while it is null, the arrow shows as collapsed and taps
    // neither toggle nor animate.
    private var toggleListener: ExpandableGroup? = null

    override fun bind(binding: PropertiesGroupHeaderBinding, position: Int) {
        binding.apply {
            propertyHeaderTitle.text = data.title

            propertyCountLabel.text = data.countLabel
            // An empty label uses GONE, so the view takes no space in the header.
            propertyCountLabel.visibility = if (data.countLabel.isNotEmpty()) View.VISIBLE else View.GONE

            // Order matters: setUpActionButton sets the arrow's visibility from whether an action
            // button exists, then setUpToggleArrow overrides it from data.expandable. For example,
            // with an action button and expandable true, the arrow ends up VISIBLE.
            setUpActionButton(binding)
            setUpToggleArrow(binding)

            if (data.expandable) {
                root.setOnClickListener {
                    // Toggling comes before toggleArrow, so the animation reads the new isExpanded
                    // value.
                    toggleListener?.onToggleExpanded()
                    toggleArrow(binding)
                    if (toggleListener?.isExpanded == true) {
                        expandClickListener()
                    }
                }
            } else {
                // Clearing the listener stops a recycled view from keeping the toggle handler of
                // an earlier expandable binding.
                root.setOnClickListener(null)
            }
        }
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        toggleListener = onToggleListener
    }

    override fun getLayout(): Int {
        return R.layout.properties_group_header
    }

    override fun initializeViewBinding(view: View): PropertiesGroupHeaderBinding {
        return PropertiesGroupHeaderBinding.bind(view)
    }

    private fun setUpActionButton(binding: PropertiesGroupHeaderBinding) {
        binding.apply {
            val actionButtonData = data.actionButtonData
            headerActionButton.visibility = if (actionButtonData != null) View.VISIBLE else View.GONE
            headerDropdownArrow.visibility = if (actionButtonData != null) View.GONE else View.VISIBLE

            if (actionButtonData == null) {
                return
            }
            headerActionButton.text = actionButtonData.text
            headerActionButton.setOnClickListener {
                itemClickAction(actionButtonData.clickAction)
            }
        }
    }
    private fun setUpToggleArrow(binding: PropertiesGroupHeaderBinding) {
        val isExpanded = toggleListener?.isExpanded ?: false
        binding.headerDropdownArrow.rotation = if (isExpanded) 180f else 0f
        binding.headerDropdownArrow.visibility = if (data.expandable) View.VISIBLE else View.GONE
    }

    private fun toggleArrow(binding: PropertiesGroupHeaderBinding) {
        // Without a group there is no state to show, so no animation runs.
        val expand = toggleListener ?: return
        binding.headerDropdownArrow.animate()
            .rotation(if (expand.isExpanded) 180f else 0f)
            .start()
    }

    data class PropertyHeaderViewData(
        val title: String,
        val countLabel: String,
        val expanded: Boolean,
        val expandable: Boolean,
        val actionButtonData: PropertyHeaderActionButtonData? = null
    )

    data class PropertyHeaderActionButtonData(
        val text: String,
        val clickAction: PropertyClickAction.ClickAction
    )
}
