/*
 * Holds two top-level KClass values that pair AttachmentsListIntegrationImpl with the javax.inject
 * Singleton scope, linked by a shared name prefix.
 */
package anvil.hint.binding.com.hubspot.android.crm.attachments.list.integration

import com.hubspot.android.crm.attachments.list.integration.AttachmentsListIntegrationImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Only a class reference; no integration instance is created here.
 */
val com_hubspot_android_crm_attachments_list_integration_AttachmentsListIntegrationImpl_reference: KClass<AttachmentsListIntegrationImpl> =
    AttachmentsListIntegrationImpl::class

val com_hubspot_android_crm_attachments_list_integration_AttachmentsListIntegrationImpl_scope: KClass<Singleton> = Singleton::class
