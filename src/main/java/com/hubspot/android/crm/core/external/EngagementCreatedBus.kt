package com.hubspot.android.crm.core.external

import com.hubspot.util.bus.GenericBus
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Extension of [GenericBus] that signals that an engagement has been created.
 */
@Singleton
class EngagementCreatedBus @Inject constructor() : GenericBus<Unit>()
