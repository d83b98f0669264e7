/*
 * Navigation actions the intro fragment triggers; IntroActivity implements them.
 */
package com.hubspot.android.app.intro

interface IntroNavigator {
    fun navigateToLogin()
    fun navigateToSignup()
}
