/*
 * Values read from the JSON resultType field; NAVIGATION and SETTINGS have no GlobalSearchType
 * counterpart.
 */
package com.hubspot.crm.search.model

enum class GlobalSearchResponseType {
    CONTACT,
    COMPANY,
    DEAL,
    TASK,
    ACTIVITY,
    TICKET,
    NAVIGATION,
    SETTINGS
}
