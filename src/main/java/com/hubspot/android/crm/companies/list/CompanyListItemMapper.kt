package com.hubspot.android.crm.companies.list

import com.hubspot.android.crm.core.util.CrmDateFormatter
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.util.string.ViewString

import javax.inject.Inject

public class CompanyListItemMapper @Inject constructor() {

    /**
     * For grouping header to display initial letter for company name or
     * create date of the company.
     */
    public fun convertToListItem(company: CachedCompany, sort: Int): CompaniesListViewData  {
        // Sort value 1 groups by create date
        val headerGroup = if (sort == 1) {
            // Sort 1 groups by create date and also adds a date detail line.
            CrmDateFormatter.formatToDateHeader(company.createDate)
        } else {
            // Any other sort groups by the uppercased first letter, "acme" giving "A"; an empty
            // name gives an empty header.
            ViewString.RawString(company.displayName.firstOrNull()?.uppercaseChar()?.toString() ?: "")
        }
        val detail = if (sort == 1) {
            CrmDateFormatter.formatToDateDetail(company.createDate)
        } else {
            null
        }

        return CompaniesListViewData(company, detail, headerGroup)
    }
}
