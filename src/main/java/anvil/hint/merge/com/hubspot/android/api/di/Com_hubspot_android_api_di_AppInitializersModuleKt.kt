/*
 * Lists AppInitializersModule as a module hint for Anvil, scoped to Singleton so that components
 * merged for that scope include it.
 */
package anvil.hint.merge.com.hubspot.android.api.di

import com.hubspot.android.api.di.AppInitializersModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_api_di_AppInitializersModule_reference: KClass<AppInitializersModule> =
    AppInitializersModule::class

val com_hubspot_android_api_di_AppInitializersModule_scope: KClass<Singleton> = Singleton::class
