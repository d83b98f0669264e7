/*
 * Lets Anvil's merge step add DevelopmentModule to components of the Singleton scope.
 */
@file:JvmName("Com_hubspot_android_di_DevelopmentModuleKt")

package anvil.hint.merge.com.hubspot.android.di

import com.hubspot.android.di.DevelopmentModule
import javax.inject.Singleton
import kotlin.reflect.KClass

public val com_hubspot_android_di_DevelopmentModule_reference: KClass<DevelopmentModule> = com.hubspot.android.di.DevelopmentModule::class

/**
 * Changing this scope moves the module into other components.
 */
public val com_hubspot_android_di_DevelopmentModule_scope: KClass<Singleton> = Singleton::class
