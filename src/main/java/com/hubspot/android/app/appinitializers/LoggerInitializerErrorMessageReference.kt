/*
 * Binds a LoggerInitializer as a two-argument function reference, so handleErrorMessage can be
 * passed as a callback taking a message and an optional, nullable extras map.
 */
package com.hubspot.android.app.appinitializers

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("DEPRECATION")
internal class LoggerInitializerErrorMessageReference(initializer: LoggerInitializer) :
    FunctionReferenceImpl(2, initializer, LoggerInitializer::class.java, "handleErrorMessage", "handleErrorMessage(Ljava/lang/String;Ljava/util/Map;)V", 0), Function2<String, Map<String, Any?>?, Unit> {
    override fun invoke(p1: String, p2: Map<String, Any?>?) {
        (receiver as LoggerInitializer).handleErrorMessage(p1, p2)
    }
}
