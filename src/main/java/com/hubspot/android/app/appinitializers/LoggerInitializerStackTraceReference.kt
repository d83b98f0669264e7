/*
 * Function reference of arity one that turns a Throwable into the String returned by
 * handleGetStackTraceMessage; it is the only reference here that returns a value instead of Unit.
 */
package com.hubspot.android.app.appinitializers

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("DEPRECATION")
internal class LoggerInitializerStackTraceReference(initializer: LoggerInitializer) :
    FunctionReferenceImpl(
        1,
        initializer,
        LoggerInitializer::class.java,
        "handleGetStackTraceMessage",
        "handleGetStackTraceMessage(Ljava/lang/Throwable;)Ljava/lang/String;",
        0
    ), Function1<Throwable, String> {
    override fun invoke(p1: Throwable): String {
        return (receiver as LoggerInitializer).handleGetStackTraceMessage(p1)
    }
}
