package com.hubspot.android.auth.integration.model

/**
 * Feature gates of the portal. A gate is open when the portal's enabled gates (from the user
 * config or its cache) list its name and, when the gate names a minimum app version, this app is
 * at least that version.
 */
enum class Gate(val minAppVersion: AppVersion? = null) {
    CONVERSATIONS_INTELLIGENCE,
    CRM_DEAL_BOARD_PROXY,
    CRM_ENGAGEMENT_EDIT,
    CRM_FLEXIBLE_ASSOCIATIONS2_0,
    CRM_MULTI_EMAIL,
    CRM_OCR,
    CRM_RECORD_CUSTOMIZATION,
    CRM_TICKET_BOARD_PROXY,
    DEAL_STAGE_PROPERTIES_V2,
    EMAIL_GDPR,
    FLEXIBLE_ASSOCIATIONS,
    FORECASTING_MORE_TAB,
    LIFECYCLE_STAGE_CUSTOMIZATION,
    PONIES,
    RN_HELPDESK,
    SMART_TASK_TYPE;

    fun isUngated(enabledGates: List<String>, appVersion: AppVersion): Boolean =
        name in enabledGates && (minAppVersion == null || appVersion >= minAppVersion)
}
