/*
 * Holds two top-level KClass values that pair CrmNavigatorImpl with the javax.inject Singleton
 * scope.
 */
package anvil.hint.binding.com.hubspot.android.app.crm

import com.hubspot.android.app.crm.CrmNavigatorImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_app_crm_CrmNavigatorImpl_reference: KClass<CrmNavigatorImpl> =
    CrmNavigatorImpl::class

/**
 * Refers to the annotation class itself, not to an annotation instance.
 */
val com_hubspot_android_app_crm_CrmNavigatorImpl_scope: KClass<Singleton> = Singleton::class
