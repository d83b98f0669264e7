/*
 * Lists two properties screen modes: ABOUT and VIEW_ALL.
 */
package com.hubspot.android.crm.properties.view

enum class PropertiesScreenViewType {
    ABOUT,
    VIEW_ALL
}
