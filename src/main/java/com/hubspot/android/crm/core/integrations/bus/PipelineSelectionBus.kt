/*
 * A singleton GenericBus typed by String, so each event it carries is a single string value.
 */
package com.hubspot.android.crm.core.integrations.bus

import com.hubspot.util.bus.GenericBus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PipelineSelectionBus @Inject constructor() : GenericBus<String>()
