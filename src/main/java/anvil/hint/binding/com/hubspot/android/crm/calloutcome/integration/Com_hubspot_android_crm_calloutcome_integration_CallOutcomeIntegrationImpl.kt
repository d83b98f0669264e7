/*
 * Holds two top-level KClass values that pair CallOutcomeIntegrationImpl with the javax.inject
 * Singleton scope, linked by a shared name prefix.
 */
package anvil.hint.binding.com.hubspot.android.crm.calloutcome.integration

import com.hubspot.android.crm.calloutcome.integration.CallOutcomeIntegrationImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Only a class reference; no instance is created here.
 */
val com_hubspot_android_crm_calloutcome_integration_CallOutcomeIntegrationImpl_reference: KClass<CallOutcomeIntegrationImpl> =
    CallOutcomeIntegrationImpl::class

val com_hubspot_android_crm_calloutcome_integration_CallOutcomeIntegrationImpl_scope: KClass<Singleton> = Singleton::class
