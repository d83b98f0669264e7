/*
 * Renders one hint row in the company create form as a Groupie item. The binding comes from the
 * item_company_create_hint layout, and bind sets the hint text and picks its colour from the
 * data's error flag.
 */
package com.hubspot.android.crm.companies.create

import android.view.View
import com.hubspot.android.crm.companies.R
import com.hubspot.android.crm.companies.databinding.ItemCompanyCreateHintBinding
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.util.extensions.getColorCompat
import com.xwray.groupie.viewbinding.BindableItem

class CompanyCreateHintViewHolder(private val data: CompanyCreateHintViewData) :
    BindableItem<ItemCompanyCreateHintBinding>() {

    override fun initializeViewBinding(view: View): ItemCompanyCreateHintBinding {
        return ItemCompanyCreateHintBinding.bind(view)
    }

    override fun bind(binding: ItemCompanyCreateHintBinding, position: Int) {
        // An error state uses the error text colour; otherwise the secondary colour is used. The
        // colour is set on every bind, so a reused view takes the current item's colour.
        val hintColor = if (data.inErrorState) {
            binding.root.context.getColorCompat(R.color.text_error)
        } else {
            binding.root.context.getColorCompat(R.color.text_secondary)

        }
        binding.createCompanyHint.text = data.message
        binding.createCompanyHint.setTextColor(hintColor)
    }

    data class CompanyCreateHintViewData(
            var inErrorState: Boolean,
            var message: String
    ): PropertyFormFieldData

    override fun getLayout(): Int = R.layout.item_company_create_hint
}
