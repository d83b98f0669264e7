package com.hubspot.android.app.appinitializers

import android.app.Application
import android.util.Log
import com.hubspot.android.api.newrelic.NewRelicLoggedErrorException
import com.hubspot.android.logger.Level
import com.hubspot.android.logger.Logger
import com.hubspot.android.logger.NewRelicAttributesTransformer
import com.newrelic.agent.android.NewRelic
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Points every sink of Logger at the device log and at New Relic. Until init runs, Logger drops
 * what it is given.
 */
class LoggerInitializer @Inject constructor(
    internal val attributesTransformer: NewRelicAttributesTransformer
) : AppInitializer {

    override fun init(application: Application) {
        Logger.debugDeviceLogLogger = ::handleDebugMessage
        Logger.errorMessageLogger = ::handleErrorMessage
        Logger.errorReportingLogger = ::handleErrorReporting
        Logger.handledExceptionLogger = ::handleHandledException
        Logger.monitoringLogger = ::handleMonitoring
        Logger.getStackTraceMessage = ::handleGetStackTraceMessage
    }

    fun handleDebugMessage(message: String) {
        Log.d(TAG, message)
    }

    /**
     * An error without an exception is recorded in New Relic as a NewRelicLoggedErrorException,
     * with the message among its attributes.
     */
    fun handleErrorMessage(message: String, extras: Map<String, Any?>?) {
        Log.e(TAG, message)
        val attributes = (extras ?: emptyMap()).withoutNullValues() + ("message" to message)
        NewRelic.recordHandledException(
            NewRelicLoggedErrorException(),
            attributesTransformer.transform(attributes)
        )
    }

    fun handleErrorReporting(message: String) {
        NewRelic.recordBreadcrumb(message)
    }

    fun handleHandledException(
        tag: String?,
        level: Level,
        throwable: Throwable,
        extras: Map<String, Any?>
    ) {
        val message = extras["message"]?.toString()
        when (level) {
            Level.ERROR -> Log.e(tag ?: TAG, message, throwable)
            Level.WARNING -> Log.w(tag ?: TAG, message, throwable)
        }
        val attributes = extras.withoutNullValues() + ("level" to level.name) +
            (tag?.let { mapOf("tag" to it) } ?: emptyMap())
        // New Relic only takes Exceptions, so an Error is wrapped.
        val exception = throwable as? Exception ?: Exception(throwable)
        NewRelic.recordHandledException(exception, attributesTransformer.transform(attributes))
    }

    /**
     * The agent refuses events until it has started. A refused event is sent again in the
     * background, a little later.
     */
    fun handleMonitoring(name: String, contents: Map<String, Any?>) {
        val extras = contents.withoutNullValues()
        if (!NewRelic.recordCustomEvent(name, attributesTransformer.transform(extras))) {
            GlobalScope.launch(LoggerInitializerCoroutineExceptionHandler(CoroutineExceptionHandler)) {
                recordNewRelicEvent(name, extras)
            }
        }
    }

    fun handleGetStackTraceMessage(throwable: Throwable): String {
        return Log.getStackTraceString(throwable)
    }

    private fun Map<String, Any?>.withoutNullValues(): Map<String, Any> {
        val result = LinkedHashMap<String, Any>()
        forEach { (key, value) -> if (value != null) result[key] = value }
        return result
    }

    companion object {
        private const val TAG = "AppLogger"
    }
}
