/*
 * Exposes ContactListFragmentModule to Anvil's merge lookup as a reference property in the hint
 * package.
 */
package anvil.hint.merge.com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.di.ContactListFragmentModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_di_ContactListFragmentModule_reference: KClass<ContactListFragmentModule> = ContactListFragmentModule::class

/**
 * Pairs the reference with the Singleton scope, matched by the shared name prefix.
 */
val com_hubspot_android_crm_contacts_di_ContactListFragmentModule_scope: KClass<Singleton> = Singleton::class
