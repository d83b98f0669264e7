/*
 * Exposes ContactCreateFragmentModule as a top-level class reference that Anvil looks up under its
 * hint package when merging modules.
 */
package anvil.hint.merge.com.hubspot.android.crm.contacts.create

import com.hubspot.android.crm.contacts.create.ContactCreateFragmentModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_create_ContactCreateFragmentModule_reference: KClass<ContactCreateFragmentModule> = ContactCreateFragmentModule::class

/**
 * Ties that module to the Singleton scope marker.
 */
val com_hubspot_android_crm_contacts_create_ContactCreateFragmentModule_scope: KClass<Singleton> = Singleton::class
