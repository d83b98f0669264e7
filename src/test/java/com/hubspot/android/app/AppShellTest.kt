package com.hubspot.android.app

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1-3 and 9 from the app's start (AppStart): process start, splash routing, intro, links. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    @Test
    fun signedOutTheStartLandsOnTheIntro() {
        val reached = AppStart.launch(AppStart.intent())
        assertEquals(INTRO, reached.activity.javaClass.name)
    }

    @Test
    fun signedInTheStartLandsOnHome() {
        val reached = AppStart.launch(AppStart.intent(), user = USER)
        assertEquals(HOME, reached.activity.javaClass.name)
    }

    @Test
    fun aLinkTheResolverDoesNotKnowOpensHome() {
        val reached = AppStart.launch(AppStart.intent(uri = "https://app.hubspot.com/no-such-page/1"), user = USER)
        assertEquals(HOME, reached.activity.javaClass.name)
    }

    companion object {
        const val USER = "ana@example.com:s3cret-pass"
        const val INTRO = "com.hubspot.android.app.intro.IntroActivity"
        const val HOME = "com.hubspot.android.app.home.HomeActivity"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
