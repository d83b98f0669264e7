/*
 * Binds one picker row. It shows a highlighted title, an optional subtitle and value, and either a
 * checkbox in multi-select mode or a whole-row click in single-select mode. bind sets details,
 * then the checkbox, then the accessibility description, because the description reads the
 * checkbox state that the middle step sets. Clicks are reported only as the row's crmObjectId
 * through itemClickListener, leaving selection bookkeeping to the caller.
 */
package com.hubspot.crm.picker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hubspot.android.crm.picker.R
import com.hubspot.android.crm.picker.databinding.ListItemCrmPickerCommonBinding
import com.hubspot.util.extensions.dpToPixel
import com.hubspot.util.extensions.getString
import com.hubspot.util.extensions.highlightSegment

internal class CommonViewHolder(
    binding: ListItemCrmPickerCommonBinding,
    private val isMultiSelectEnabled: Boolean,
    private val itemClickListener: (Long) -> Unit = {},
    private val disablePreselectedItems: Boolean
) : CrmPickerViewHolder(binding.root) {

    private val root = binding.root
    private val checkbox = binding.checkbox
    private val titleTextView = binding.name
    private val subtitleTextView = binding.subtitle
    private val titleContainer = binding.titleContainer
    private val valueTextVew = binding.value

    override fun bind(
        data: CrmObjectPickerViewData,
        preSelectedItems: List<Long>,
        selectedIds: List<Long>
    ) {
        setupDetails(data)
        setupCheckbox(data, preSelectedItems, selectedIds)
        // The description follows the checkbox state set above, so a row that is only
        // pre-selected is described as ticked.
        setupContentDescription(data, selectedIds, isChecked = checkbox.isChecked)
    }

    private fun setupDetails(data: CrmObjectPickerViewData) {
        // The title is the display name run through highlightSegment with the current search
        // query.
        titleTextView.text =
            data.displayName.highlightSegment(data.query)

        subtitleTextView.visibility =
            if (!data.subtitle.isNullOrEmpty()) View.VISIBLE else View.GONE

        // A null subtitle leaves the previous text in the recycled view, but the view is already
        // hidden above.
        data.subtitle?.let { subtitleTextView.text = it }

        valueTextVew.visibility =
            if (!data.value.isNullOrEmpty()) View.VISIBLE else View.GONE
        valueTextVew.text = data.value

        // Only in single-select mode does the row get 16dp horizontal title padding and a root
        // click listener; in multi-select mode clicks go through the checkbox.
        if (!isMultiSelectEnabled) {
            val resource = titleContainer.resources
            val dp16 = resource.dpToPixel(16)

            titleContainer.setPadding(
                /* left = */ dp16,
                /* top = */ 0,
                /* right = */ dp16,
                /* bottom = */ 0
            )

            root.setOnClickListener { itemClickListener.invoke(data.crmObjectId) }
        }
    }

    private fun setupCheckbox(
        data: CrmObjectPickerViewData,
        preSelectedItems: List<Long>,
        selectedIds: List<Long>
    ) {
        checkbox.visibility = if (isMultiSelectEnabled) View.VISIBLE else View.GONE

        val isPreSelected = preSelectedItems.contains(data.crmObjectId)
        val isSelected = selectedIds.contains(data.crmObjectId)
        // Membership in either list ticks the box; e.g. id 5 only in preSelectedItems is shown
        // checked.
        checkbox.isChecked = isPreSelected || isSelected

        // Disabled only when disablePreselectedItems is true and the row is pre-selected; with the
        // flag false every checkbox stays enabled.
        checkbox.isEnabled = !disablePreselectedItems || !isPreSelected

        // The isPressed check drops programmatic changes, including the isChecked assignment
        // above, which on a recycled holder would still reach the listener from the previous bind.
        checkbox.setOnCheckedChangeListener { checkbox, isChecked ->
            // Only listen to user interactions
            if (checkbox.isPressed) {
                itemClickListener.invoke(data.crmObjectId)
                // The new state is passed explicitly because selectedIds is the list captured at
                // bind time and does not include this click yet.
                setupContentDescription(data, selectedIds, isChecked)
            }
        }
    }

    private fun setupContentDescription(
        data: CrmObjectPickerViewData,
        selectedIds: List<Long>,
        isChecked: Boolean?
    ) {
        // A null isChecked falls back to membership in selectedIds; both callers here pass a
        // value.
        val contentDescription = if (isChecked ?: selectedIds.contains(data.crmObjectId)) {
            getString(R.string.common_ui_contentDescription_checkbox_ticked)
        } else {
            getString(R.string.common_ui_contentDescription_checkbox_noTicked)
        }
        // E.g. a row named "Acme" that is ticked reads as "Acme, " followed by the ticked checkbox
        // string.
        root.contentDescription = "${data.displayName}, $contentDescription"
    }

    companion object {
        fun create(
            parent: ViewGroup,
            isMultiSelect: Boolean = false,
            disablePreselectedItems: Boolean,
            itemClickListener: (Long) -> Unit = {}
        ): CommonViewHolder {
            // Inflated with attachToParent false because the RecyclerView attaches the row itself.
            val binding = ListItemCrmPickerCommonBinding.inflate(
                LayoutInflater.from(parent.context),
            parent,
                false
            )

            return CommonViewHolder(
                binding,
                isMultiSelect,
                itemClickListener,
                disablePreselectedItems
            )
        }
    }
}
