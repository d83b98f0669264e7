/*
 * Exposes ImportedContactsListFragmentModule as a reference property that Anvil reads from the
 * hint package during module merging.
 */
package anvil.hint.merge.com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.di.ImportedContactsListFragmentModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_di_ImportedContactsListFragmentModule_reference: KClass<ImportedContactsListFragmentModule> = ImportedContactsListFragmentModule::class

/**
 * Marks Singleton as the scope that receives that module, with the pairing made by the shared
 * prefix.
 */
val com_hubspot_android_crm_contacts_di_ImportedContactsListFragmentModule_scope: KClass<Singleton> = Singleton::class
