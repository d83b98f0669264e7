/*
 * Publishes ContactSortFragmentModule as a class reference that Anvil reads from the hint package
 * when merging modules.
 */
package anvil.hint.merge.com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.di.ContactSortFragmentModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_di_ContactSortFragmentModule_reference: KClass<ContactSortFragmentModule> = ContactSortFragmentModule::class

/**
 * Binds that module to Singleton as its merge scope.
 */
val com_hubspot_android_crm_contacts_di_ContactSortFragmentModule_scope: KClass<Singleton> = Singleton::class
