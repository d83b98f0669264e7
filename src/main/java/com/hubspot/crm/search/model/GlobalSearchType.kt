/*
 * Object kinds a result can become; the adapter builds one GlobalSearchObject subtype for each.
 */
package com.hubspot.crm.search.model

enum class GlobalSearchType {
    CONTACT,
    COMPANY,
    DEAL,
    TICKET,
    TASK,
    ACTIVITY;
}
