package com.hubspot.android.conversations

import android.app.NotificationManager
import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.home.more.MoreTabFragment
import com.hubspot.android.app.push.HsFirebaseMessagingService
import com.hubspot.android.app.splash.SplashActivity
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The conversations inbox and its threads, from the More tab, links and pushes, in the web
 * view (the React Native inbox, behind its gate: ReactNativeBridgesTest).
 */
@RunWith(RobolectricTestRunner::class)
class ConversationsTest {

    /** More → Conversations opens the inbox in the web view screen, on the portal's inbox page. */
    @Test
    fun theMoreTabOpensTheInbox() {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity as AppCompatActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        val more = AppStart.await { (home.supportFragmentManager.findFragmentById(R.id.homeContent) as? MoreTabFragment)?.view }
        AppStart.click(more, "Conversations")

        val inbox = AppStart.next()!!
        assertEquals(WEB_VIEW, inbox.javaClass.name)
        assertEquals("https://app.hubspot.com/cv-mobile/1", loadedUrl(inbox))
    }

    /**
     * With the thread's web view open, a push for that thread is not shown and one for another
     * thread is; a thread link opens the web view on the thread.
     */
    @Test
    fun aThreadLinkOpensTheThreadWhosePushesAreThenSilenced() {
        val screen = openLink("https://app.hubspot.com/live-messages/1/inbox/42")
        assertEquals(WEB_VIEW, screen.javaClass.name)
        assertEquals("https://app.hubspot.com/cv-mobile/1/thread/42", loadedUrl(screen))

        val service = Robolectric.buildService(HsFirebaseMessagingService::class.java).create().get()
        listOf(42, 7).forEach { threadId ->
            thread { service.onMessageReceived(RemoteMessage.Builder("push@example.com").setData(mapOf(
                "title" to "Thread $threadId", "body" to "New message", "url" to "https://app.hubspot.com/live-messages/1/inbox/$threadId",
                "userId" to "1", "source" to "conversations", "sourceId" to "$threadId", "idAtSource" to UUID.randomUUID().toString(), "signature" to "signed"
            )).build()) }.join()
        }
        AppStart.idle()
        val manager = AppStart.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(listOf("Thread 7"), shadowOf(manager).allNotifications.map { it.extras.getString("android.title") })
    }

    /**
     * Signs in and opens the link at the splash, which starts Home with the thread over it (one
     * startActivities call); a device creates only the top one, the thread.
     */
    private fun openLink(link: String): android.app.Activity {
        AppStart.installProviders()
        AppStart.signIn(USER)
        Robolectric.buildActivity(SplashActivity::class.java, AppStart.intent(uri = link)).setup()
        return AppStart.next()!!
    }

    /** The page the screen's web view loads; the web engine (played here) finishes it, and the screen shows it. */
    private fun loadedUrl(activity: android.app.Activity): String {
        val webView = AppStart.await { activity.findViewById<WebView>(R.id.conversationsWebView) }
        val url = AppStart.await { shadowOf(webView).lastLoadedUrl }
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        AppStart.await { webView.takeIf { it.isShown } }
        return url
    }

    companion object {
        const val USER = "cora@example.com:inbox-pass-3"
        const val WEB_VIEW = "com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
