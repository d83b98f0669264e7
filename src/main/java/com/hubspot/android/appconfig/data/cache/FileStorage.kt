/*
 * Opens named text streams for reading or writing, suspending while opening.
 */
package com.hubspot.android.appconfig.data.cache

import java.io.Reader
import java.io.Writer

interface FileStorage {
    suspend fun openFileForReading(name: String): Reader
    suspend fun openFileForWriting(name: String): Writer
}
