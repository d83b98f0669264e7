/*
 * Backs FileStorage with the app's private internal files, opening buffered UTF-8 streams on the
 * IO dispatcher.
 */
package com.hubspot.android.appconfig.data.cache

import android.content.Context
import com.hubspot.util.coroutines.CoroutineSchedulers
import java.io.Reader
import java.io.Writer
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class ContextFileStorage @Inject constructor(
    private val context: Context,
    private val dispatcher: CoroutineSchedulers,
) : FileStorage {

    /**
     * Only opening runs on the IO dispatcher; the caller reads and closes the returned Reader in
     * its own context.
     */
    override suspend fun openFileForReading(name: String): Reader {
        return withContext(dispatcher.io) {
            context.openFileInput(name).run {
                bufferedReader(Charsets.UTF_8)
            }
        }
    }

    override suspend fun openFileForWriting(name: String): Writer {
        return withContext(dispatcher.io) {
            // MODE_PRIVATE overwrites any existing file, so each save replaces earlier contents.
            context.openFileOutput(name, Context.MODE_PRIVATE).run {
                bufferedWriter(Charsets.UTF_8)
            }
        }
    }
}
