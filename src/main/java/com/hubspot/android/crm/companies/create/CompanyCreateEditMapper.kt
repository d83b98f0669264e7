/*
 * Builds and updates the view data for the company create screen's hint row and its
 * existing-company row, reading text from Android string resources through the injected Context.
 * generateCreateHintViewData gives the neutral starting hint. updateCreateHintViewData then
 * rewrites that same object as the name and domain edits change. generateExistingCompanyViewData
 * wraps a matched company together with its two click actions.
 */
package com.hubspot.android.crm.companies.create

import android.content.Context
import com.hubspot.android.crm.companies.R
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.util.extensions.isDomain
import javax.inject.Inject

class CompanyCreateEditMapper @Inject constructor(
    private val context: Context
) {
    fun generateCreateHintViewData(): CompanyCreateHintViewHolder.CompanyCreateHintViewData {
        val hintText = context.getString(R.string.crm_companies_initialCreateHint)

        return CompanyCreateHintViewHolder.CompanyCreateHintViewData(
            inErrorState = false,
            message = hintText
        )
    }

    fun updateCreateHintViewData(
        viewData: CompanyCreateHintViewHolder.CompanyCreateHintViewData,
        editedProperties: Map<String, EditProperty>
    ): CompanyCreateHintViewHolder.CompanyCreateHintViewData {
        // A missing key and a null edited value both give null here, which the blank checks below
        // treat as empty.
        val name = editedProperties["name"]?.editedValue
        val domain = editedProperties["domain"]?.editedValue

        val nameIsEmpty = name.isNullOrBlank()
        val domainIsEmpty = domain.isNullOrBlank()
        val domainIsValid = domain.isDomain()

        // For example, name Acme with a blank domain takes else and shows no error. A blank name
        // with a domain that fails isDomain takes the second branch and shows the invalid-domain
        // text.
        when {
            nameIsEmpty && domainIsEmpty -> {
                viewData.inErrorState = true
                viewData.message = context.getString(R.string.crm_companies_initialCreateHint)
            }
            !domainIsEmpty && !domainIsValid -> {
                viewData.inErrorState = true
                viewData.message = context.getString(R.string.crm_companies_invalidDomain)
            }
            else -> {
                viewData.inErrorState = false
                viewData.message = context.getString(R.string.crm_companies_initialCreateHint)
            }
        }

        // The passed object is changed in place and then returned, so anyone holding it sees the
        // new state.
        return viewData
    }

    fun generateExistingCompanyViewData(
        existingCompany: CompanyCreateViewModel.CompanyWithAvatar,
        clickExistingCompanyClickAction: () -> Unit,
        createNewCompanyClickAction: () -> Unit
    ): PropertyFormFieldData {
        return CompanyExistsViewHolder.CompanyExistsViewData (
            companyName = existingCompany.company.displayName,
            companyDomain = existingCompany.company.domain ?: "",
            avatarUrl = existingCompany.avatar.uri,
            companyDisplayClickAction = clickExistingCompanyClickAction,
            createNewCompanyClickAction = createNewCompanyClickAction
        )
    }
}
