/*
 * Holds two top-level KClass values that pair DefaultCallerIdNavigator with the javax.inject
 * Singleton scope.
 */
package anvil.hint.binding.com.hubspot.android.app.callerid

import com.hubspot.android.app.callerid.DefaultCallerIdNavigator
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Only a class reference; no navigator instance is created here.
 */
val com_hubspot_android_app_callerid_DefaultCallerIdNavigator_reference: KClass<DefaultCallerIdNavigator> =
    DefaultCallerIdNavigator::class

val com_hubspot_android_app_callerid_DefaultCallerIdNavigator_scope: KClass<Singleton> = Singleton::class
