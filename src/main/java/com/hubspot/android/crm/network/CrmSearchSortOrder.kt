package com.hubspot.android.crm.network

/**
 * The constant names are what goes into the sort order of the request, so renaming them changes
 * what is sent.
 */
internal enum class CrmSearchSortOrder {
    ASC, DESC;
}
