/*
 * Lists DeviceRegistrationModule as a module hint for Anvil, and its Singleton scope places it in
 * components merged for that scope.
 */
package anvil.hint.merge.com.hubspot.android.app.push

import com.hubspot.android.app.push.DeviceRegistrationModule
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_app_push_DeviceRegistrationModule_reference:
        KClass<DeviceRegistrationModule> =
    DeviceRegistrationModule::class

val com_hubspot_android_app_push_DeviceRegistrationModule_scope: KClass<Singleton> = Singleton::class
