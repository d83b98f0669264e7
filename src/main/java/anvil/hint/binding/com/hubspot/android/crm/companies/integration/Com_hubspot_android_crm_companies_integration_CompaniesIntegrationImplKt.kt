/*
 * Exposes CompaniesIntegrationImpl and its scope as top-level values that Anvil reads from this
 * hint package to merge the binding.
 */
package anvil.hint.binding.com.hubspot.android.crm.companies.integration

import com.hubspot.android.crm.companies.integration.CompaniesIntegrationImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_crm_companies_integration_CompaniesIntegrationImpl_reference: KClass<CompaniesIntegrationImpl> =
    CompaniesIntegrationImpl::class

/**
 * Only components merged for the Singleton scope pick up this binding.
 */
val com_hubspot_android_crm_companies_integration_CompaniesIntegrationImpl_scope: KClass<Singleton> =
    Singleton::class
