/*
 * Stores one UserConfigResponse as JSON in the single file user_config, written and read with Gson
 * through FileStorage. getUserConfig times each read with a performance trace tagged hit true or
 * false. A missing file or malformed JSON is logged as a warning and read as null, so callers
 * treat it as an empty cache.
 */
package com.hubspot.android.auth.userconfig

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hubspot.android.auth.FirebasePerfMonitor
import com.hubspot.android.auth.cache.FileStorage
import com.hubspot.android.auth.models.UserConfigResponse
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import java.io.FileNotFoundException
import javax.inject.Inject

class FileSystemUserConfigCache @Inject constructor(
  private val fileStorage: FileStorage,
  private val gson: Gson,
  private val firebasePerfMonitor: FirebasePerfMonitor
) : UserConfigCache {
  companion object {
    const val USER_CONFIG_FILENAME = "user_config"
  }

  override fun saveUserConfig(userConfigResponse: UserConfigResponse) {
    // use closes the stream even if serialization throws.
    fileStorage.openFileForWriting(USER_CONFIG_FILENAME).use {
      gson.toJson(
        userConfigResponse,
        it
      )
    }
  }

  override fun deleteUserConfig() {
    fileStorage.deleteFile(USER_CONFIG_FILENAME)
  }

  override fun getUserConfig(): UserConfigResponse? {
    val trace = firebasePerfMonitor.createTrace("read_user_config_cache")
    // createTrace may return null, so each trace call is null-safe and reading still works without
    // a trace.
    trace?.start()

    val userConfigFromFile = readUserConfigFile()
    val isHit = userConfigFromFile != null
    trace?.putAttribute("hit", isHit.toString())
    trace?.stop()

    return userConfigFromFile
  }

  /**
   * Only these two exceptions are turned into null, and other I/O errors reach the caller; Gson
   * also returns null for an empty file, which counts as a miss.
   */
  private fun readUserConfigFile(): UserConfigResponse? = try {
    fileStorage.openFileForReading(USER_CONFIG_FILENAME).use {
      gson.fromJson(it, UserConfigResponse::class.java)
    }
  } catch (e: FileNotFoundException) {
    Logger.logWarning(e, From.INFRASTRUCTURE, "read file", mapOf("flow" to "user config cache"))
    null
  } catch (e: JsonSyntaxException) {
    Logger.logWarning(e, From.INFRASTRUCTURE, "read file", mapOf("flow" to "user config cache"))
    null
  }
}
