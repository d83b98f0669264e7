/*
 * Shows a form row warning that a matching company already exists, as a Groupie item. bind loads
 * the avatar, fills in the name and domain, and connects two click listeners to callbacks held in
 * the view data. Tapping the company details runs companyDisplayClickAction, and the acknowledge
 * button runs createNewCompanyClickAction, so the caller supplies all behaviour through those
 * lambdas.
 */
package com.hubspot.android.crm.companies.create

import android.view.View
import androidx.core.view.isVisible
import com.hubspot.android.crm.companies.R
import com.hubspot.android.crm.companies.databinding.ItemCompanyAlreadyExistsBinding
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.image.loadCompanyAvatarImage
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.xwray.groupie.viewbinding.BindableItem

class CompanyExistsViewHolder(private val data: CompanyExistsViewData) :
    BindableItem<ItemCompanyAlreadyExistsBinding>() {

    override fun initializeViewBinding(view: View): ItemCompanyAlreadyExistsBinding {
        return ItemCompanyAlreadyExistsBinding.bind(view)
    }

    override fun bind(binding: ItemCompanyAlreadyExistsBinding, position: Int) {
        setUpAvatar(binding)

        binding.companyDetailsBackground.setOnClickListener {
            this.handleCompanyDisplayClicks()
        }

        binding.apply {
            existingCompanyName.text = data.companyName
            existingCompanyDomain.text = data.companyDomain
            // An empty domain hides its text view instead of leaving a blank line under the name.
            existingCompanyDomain.isVisible = data.companyDomain.isNotEmpty()
        }

        observeCreateNewButtonClicks(binding)
    }

    private fun setUpAvatar(binding: ItemCompanyAlreadyExistsBinding) {
        // The avatar image is loaded only when imageLoadContext is non-null. That field is a var,
        // so it can be set after the data is built.
        data.imageLoadContext?.let { imageLoadContext ->
            binding.existingCompanyAvatar.loadCompanyAvatarImage(imageLoadContext, data.avatarUrl)
        }
    }

    private fun observeCreateNewButtonClicks(binding: ItemCompanyAlreadyExistsBinding) {
        binding.acknowledgeCompanyWithDomainExistsButton.setOnClickListener {
            data.createNewCompanyClickAction()
        }
    }

    private fun handleCompanyDisplayClicks() {
        data.companyDisplayClickAction()
    }

    data class CompanyExistsViewData(
        var imageLoadContext: ImageLoadContext? = null,
        val companyName: String,
        val companyDomain: String,
        val avatarUrl: String,
        val companyDisplayClickAction: () -> Unit,
        val createNewCompanyClickAction: () -> Unit
    ) : PropertyFormFieldData

    override fun getLayout() = R.layout.item_company_already_exists
}
