/*
 * Lists the search tabs; RECENT and ALL have no view-all label.
 */
package com.hubspot.crm.search.list

enum class CrmSearchListType {

    RECENT,
    ALL,
    CONTACTS,
    COMPANIES,
    DEALS,
    TICKETS,
    TASKS,
    ACTIVITIES
}
