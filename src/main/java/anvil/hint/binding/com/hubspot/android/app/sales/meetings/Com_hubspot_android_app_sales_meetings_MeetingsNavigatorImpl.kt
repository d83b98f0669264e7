/*
 * Holds two top-level KClass values that pair MeetingsNavigatorImpl with the javax.inject
 * Singleton scope.
 */
package anvil.hint.binding.com.hubspot.android.app.sales.meetings

import com.hubspot.android.app.sales.meetings.MeetingsNavigatorImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Only a class reference; no navigator instance is created here.
 */
val com_hubspot_android_app_sales_meetings_MeetingsNavigatorImpl_reference: KClass<MeetingsNavigatorImpl> =
    MeetingsNavigatorImpl::class

val com_hubspot_android_app_sales_meetings_MeetingsNavigatorImpl_scope: KClass<Singleton> = Singleton::class
