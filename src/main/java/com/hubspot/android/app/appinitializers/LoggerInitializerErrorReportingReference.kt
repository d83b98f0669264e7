/*
 * Wraps a LoggerInitializer as a (String) -> Unit reference to handleErrorReporting; the arity 1
 * and the JVM signature given to FunctionReferenceImpl describe that method.
 */
package com.hubspot.android.app.appinitializers

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("DEPRECATION")
internal class LoggerInitializerErrorReportingReference(initializer: LoggerInitializer) :
    FunctionReferenceImpl(
        1,
        initializer,
        LoggerInitializer::class.java,
        "handleErrorReporting",
        "handleErrorReporting(Ljava/lang/String;)V",
        0
    ), Function1<String, Unit> {
    override fun invoke(p1: String) {
        (receiver as LoggerInitializer).handleErrorReporting(p1)
    }
}
