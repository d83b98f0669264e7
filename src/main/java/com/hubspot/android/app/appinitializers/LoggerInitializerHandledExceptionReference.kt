/*
 * Exposes LoggerInitializer.handleHandledException as a four-argument callback that takes an
 * optional message, a log level, the throwable and an extras map, and forwards each call
 * unchanged.
 */
package com.hubspot.android.app.appinitializers

import com.hubspot.android.logger.Level
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("DEPRECATION")
internal class LoggerInitializerHandledExceptionReference(initializer: LoggerInitializer) :
    FunctionReferenceImpl(
        4,
        initializer,
        LoggerInitializer::class.java,
        "handleHandledException",
        "handleHandledException(Ljava/lang/String;Lcom/hubspot/android/logger/Level;Ljava/lang/Throwable;Ljava/util/Map;)V",
        0
    ), Function4<String?, Level, Throwable, Map<String, Any?>, Unit> {
    /**
     * Only the message may be null here; unlike the map in the error-message reference, the extras
     * map is non-null.
     */
    override fun invoke(
        p1: String?,
        p2: Level,
        p3: Throwable,
        p4: Map<String, Any?>
    ) {
        (receiver as LoggerInitializer).handleHandledException(p1, p2, p3, p4)
    }
}
