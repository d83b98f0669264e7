/*
 * Publishes AvatarModule and its Singleton scope as top-level values, which Anvil reads from the
 * anvil.hint.merge package when it merges modules.
 */
@file:JvmName("Com_hubspot_android_crm_core_di_AvatarModuleKt")

package anvil.hint.merge.com.hubspot.android.crm.core.di

import com.hubspot.android.crm.core.di.AvatarModule
import javax.inject.Singleton
import kotlin.reflect.KClass

public val com_hubspot_android_crm_core_di_AvatarModule_reference:
    KClass<AvatarModule> = com.hubspot.android.crm.core.di.AvatarModule::class

public val com_hubspot_android_crm_core_di_AvatarModule_scope:
    KClass<Singleton> = Singleton::class
