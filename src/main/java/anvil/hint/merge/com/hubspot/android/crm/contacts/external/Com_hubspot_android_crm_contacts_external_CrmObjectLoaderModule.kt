/*
 * Exposes CrmObjectLoaderModule to Anvil's merge lookup as a class reference kept in the hint
 * package.
 */
package anvil.hint.merge.com.hubspot.android.crm.contacts.external

import com.hubspot.android.crm.contacts.external.CrmObjectLoaderModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_external_CrmObjectLoaderModule_reference: KClass<CrmObjectLoaderModule> = CrmObjectLoaderModule::class

/**
 * Gives Singleton as the scope that this module is merged into.
 */
val com_hubspot_android_crm_contacts_external_CrmObjectLoaderModule_scope: KClass<Singleton> = Singleton::class
