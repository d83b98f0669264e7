package com.hubspot.android.auth.cache

import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hubspot.android.auth.FirebasePerfMonitor

import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * A class that caches gates in the file system.
 * @property fileStorage The file storage to use.
 * @property gson The gson object to use.
 * @property firebasePerfMonitor The monitor used to trace cache reads.
 */
class FileSystemGatesCache @Inject constructor(
    private val fileStorage: FileStorage,
    private val gson: Gson,
    private val firebasePerfMonitor: FirebasePerfMonitor
) : GatesCache {

    /**
     * Check if the gates are cached in file form.
     *
     * @return The cached gates or null.
     */
    override fun getGates(): List<String>? {
        // The trace may be null. Every trace call is null-safe, so the gates are read whether or
        // not monitoring is available.
        val trace: Trace? = firebasePerfMonitor.createTrace("read_gates_cache")
        trace?.start()
        val gates = try {
            readGates()
        } catch (e: FileNotFoundException) {
            // The caller handles the missing file; the trace is stopped as a miss before it goes on.
            trace?.putAttribute("hit", "false")
            trace?.stop()
            throw e
        }
        // "hit" is false for both a null result and an empty list.
        trace?.putAttribute("hit", (!gates.isNullOrEmpty()).toString())
        trace?.stop()
        return gates
    }

    private fun readGates(): List<String>? {
        // A missing gates file throws out of getGates. The TypeToken keeps the String element type
        // for Gson.
        return fileStorage.openFileForReading(GATES_FILENAME).use { reader ->
            gson.fromJson<List<String>>(reader, object : TypeToken<List<String>>() {}.type)
        }
    }

    override fun clearCache() {
        fileStorage.deleteFile(GATES_FILENAME)
    }

    companion object {
        const val GATES_FILENAME = "gates"
    }
}
