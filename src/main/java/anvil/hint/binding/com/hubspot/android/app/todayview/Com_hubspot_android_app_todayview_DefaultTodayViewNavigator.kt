/*
 * Holds two top-level KClass values that pair DefaultTodayViewNavigator with the javax.inject
 * Singleton scope.
 */
package anvil.hint.binding.com.hubspot.android.app.todayview

import com.hubspot.android.app.todayview.DefaultTodayViewNavigator
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Only a class reference; no navigator instance is created here.
 */
val com_hubspot_android_app_todayview_DefaultTodayViewNavigator_reference: KClass<DefaultTodayViewNavigator> =
    DefaultTodayViewNavigator::class

val com_hubspot_android_app_todayview_DefaultTodayViewNavigator_scope: KClass<Singleton> = Singleton::class
