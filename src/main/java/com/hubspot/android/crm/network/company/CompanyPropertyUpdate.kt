/*
 * One named property change for a company; source defaults to the name of the MOBILE_ANDROID
 * constant, and sourceId has no default.
 */
package com.hubspot.android.crm.network.company

import com.hubspot.android.crm.network.search.PropertyUpdate

data class CompanyPropertyUpdate(val name: String,
                                          override val value: String,
                                          override val source: String = PropertyUpdate.Source.MOBILE_ANDROID.name,
                                          val sourceId: String) : PropertyUpdate
