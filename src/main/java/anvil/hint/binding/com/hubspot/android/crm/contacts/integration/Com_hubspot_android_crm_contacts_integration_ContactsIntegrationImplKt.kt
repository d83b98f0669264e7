/*
 * Exposes ContactsIntegrationImpl and its scope as top-level values that Anvil reads from this
 * hint package to merge the binding.
 */
package anvil.hint.binding.com.hubspot.android.crm.contacts.integration

import com.hubspot.android.crm.contacts.integration.ContactsIntegrationImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_contacts_integration_ContactsIntegrationImpl_reference: KClass<ContactsIntegrationImpl> =
    ContactsIntegrationImpl::class

/**
 * Anvil pairs this value with the reference through their shared name prefix, so both names must
 * change together.
 */
val com_hubspot_android_crm_contacts_integration_ContactsIntegrationImpl_scope: KClass<Singleton> =
    Singleton::class
