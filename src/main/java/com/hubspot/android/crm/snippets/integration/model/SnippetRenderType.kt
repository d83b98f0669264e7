/*
 * Lists the CRM object kinds a snippet can be rendered for, plus UNKNOWN.
 */
package com.hubspot.android.crm.snippets.integration.model

enum class SnippetRenderType {
    CONTACT,
    COMPANY,
    DEAL,
    TICKET,
    UNKNOWN,
    TASK
}
