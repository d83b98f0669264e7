/*
 * Lists CrmCardScannerActivityModule as a class reference that Anvil finds under its hint package
 * when merging modules.
 */
package anvil.hint.merge.com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.di.CrmCardScannerActivityModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_di_CrmCardScannerActivityModule_reference: KClass<CrmCardScannerActivityModule> = CrmCardScannerActivityModule::class

/**
 * Scope key for the merge, paired with the reference above by name.
 */
val com_hubspot_android_crm_contacts_di_CrmCardScannerActivityModule_scope: KClass<Singleton> = Singleton::class
