/*
 * Direction, ascending or descending, in which CrmSearchSort orders results by its property.
 */
package com.hubspot.android.crm.network

enum class CrmSearchSortOrder {
    ASC, DESC;
}
