/*
 * Holds two top-level KClass values that pair ActivityStreamNavigatorImpl with the javax.inject
 * Singleton scope.
 */
package anvil.hint.binding.com.hubspot.android.app.home

import com.hubspot.android.app.home.ActivityStreamNavigatorImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Only a class reference; no navigator instance is created here.
 */
val com_hubspot_android_app_home_ActivityStreamNavigatorImpl_reference: KClass<ActivityStreamNavigatorImpl> =
    ActivityStreamNavigatorImpl::class

val com_hubspot_android_app_home_ActivityStreamNavigatorImpl_scope: KClass<Singleton> = Singleton::class
