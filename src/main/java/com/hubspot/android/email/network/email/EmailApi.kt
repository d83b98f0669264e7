/*
 * Sends emails through EmailClient and checks recipients against subscription data. sendEmail
 * builds a SendEmailRequest from an Email and picks the sales or conversations endpoint by account
 * type. It turns the resulting Completable into a Single that emits Success on completion or an
 * Error holding a SendingEmailError, so send failures arrive as values rather than as error
 * signals. mapSendError chooses that error from the HTTP status.
 */
package com.hubspot.android.email.network.email

import com.hubspot.android.email.integration.model.EmailContact
import com.hubspot.android.email.model.email.ConnectedAccountType
import com.hubspot.android.email.model.email.EmailAssociation
import com.hubspot.android.email.model.email.SendEmailAddress
import com.hubspot.android.email.model.email.SendEmailRequest
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class EmailApi @Inject constructor(
        private val emailClient: EmailClient
) {

    fun sendEmail(email: Email, type: ConnectedAccountType): Single<SendEmailResult> {
        // Example: a 409 response becomes Error(EmailAlreadySent), and any throwable that is not
        // an HttpException has a null code, so it becomes Error(NetworkError).
        return sendEmailCompletable(email, type)
                .toSingleDefault<SendEmailResult>(SendEmailResult.Success)
                .onErrorReturn { SendEmailResult.Error(mapSendError(it)) }
    }

    private  fun sendEmailCompletable(email: Email, type: ConnectedAccountType): Completable = SendEmailRequest(email.from, email.sender, email.to, email.cc, email.bcc, email.subject, email.body, email.trackerKey,
    email.templateId, email.associations, email.connectedAccountAddress).let {
            when (type) {
                // Only the sales path passes replyToEngagementId; the conversations call does not
                // receive it.
                ConnectedAccountType.SALES -> emailClient.sendEmail(it, email.replyToEngagementId)
                ConnectedAccountType.CONVERSATIONS -> emailClient.sendConversationsEmail(it)
            }
        }

    fun getGDPRBlockedEmails(emails: List<EmailContact>): Single<List<EmailContact>> = emailClient.checkSubscription(emails.map { it.email }).map {
        // Keeps, in input order, only the contacts whose address is listed in the response's
        // unsubscribes; contacts that share a listed address are all kept.
        emails.filter { email -> it.unsubscribes.contains(email.email) }
    }

    sealed class SendEmailResult {
        object Success : SendEmailResult()
        data class Error(val error: SendingEmailError) : SendEmailResult()
    }

    data class Email(
        val from: SendEmailAddress,
        val sender: SendEmailAddress,
        val to: List<String>,
        val cc: List<String>,
        val bcc: List<String>,
        val subject: String,
        val body: String,
        val templateId: Long?,
        val trackerKey: String? = null,
        val replyToEngagementId: Long? = null,
        val associations: List<EmailAssociation>? = null,
        val connectedAccountAddress: String? = null
    )

    private fun mapSendError(exception: Throwable): SendingEmailError {
        return when ((exception as? HttpException)?.code()) {
            // Any HTTP code other than 409 and 412 falls through to UnexpectedError.
            409 -> SendingEmailError.EmailAlreadySent(exception)
            412 -> SendingEmailError.BlackListedRecipient(exception)
            null -> SendingEmailError.NetworkError(exception)
            else -> SendingEmailError.UnexpectedError(exception)
        }
    }
}
