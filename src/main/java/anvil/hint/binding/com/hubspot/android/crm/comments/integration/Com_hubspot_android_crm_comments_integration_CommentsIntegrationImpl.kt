/*
 * Holds two top-level KClass values that pair CommentsIntegrationImpl with the javax.inject
 * Singleton scope, linked by a shared name prefix.
 */
package anvil.hint.binding.com.hubspot.android.crm.comments.integration

import com.hubspot.android.crm.comments.integration.CommentsIntegrationImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_comments_integration_CommentsIntegrationImpl_reference: KClass<CommentsIntegrationImpl> =
    CommentsIntegrationImpl::class

/**
 * Refers to the annotation class itself, not to an annotation instance.
 */
val com_hubspot_android_crm_comments_integration_CommentsIntegrationImpl_scope: KClass<Singleton> = Singleton::class
