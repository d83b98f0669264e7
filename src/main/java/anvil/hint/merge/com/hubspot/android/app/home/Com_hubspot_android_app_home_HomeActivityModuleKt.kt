/*
 * Lists HomeActivityModule as a module hint under SessionScope, so it goes into session-scoped
 * merged components instead of Singleton ones.
 */
package anvil.hint.merge.com.hubspot.android.app.home

import com.hubspot.android.app.home.HomeActivityModule
import com.hubspot.android.auth.SessionScope
import kotlin.reflect.KClass

val com_hubspot_android_app_home_HomeActivityModule_reference: KClass<HomeActivityModule> =
    HomeActivityModule::class

val com_hubspot_android_app_home_HomeActivityModule_scope: KClass<SessionScope> = SessionScope::class
