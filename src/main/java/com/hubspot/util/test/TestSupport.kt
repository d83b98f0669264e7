package com.hubspot.util.test

/**
 * Tells whether the code runs inside a test (JUnit on the class path) or an instrumented UI test
 * (Espresso on the class path), so retries and timed UI can be shortened there. The app run from its
 * start (AppStart on the class path) is not a test: AppStart hosts the app as a device would, so the
 * app it starts times its work as on a phone.
 */
object TestSupport {

    @get:JvmName("runningTests")
    val isRunningTests: Boolean by lazy { isClassPresent("org.junit.Test") && !isClassPresent("com.hubspot.android.app.AppStart") }

    private val isRunningUiTests: Boolean by lazy { isClassPresent("androidx.test.espresso.Espresso") }

    fun isRunningTests(): Boolean = isRunningTests

    fun isRunningUITests(): Boolean = isRunningUiTests

    private fun isClassPresent(name: String): Boolean = try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
