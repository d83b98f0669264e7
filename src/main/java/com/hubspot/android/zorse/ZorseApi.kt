/*
 * Builds support tickets and passes them and their attachments to the Retrofit client.
 * submitWebTicket fills a Ticket with a fixed portal id, the user's email (or an empty string when
 * there is no user), the language prefix and the user agent. It then returns the client's
 * Completable unchanged; attach simply forwards.
 */
package com.hubspot.android.zorse

import com.hubspot.android.auth.integration.model.User
import com.hubspot.android.network.integration.UserAgentInfo
import com.hubspot.android.zorse.model.Attachment
import com.hubspot.android.zorse.model.Ticket
import io.reactivex.Completable
import io.reactivex.Single

private const val ZORSE_PORTAL = 53

class ZorseApi(
    private val zorseClient: ZorseClient,
    private val userAgentInfo: UserAgentInfo,
) {

    fun attach(attachment: Attachment): Single<Attachment> {
        return zorseClient.attach(attachment)
    }

    fun submitWebTicket(dataAttachments: List<Attachment>, user: User?, body: String): Completable {
        val ticket = Ticket(
            portalId = ZORSE_PORTAL,
            email = user?.email.orEmpty(),
            language = userLanguageCode(),
            body = body,
            attachments = dataAttachments,
            userAgent = userAgentInfo.userAgent,
        )

        return zorseClient.create(ticket)
    }

    private fun userLanguageCode(): String {
        // Keeps only the part before the first underscore, so "en_US" becomes "en"; an identifier
        // without an underscore is returned whole.
        return currentLanguage.identifier.split("_").first()
    }
}
