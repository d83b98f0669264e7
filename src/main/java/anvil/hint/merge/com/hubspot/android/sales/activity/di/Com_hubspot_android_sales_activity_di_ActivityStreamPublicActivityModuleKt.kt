/*
 * Lets Anvil's merge step add ActivityStreamPublicActivityModule to components scoped by
 * SessionScope.
 */
@file:JvmName("Com_hubspot_android_sales_activity_di_ActivityStreamPublicActivityModuleKt")

package anvil.hint.merge.com.hubspot.android.sales.activity.di

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.sales.activity.di.ActivityStreamPublicActivityModule
import kotlin.reflect.KClass

/**
 * The class literal keeps a compile-time link to the module.
 */
public val com_hubspot_android_sales_activity_di_ActivityStreamPublicActivityModule_reference:
    KClass<ActivityStreamPublicActivityModule> =
        com.hubspot.android.sales.activity.di.ActivityStreamPublicActivityModule::class

/**
 * Only components merged for SessionScope pick up the module through this value.
 */
public val com_hubspot_android_sales_activity_di_ActivityStreamPublicActivityModule_scope:
    KClass<SessionScope> = com.hubspot.android.auth.SessionScope::class
