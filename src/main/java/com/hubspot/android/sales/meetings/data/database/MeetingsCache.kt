/*
 * Keeps one EventResponse as JSON in a private app file and stores the time of each save in shared
 * preferences. Every read parses the file again. Malformed JSON deletes the file, and a missing
 * file gives null. isExpired compares the stored save time with the current time.
 */
package com.hubspot.android.sales.meetings.data.database

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.meetings.data.model.EventResponse
import com.hubspot.util.extensions.isToday
import io.reactivex.Observable
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit

class MeetingsCache(private val context: Context, private val gson: Gson) {
  fun isEmpty(): Boolean {
    // Each call parses the whole file, and a corrupt file is deleted as a side effect.
    return getEventResponseFromFile() == null
  }

  fun clear() {
    context.deleteFile(MEETINGS_FILE_NAME)
  }

  fun save(eventResponse: EventResponse) {
    // MODE_PRIVATE replaces any earlier file, and use closes the writer so the JSON is flushed
    // before the timestamp is recorded.
    context.openFileOutput(MEETINGS_FILE_NAME, Context.MODE_PRIVATE).bufferedWriter().use {
      gson.toJson(eventResponse, it)
    }
    // If toJson throws, this line is never reached and the old save time stays in place.
    updateLastUpdate()
  }

  private fun updateLastUpdate() {
    val now = System.currentTimeMillis()
    context.getSharedPreferences(LAST_UPDATE_PREF, Context.MODE_PRIVATE).edit().putLong(LAST_UPDATE_KEY,
        now).apply()
  }

  fun getEventResponse(): Observable<EventResponse> {
    val eventResponse = getEventResponseFromFile()
    // When nothing can be read, the Observable completes without emitting.
    return if (eventResponse == null) Observable.empty() else Observable.just(eventResponse)
  }

  private fun getEventResponseFromFile(): EventResponse? {
    return try {
      context.openFileInput(MEETINGS_FILE_NAME).bufferedReader().use {
        gson.fromJson(it, EventResponse::class.java)
      }
    } catch (e: JsonSyntaxException) {
      // The corrupt file is removed so that later reads report an empty cache instead of failing
      // again.
      clear()
      Logger.logException(e, From.SALES,
          EXCEPTION_MESSAGE)
      null
    } catch (e: JsonParseException) {
      clear()
      Logger.logException(e, From.SALES,
          EXCEPTION_MESSAGE)
      null
    } catch (e: FileNotFoundException) {
      // Before the first save the file does not exist, so this case only logs a warning and
      // deletes nothing.
      Logger.logWarning(e, From.SALES,
          EXCEPTION_MESSAGE)
      null
    }
  }

  // Current Events View is only cached for 2 hours or until the next day
  fun isExpired(): Boolean {
    // For example, a save at 23:30 checked at 00:15 is only 45 minutes old but is not from today,
    // so it is expired.
    return (cacheAgeMs() >= TWO_HOURS) || !isCacheFromToday()
  }

  private fun isCacheFromToday(): Boolean {
    return getLastUpdateTimeMs().isToday
  }

  private fun cacheAgeMs(): Long {
    return getCurrentTimeMs() - getLastUpdateTimeMs()
  }

  fun getCurrentTimeMs(): Long {
    return System.currentTimeMillis()
  }

  fun getLastUpdateTimeMs(): Long {
    // Returns 0 if no save was ever recorded, which makes cacheAgeMs huge and isExpired true.
    return context.getSharedPreferences(LAST_UPDATE_PREF, Context.MODE_PRIVATE).getLong(LAST_UPDATE_KEY, 0L)
  }

  companion object {
    private const val MEETINGS_FILE_NAME = "events"
    private const val LAST_UPDATE_PREF = "meetings_pref"
    private const val LAST_UPDATE_KEY = "last_updated"
    private const val EXCEPTION_MESSAGE = "Could not load today view from cache - meetings"
    private val TWO_HOURS = TimeUnit.HOURS.toMillis(2)
  }
}
