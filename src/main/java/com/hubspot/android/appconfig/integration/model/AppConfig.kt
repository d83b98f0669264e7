/*
 * Reified helpers forward the type's KClass to the abstract lookup; the default overload asserts a
 * non-null result.
 */
package com.hubspot.android.appconfig.integration.model

import kotlin.reflect.KClass

abstract class AppConfig {
    inline fun <reified T : Any> get(key: String): T? = get(key, null, T::class)

    inline fun <reified T : Any> get(key: String, default: T): T = get(key, default, T::class)!!

    abstract operator fun <T : Any> get(key: String, default: T?, clazz: KClass<T>): T?
}
