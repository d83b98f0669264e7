/*
 * Turns a cached contact into at most two option items, mobile first and then phone, which share
 * one icon chosen from the forward action.
 */
package com.hubspot.crm.views.bottomsheet.contacts.domain.mapper

import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.views.LocalizedStrings
import com.hubspot.android.crm.views.R
import com.hubspot.crm.views.bottomsheet.contacts.ForwardAction
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import javax.inject.Inject

class ContactToOptionListBottomSheetItemEntityMapper @Inject constructor() {

    fun transform(contact: CachedContact, forwardAction: ForwardAction? = null): List<OptionListBottomSheetItem> {
        // TEXT gets the message icon and any other action gets the call icon. A null action yields
        // -1.
        val drawableResId = forwardAction?.let {
            when(it) {
                ForwardAction.TEXT -> R.drawable.ic_message
                else -> R.drawable.ic_call
            }
        } ?: -1
        val phoneNumbers = arrayListOf<OptionListBottomSheetItem>()
        // Both items carry the contact id, so they differ only in title and subtitle. Their order
        // stays mobile then phone after filtering.
        phoneNumbers.addAll(listOf(
            OptionListBottomSheetItem(
                id = contact.id,
                title = LocalizedStrings.Crm.Views.BottomSheet.mobile,
                subtitle = contact.mobilePhone,
                iconResourceId = drawableResId),
            OptionListBottomSheetItem(
                id = contact.id,
                title = LocalizedStrings.Crm.Views.BottomSheet.phone,
                subtitle = contact.phone,
                iconResourceId = drawableResId),
        ))
        //return only phone numbers with not null or empty values
        return phoneNumbers.filter{ !it.subtitle.isNullOrEmpty() }
    }

}
