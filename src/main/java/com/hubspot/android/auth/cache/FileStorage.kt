package com.hubspot.android.auth.cache

import java.io.Reader
import java.io.Writer

/**
 * A generic interface for reading and writing files to local storage.
 */
interface FileStorage {
    /**
     * Open a file for reading.
     * @param name The name of the file to open.
     * @return A Reader for the file.
     */
    fun openFileForReading(name: String): Reader

    /**
     * Open a file for writing.
     * @param name The name of the file to open.
     * @return A Writer for the file.
     */
    fun openFileForWriting(name: String): Writer

    /**
     * Delete a file.
     * @param name The name of the file to delete.
     */
    fun deleteFile(name: String)
}
