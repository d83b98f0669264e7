/*
 * Groupie item that renders the contact-create hint row. It sets the hint text and chooses an
 * error or secondary color from the ContactCreateHintViewData it holds. That data is mutable, so a
 * rebind shows whatever was last written into it.
 */
package com.hubspot.android.crm.contacts.create

import android.view.View
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.contacts.databinding.ItemContactCreateHintBinding
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.util.extensions.getColorCompat
import com.xwray.groupie.viewbinding.BindableItem

class ContactCreateHintViewHolder(
    private val data: ContactCreateHintViewData
) : BindableItem<ItemContactCreateHintBinding>() {

    override fun initializeViewBinding(view: View): ItemContactCreateHintBinding {
        return ItemContactCreateHintBinding.bind(view)
    }

    override fun bind(binding: ItemContactCreateHintBinding, position: Int) {
        // colorRes holds a resolved color int, not a resource id, so it goes straight to
        // setTextColor.
        val colorRes = if (data.inErrorState) {
            binding.root.context.getColorCompat(R.color.text_error)
        } else {
            binding.root.context.getColorCompat(R.color.text_secondary)
        }
        binding.createContactHint.text = data.message
        binding.createContactHint.setTextColor(colorRes)
    }

    override fun getLayout(): Int {
        return R.layout.item_contact_create_hint
    }

    data class ContactCreateHintViewData(var inErrorState: Boolean, var message: String) :
        PropertyFormFieldData
}
