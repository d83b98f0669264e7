/*
 * Serves app config values from an in-memory map of JSON strings, parsing the requested entry with
 * Gson into the caller's class and falling back to the default.
 */
package com.hubspot.android.appconfig

import com.google.gson.Gson
import com.hubspot.android.appconfig.integration.model.AppConfig
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.reflect.KClass

@Singleton
class DefaultAppConfig @Inject constructor(
    private val gson: Gson
) : AppConfig() {

    /**
     * It stays null until assigned, and while it is null get returns the default for every key.
     */
    var overrides: Map<String, String>? = null

    override fun <T : Any> get(key: String, default: T?, clazz: KClass<T>): T? {
        overrides?.let { overrides ->
            val value = overrides[key]
            if (value != null) {
                // If parsing fails, for example "abc" requested as Int, the failure is logged and
                // the default is returned instead.
                return parse(value, clazz) ?: default
            }
        }
        return default
    }

    private fun <T : Any> parse(data: String, clazz: KClass<T>): T? {
        try {
            return gson.fromJson(data, clazz.java)
        } catch (e: Exception) {
            Logger.logException(
                e,
                From.COMMON,
                "Error while parsing app config value",
                mapOf("data" to data.take(50))
            )
            return null
        }
    }
}
