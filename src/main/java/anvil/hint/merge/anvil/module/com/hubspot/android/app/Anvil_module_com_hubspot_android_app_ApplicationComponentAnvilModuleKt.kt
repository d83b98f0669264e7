/*
 * Lists ApplicationComponentAnvilModule as a module hint, so Anvil includes it when it merges
 * components for the Singleton scope.
 */
package anvil.hint.merge.anvil.module.com.hubspot.android.app

import anvil.module.com.hubspot.android.app.ApplicationComponentAnvilModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val anvil_module_com_hubspot_android_app_ApplicationComponentAnvilModule_reference:
        KClass<ApplicationComponentAnvilModule> =
    ApplicationComponentAnvilModule::class

/**
 * This scope value, not the package, decides which component merges the module.
 */
val anvil_module_com_hubspot_android_app_ApplicationComponentAnvilModule_scope: KClass<Singleton> =
    Singleton::class
