/*
 * Lists AppModule as a Singleton-scoped module hint that Anvil picks up when it merges components.
 */
package anvil.hint.merge.com.hubspot.android.api.di

import com.hubspot.android.api.di.AppModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_api_di_AppModule_reference: KClass<AppModule> = AppModule::class

val com_hubspot_android_api_di_AppModule_scope: KClass<Singleton> = Singleton::class
