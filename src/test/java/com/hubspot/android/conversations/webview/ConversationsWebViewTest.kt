package com.hubspot.android.conversations.webview

import androidx.fragment.app.FragmentActivity
import com.hubspot.android.conversations.webview.events.ConversationsWebViewReport
import com.hubspot.android.conversations.webview.integration.ConversationsIdType
import com.hubspot.android.conversations.webview.repository.ConversationsWebViewRepository
import com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 69 with the React Native gate off: conversations open in the web view screen. */
@RunWith(RobolectricTestRunner::class)
class ConversationsWebViewTest {

    @Test
    fun conversationsAndThreadsOpenInTheWebViewScreen() {
        val moreTab = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val repository = ConversationsWebViewRepository()
        val integration = ConversationsWebViewIntegrationImpl(repository, ConversationsWebViewReport())

        integration.startConversationsWebView(moreTab)
        assertEquals(ConversationsWebViewActivity::class.java.name, shadowOf(moreTab).nextStartedActivity.component!!.className)

        val thread = integration.getThreadIntent(moreTab, 42, ConversationsIdType.THREAD_ID)
        assertEquals(42L, thread.getLongExtra(ConversationsWebViewActivity.ID_EXTRA, -1))
        assertEquals(ConversationsIdType.THREAD_ID, thread.getSerializableExtra(ConversationsWebViewActivity.ID_TYPE_EXTRA))

        repository.currentThreadId = 42
        assertFalse(integration.shouldShowNotification(42))
        assertTrue(integration.shouldShowNotification(7))
    }
}
