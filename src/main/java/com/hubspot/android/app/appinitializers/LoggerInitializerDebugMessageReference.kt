/*
 * Function-reference object that binds a LoggerInitializer so its handleDebugMessage can be passed
 * where a (String) -> Unit is expected; invoke forwards the message.
 */
package com.hubspot.android.app.appinitializers

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("DEPRECATION")
internal class LoggerInitializerDebugMessageReference(initializer: LoggerInitializer) :
    FunctionReferenceImpl(1, initializer, LoggerInitializer::class.java, "handleDebugMessage", "handleDebugMessage(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        (receiver as LoggerInitializer).handleDebugMessage(p1)
    }
}
