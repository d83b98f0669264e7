/*
 * Publishes ImportedContactsListViewModelModule as a class reference that Anvil picks up from the
 * hint package when merging modules.
 */
package anvil.hint.merge.com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.di.ImportedContactsListViewModelModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_di_ImportedContactsListViewModelModule_reference: KClass<ImportedContactsListViewModelModule> = ImportedContactsListViewModelModule::class

/**
 * Ties that module to the Singleton scope, with the pairing made by the shared property prefix.
 */
val com_hubspot_android_crm_contacts_di_ImportedContactsListViewModelModule_scope: KClass<Singleton> = Singleton::class
