/*
 * Holds the values for a CRM record title: a required title, an optional subtitle and avatar, and
 * displaySubtitle and animate flags that default to false.
 */
package com.hubspot.android.crm.records.title

import com.hubspot.util.string.ViewString

data class CrmRecordTitleConfig(val title: String,
                                val subtitle: ViewString? = null,
                                val avatarUrl: String? = null,
                                val avatarFromDefault: Boolean? = null,
                                val displaySubtitle: Boolean = false,
                                val animate: Boolean = false)
