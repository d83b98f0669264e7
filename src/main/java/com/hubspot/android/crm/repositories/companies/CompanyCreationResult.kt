/*
 * Result of creating a company: either the created company or an error message.
 */
package com.hubspot.android.crm.repositories.companies

import com.hubspot.android.crm.models.company.Company

sealed class CompanyCreationResult {
    data class Success(val company: Company) : CompanyCreationResult()
    data class Failure(val errorMessage: String) : CompanyCreationResult()
}
