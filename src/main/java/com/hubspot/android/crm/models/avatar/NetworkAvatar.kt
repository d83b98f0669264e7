/*
 * Holds one avatar's uri and source, with flags for whether it is queued and whether it came from
 * a default.
 */
package com.hubspot.android.crm.models.avatar

data class NetworkAvatar internal constructor(val uri: String,
                                              val source: String,
                                              val queued: Boolean,
                                              val fromDefault: Boolean)
