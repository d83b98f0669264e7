package com.hubspot.android.conversations.integration

import android.content.Intent
import android.net.Uri
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager.Credential
import com.hubspot.android.conversations.webview.ConversationsWebViewIntegrationImpl
import com.hubspot.android.conversations.webview.events.ConversationsWebViewReport
import com.hubspot.android.conversations.webview.repository.ConversationsWebViewRepository
import com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity
import com.hubspot.android.reactnative.ConversationsFeatureImpl
import com.hubspot.reactnative.core.HSReactActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 69: the portal's React Native gate picks where a conversations link opens. */
@RunWith(RobolectricTestRunner::class)
class ConversationsGateTest {
    private val auth = AuthTestGraph()

    @After
    fun tearDown() = auth.shutdown()

    @Test
    fun threadLinkOpensInReactNativeWhenGatedOnAndInTheWebViewOtherwise() {
        auth.server.registerUser("ana@example.com", "s3cret-pass", portalId = 53).portal.enabledGates += "RN_HELPDESK"
        auth.sessionManager.login(Credential.EmailPassword("ana@example.com", "s3cret-pass")).blockingLast()
        val conversations = ConversationsIntegrationImpl(
            auth.sessionRepository,
            ConversationsWebViewIntegrationImpl(ConversationsWebViewRepository(), ConversationsWebViewReport()),
            ConversationsFeatureImpl(auth.context),
            auth.gatesRepository
        )
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/live-messages/53/inbox/42"))

        assertEquals(HSReactActivity::class.java.name, conversations.getThreadIntent(auth.context, link)!!.component!!.className)

        auth.gatesRepository.updateGates(emptyList())
        val webView = conversations.getThreadIntent(auth.context, link)!!
        assertEquals(ConversationsWebViewActivity::class.java.name, webView.component!!.className)
        assertEquals(42L, webView.getLongExtra(ConversationsWebViewActivity.ID_EXTRA, -1))
    }
}
