/*
 * Exposes ContactsFragmentModule for Anvil's module merging through a reference property in the
 * hint package.
 */
package anvil.hint.merge.com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.di.ContactsFragmentModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_di_ContactsFragmentModule_reference: KClass<ContactsFragmentModule> = ContactsFragmentModule::class

/**
 * Names Singleton as the scope that this module is merged into.
 */
val com_hubspot_android_crm_contacts_di_ContactsFragmentModule_scope: KClass<Singleton> = Singleton::class
