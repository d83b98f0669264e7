/*
 * Lists SessionComponentAnvilModule as a module hint tied to SessionScope rather than Singleton,
 * so only session-scoped merged components include it.
 */
package anvil.hint.merge.anvil.module.com.hubspot.android.app

import anvil.module.com.hubspot.android.app.SessionComponentAnvilModule
import com.hubspot.android.auth.SessionScope
import kotlin.reflect.KClass

val anvil_module_com_hubspot_android_app_SessionComponentAnvilModule_reference:
        KClass<SessionComponentAnvilModule> =
    SessionComponentAnvilModule::class

val anvil_module_com_hubspot_android_app_SessionComponentAnvilModule_scope: KClass<SessionScope> =
    SessionScope::class
