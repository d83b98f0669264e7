/*
 * Lists ContactFilterFragmentModule for Anvil's module merging through a class reference kept in
 * the hint package.
 */
package anvil.hint.merge.com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.di.ContactFilterFragmentModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_di_ContactFilterFragmentModule_reference: KClass<ContactFilterFragmentModule> = ContactFilterFragmentModule::class

/**
 * Gives the scope key, Singleton, under which that module is meant to be merged.
 */
val com_hubspot_android_crm_contacts_di_ContactFilterFragmentModule_scope: KClass<Singleton> = Singleton::class
