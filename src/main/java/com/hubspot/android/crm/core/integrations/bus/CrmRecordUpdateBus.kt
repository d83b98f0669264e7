/*
 * A singleton GenericBus whose type argument is Unit, so its events carry no data.
 */
package com.hubspot.android.crm.core.integrations.bus

import com.hubspot.util.bus.GenericBus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrmRecordUpdateBus @Inject constructor(): GenericBus<Unit>()
