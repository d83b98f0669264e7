/*
 * Acts as a static logging front whose functions each pass their arguments to a replaceable
 * function-typed hook. Every hook starts as a no-op, so nothing is recorded until the app assigns
 * them. The exception and warning calls build one attribute map and also work out a tag from the
 * caller's class name by walking the current stack.
 */
package com.hubspot.android.logger

import java.util.regex.Pattern

object Logger {

    const val AUTH_EVENT = "MobileAuthEvent"
    const val FORECAST_EVENT = "MobileForecastEvent"
    const val SALES_EVENT = "MobileSalesEvent"

    /**
     * Matches one or more trailing "$<digits>" groups, which are the numeric suffixes that
     * anonymous classes carry.
     */
    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

    var errorMessageLogger: (String, Map<String, Any>?) -> Unit = { _, _ ->
        /* no-op */ }

    var debugDeviceLogLogger: (String) -> Unit = { /* no-op */ }

    var handledExceptionLogger: (String?, Level, Throwable, Map<String, Any>) -> Unit = { _, _, _, _ ->
        /* no-op */ }

    var monitoringLogger: (String, Map<String, Any>) -> Unit = { _, _ -> /* no-op */ }

    var errorReportingLogger: (String) -> Unit = { /* no-op */ }

    var getStackTraceMessage: (Throwable) -> String = { "" }

    fun logException(
        throwable: Throwable,
        from: From,
        message: String,
        extra: Map<String, Any> = emptyMap()
    ) {
        // The extra entries are added after the fixed keys, so an extra "from" or "message" key
        // replaces the fixed value.
        val map = mapOf(
            "from" to from.name,
            "message" to message
        ) + extra
        handledExceptionLogger(getTag(), Level.ERROR, throwable, map)
    }

    fun logWarning(
        throwable: Throwable,
        from: From,
        message: String,
        extra: Map<String, Any> = emptyMap()
    ) {
        val map = mapOf(
            "from" to from.name,
            "message" to message
        ) + extra
        handledExceptionLogger(getTag(), Level.WARNING, throwable, map)
    }

    fun debugLog(message: String) {
        debugDeviceLogLogger(message)
    }

    fun e(message: String, extra: Map<String, Any>? = null) {
        errorMessageLogger(message, extra)
    }

    fun report(name: String, contents: Map<String, Any> = emptyMap()) {
        monitoringLogger(name, contents)
    }

    fun errorReportingLog(message: String) {
        errorReportingLogger(message)
    }

    fun getStackTraceString(error: Throwable): String {
        return getStackTraceMessage(error)
    }

    // Tag from the first stack frame outside of this logger
    private fun getTag(): String? {
        // Skips frames whose class is Logger itself, so the first remaining frame belongs to the
        // caller; the result is null if no such frame exists.
        return Throwable().stackTrace.find { it.className != this::class.java.canonicalName }?.let {
            createStackElementTag(it)
        }
    }

    private fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className
        val m = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        // For example, "a.b.Foo$1$2" loses "$1$2" above and then everything up to the last dot,
        // which gives "Foo".
        return tag.substring(tag.lastIndexOf('.') + 1)
    }
}
