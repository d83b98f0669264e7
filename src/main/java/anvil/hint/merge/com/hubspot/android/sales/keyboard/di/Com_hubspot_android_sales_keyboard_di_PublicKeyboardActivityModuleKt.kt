/*
 * Lets Anvil's merge step add PublicKeyboardActivityModule to components scoped by SessionScope.
 */
@file:JvmName("Com_hubspot_android_sales_keyboard_di_PublicKeyboardActivityModuleKt")

package anvil.hint.merge.com.hubspot.android.sales.keyboard.di

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.sales.keyboard.di.PublicKeyboardActivityModule
import kotlin.reflect.KClass

public val com_hubspot_android_sales_keyboard_di_PublicKeyboardActivityModule_reference:
    KClass<PublicKeyboardActivityModule> =
        com.hubspot.android.sales.keyboard.di.PublicKeyboardActivityModule::class

/**
 * Only components merged for SessionScope pick up the module through this value.
 */
public val com_hubspot_android_sales_keyboard_di_PublicKeyboardActivityModule_scope:
    KClass<SessionScope> = com.hubspot.android.auth.SessionScope::class
