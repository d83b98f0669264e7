package com.hubspot.android.crm.companies.list

import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.util.string.ViewString

/** Represents company list item. */
public data class CompaniesListViewData(
    val company: CachedCompany,
    val detail: ViewString? = null,
    val headerGroup: ViewString
)
