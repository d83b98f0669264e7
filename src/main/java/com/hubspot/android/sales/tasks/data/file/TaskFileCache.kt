/*
 * Stores one TaskTodayViewRaw as JSON in an app-private file and reads it back. getTodayView
 * returns null when the file is missing or can't be parsed, and it deletes unparsable contents
 * through clear so the next read starts clean.
 */
package com.hubspot.android.sales.tasks.data.file

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.data.network.model.response.TaskTodayViewRaw
import java.io.FileNotFoundException

class TaskFileCache(
    private val context: Context,
    private val gson: Gson
){

    fun saveTodayView(todayView: TaskTodayViewRaw) {
        // MODE_PRIVATE overwrites earlier contents, so each save replaces the stored view instead
        // of appending to it.
        context.openFileOutput(TODAY_VIEW_FILENAME, Context.MODE_PRIVATE)
            .bufferedWriter().use { out ->
                gson.toJson(todayView, out)
            }
    }

    fun getTodayView(): TaskTodayViewRaw? {
        return try {
            context.openFileInput(TODAY_VIEW_FILENAME).bufferedReader().use {
                gson.fromJson(it, TaskTodayViewRaw::class.java)
            }
        } catch (e: JsonSyntaxException) {
            // Corrupt cache contents are discarded
            clear()
            Logger.logException(e, From.SALES, EXCEPTION_MESSAGE)
            null
        } catch (e: JsonParseException) {
            // Gson's JsonSyntaxException extends this type and is caught above, so only other
            // parse failures reach this branch.
            clear()
            Logger.logException(e, From.SALES, EXCEPTION_MESSAGE)
            null
        } catch (e: FileNotFoundException) {
            // A missing file means nothing was saved yet or it was cleared, so only a warning is
            // logged and nothing is deleted.
            Logger.logWarning(e, From.SALES, EXCEPTION_MESSAGE)
            null

        }
    }

    fun clear() {
        context.deleteFile(TODAY_VIEW_FILENAME)
    }


    companion object {
        private const val TODAY_VIEW_FILENAME = "tasktodayview"
        private const val EXCEPTION_MESSAGE = "Could not load today view from cache - tasks"
    }
}
