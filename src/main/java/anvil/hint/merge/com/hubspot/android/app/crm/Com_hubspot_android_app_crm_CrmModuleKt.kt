/*
 * Lists CrmModule as a Singleton-scoped module hint that Anvil includes in components merged for
 * that scope.
 */
package anvil.hint.merge.com.hubspot.android.app.crm

import com.hubspot.android.app.crm.CrmModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_app_crm_CrmModule_reference: KClass<CrmModule> = CrmModule::class

val com_hubspot_android_app_crm_CrmModule_scope: KClass<Singleton> = Singleton::class
