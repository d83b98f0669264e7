/*
 * Binds one contact row: the click handler, the name, an optional company subtitle and an optional
 * date detail. bind ignores a null item, which a paged list passes for a row that is not loaded
 * yet, so the earlier binding stays in place.
 */
package com.hubspot.android.crm.contacts.list

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.contacts.databinding.ContactItemBinding
import com.hubspot.util.extensions.highlightSegment
import com.hubspot.util.string.ViewString

class ContactsListViewHolder(private val binding: ContactItemBinding,
                             private val onContactClicked: (Long) -> Unit):
        RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: ContactListViewData?) {
        viewData?.let {
            setupClickListener(viewData)
            setupContactName(viewData)
            setupSubtitle(viewData)
            setupDetail(viewData.detail)
        }
    }

    private fun setupClickListener(viewData: ContactListViewData) {
        binding.root.setOnClickListener {
            onContactClicked(viewData.cachedContact.id)
        }

    }

    private fun setupContactName(viewData: ContactListViewData) {
        val contact = viewData.cachedContact
        // Sort 0 highlights the first name within displayName and sort 1 highlights the last name,
        // each falling back to email when missing. Other sorts show displayName without
        // highlighting.
        val highlightedName = when (viewData.sort) {
            0 -> contact.displayName.highlightSegment(contact.firstName ?: contact.email)
            1 -> contact.displayName.highlightSegment(contact.lastName ?: contact.email)
            else -> contact.displayName
        }
        // If the name ends up null or blank, the phone number is shown instead.
        val nameToDisplay = if (highlightedName.isNullOrBlank()) contact.phone else highlightedName
        binding.cachedContactName.text = nameToDisplay
    }

    private fun setupSubtitle(viewData: ContactListViewData) {
        if (viewData.subtitle.isNullOrEmpty()) {
            binding.cachedContactSubtitle.isGone = true
        } else {
            binding.cachedContactSubtitle.text = viewData.subtitle
            binding.cachedContactSubtitle.isGone = viewData.subtitle.isNullOrEmpty()
        }
    }

    private fun setupDetail(viewData: ViewString?) {
        // Visibility follows whether the mapper produced a detail, which happens only for the
        // date-based sorts.
        binding.cachedContactDetail.isVisible = viewData != null
        binding.cachedContactDetail.text = viewData?.toString(binding.cachedContactDetail.context)
    }
}
