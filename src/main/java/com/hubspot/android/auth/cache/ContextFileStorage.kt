package com.hubspot.android.auth.cache

import android.content.Context

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.Reader
import java.io.Writer

import javax.inject.Inject

import kotlin.text.Charsets

/**
 * An implementation of the FileStorage interface that uses Android's Context class to read and write files.
 * @param context The Context to use to read and write files.
 */
class ContextFileStorage @Inject constructor(private val context: Context) : FileStorage {

    /**
     * Open a file for reading.
     * @param name The name of the file to open.
     * @return A Reader for the file.
     */
    override fun openFileForReading(name: String): Reader {
        // openFileInput throws FileNotFoundException when the file is missing. The caller owns the
        // returned reader and must close it.
        return BufferedReader(
            InputStreamReader(
                context.openFileInput(name),
                Charsets.UTF_8
            )
        )
    }

    /**
     * Open a file for writing.
     * @param name The name of the file to open.
     * @return A Writer for the file.
     */
    override fun openFileForWriting(name: String): Writer {
        // MODE_PRIVATE replaces any existing contents instead of appending, and keeps the file
        // private to this app.
        return BufferedWriter(
            OutputStreamWriter(
                context.openFileOutput(name, Context.MODE_PRIVATE),
                Charsets.UTF_8
            )
        )
    }

    /**
     * Delete a file.
     * @param name The name of the file to delete.
     */
    override fun deleteFile(name: String) {
        // The boolean result is ignored, so deleting a missing file is silently a no-op.
        context.deleteFile(name)
    }
}
