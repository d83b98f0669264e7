/*
 * Persists the chosen Environment as its enum name, in a hidden file inside the app's private
 * files directory.
 */
package com.hubspot.android.network.environment

import android.content.Context
import com.hubspot.android.network.integration.environment.Environment
import java.io.File
import javax.inject.Inject

class FileEnvironmentStorage @Inject constructor(
    context: Context) : EnvironmentStorage {

    private val environmentFile: File by lazy { File(context.filesDir, ".hsenv") }

    override fun getEnvironment(): Environment? {
        // A missing or unreadable file gives null. Text that is not exactly an enum name,
        // including a trailing newline, makes valueOf throw IllegalArgumentException.
        return environmentFile.takeIf { it.canRead() }?.readText()?.let(Environment::valueOf)
    }

    override fun setEnvironment(environment: Environment) {
        with(environmentFile) {
            // createNewFile does nothing if the file already exists, and writeText replaces the
            // whole content.
            createNewFile()
            writeText(environment.name)
        }
    }
}
