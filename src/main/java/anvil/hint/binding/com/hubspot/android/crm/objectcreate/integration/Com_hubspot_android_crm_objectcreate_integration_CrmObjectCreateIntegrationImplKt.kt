/*
 * Exposes CrmObjectCreateIntegrationImpl with the Singleton scope, so Anvil finds it among the
 * binding hints and binds it in that scope's component.
 */
package anvil.hint.binding.com.hubspot.android.crm.objectcreate.integration

import com.hubspot.android.crm.objectcreate.integration.CrmObjectCreateIntegrationImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_objectcreate_integration_CrmObjectCreateIntegrationImpl_reference: KClass<CrmObjectCreateIntegrationImpl> =
    CrmObjectCreateIntegrationImpl::class

/**
 * Pointing this at another scope would move the binding into components of that scope.
 */
val com_hubspot_android_crm_objectcreate_integration_CrmObjectCreateIntegrationImpl_scope: KClass<Singleton> =
    Singleton::class
