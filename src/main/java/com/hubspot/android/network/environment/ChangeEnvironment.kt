package com.hubspot.android.network.environment

import android.content.Context
import android.os.Process
import com.hubspot.android.network.integration.environment.Environment
import java.io.File

/**
 * Switches the backend environment: all the app's data (accounts, caches, databases, preferences)
 * belongs to the old environment and is deleted, the new environment is stored, and the process
 * is killed so the next start builds everything against the new hosts.
 */
object ChangeEnvironment {

    fun switchEnvironment(context: Context, environment: Environment) {
        val appContext = context.applicationContext
        val dataDir = appContext.filesDir.parentFile
        listOfNotNull(
            appContext.filesDir,
            appContext.cacheDir,
            dataDir?.let { File(it, "databases") },
            dataDir?.let { File(it, "shared_prefs") }
        ).forEach { dir -> dir.listFiles()?.forEach(File::deleteRecursively) }

        FileEnvironmentStorage(appContext).setEnvironment(environment)
        Process.killProcess(Process.myPid())
    }
}
