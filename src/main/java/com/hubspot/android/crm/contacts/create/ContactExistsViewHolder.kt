/*
 * Groupie list item that shows an existing contact's avatar, name and optional email. Its data
 * class also implements PropertyFormFieldData, so it can sit among property form fields. Binding
 * fills the views from ContactExistsViewData and sends taps on the details background to the
 * supplied click action.
 */
package com.hubspot.android.crm.contacts.create

import android.view.View
import androidx.core.view.isVisible

import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.contacts.databinding.ItemContactAlreadyExistsBinding
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.image.loadCompanyAvatarImage
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.xwray.groupie.viewbinding.BindableItem

class ContactExistsViewHolder(private val data: ContactExistsViewData) :
    BindableItem<ItemContactAlreadyExistsBinding>() {

    override fun initializeViewBinding(view: View): ItemContactAlreadyExistsBinding =
        ItemContactAlreadyExistsBinding.bind(view)

    override fun bind(binding: ItemContactAlreadyExistsBinding, position: Int) {
        setUpAvatar(binding)
        binding.existingContactName.text = data.contactName
        with(binding.existingContactEmail) {
            text = data.contactEmail
            // The email row is hidden for an empty string, so a contact without an email shows
            // only its name and avatar.
            isVisible = data.contactEmail.isNotEmpty()
        }
        binding.contactDetailsBackground.setOnClickListener { handleContactDisplayClicks() }
    }

    private fun setUpAvatar(binding: ItemContactAlreadyExistsBinding) {
        // No avatar is loaded while imageLoadContext is null. It is a var, so it may be assigned
        // after the data is built.
        data.imageLoadContext?.let {
            binding.existingContactAvatar.loadCompanyAvatarImage(it, data.avatarUrl)
        }
    }

    private fun handleContactDisplayClicks() {
        data.contactDisplayClickAction()
    }

    override fun getLayout() = R.layout.item_contact_already_exists

    data class ContactExistsViewData(
        var imageLoadContext: ImageLoadContext? = null,
        val contactName: String,
        val contactEmail: String,
        val avatarUrl: String,
        val contactDisplayClickAction: () -> Unit,
    ) : PropertyFormFieldData
}
