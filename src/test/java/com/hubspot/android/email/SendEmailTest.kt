package com.hubspot.android.email

import backend.Inbox
import backend.sales
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.email.model.email.ConnectedAccountType
import com.hubspot.android.email.model.email.SendEmailAddress
import com.hubspot.android.email.network.email.EmailApi
import com.hubspot.android.email.network.email.EmailClient
import com.hubspot.android.email.network.email.SendingEmailError
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 52: an email sent from the connected inbox reaches the backend and is logged on the
 * recipient contact; one with no recipient is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SendEmailTest {
    private val graph = AuthTestGraph()

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun anEmailIsSentFromTheInboxAndOneWithoutRecipientIsRefused() {
        graph.server.registerUser("lou@example.com", "pass-2468", portalId = 51)
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("lou@example.com", "pass-2468"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        graph.server.sales.inboxes += Inbox("account-1", "lou@example.com", listOf("lou@example.com"), "Lou")
        val contact = graph.server.store.create("0-1", mapOf("firstname" to "Ann", "email" to "ann@example.com"))
        val api = EmailApi(graph.retrofit.create(EmailClient::class.java))
        fun email(to: List<String>) = EmailApi.Email(
            from = SendEmailAddress.create("Lou", null, "lou@example.com"),
            sender = SendEmailAddress.create("Lou", null, "account-1"),
            to = to, cc = emptyList(), bcc = emptyList(),
            subject = "Hello", body = "<p>Hi Ann</p>", templateId = null,
            connectedAccountAddress = "account-1"
        )

        val refused = api.sendEmail(email(emptyList()), ConnectedAccountType.SALES).blockingGet()
        assertTrue(refused is EmailApi.SendEmailResult.Error && refused.error is SendingEmailError.UnexpectedError)
        assertEquals(0, graph.server.sales.sentEmails.size)

        val sent = api.sendEmail(email(listOf("ann@example.com")), ConnectedAccountType.SALES).blockingGet()
        assertEquals(EmailApi.SendEmailResult.Success, sent)
        assertEquals(listOf(contact.id), graph.server.sales.sentEmails.single().contactIds)
    }
}
