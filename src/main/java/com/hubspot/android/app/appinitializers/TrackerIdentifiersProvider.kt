/*
 * Answers the tracker's request for identifiers by reading the current session and auth state from
 * the initializer on every get, so the result follows sign-in changes and nothing is cached. It
 * prefers a signed-in user with a current account, then a temporary verified identifier, then a
 * bare unverified email, and returns null when none of these exists.
 */
package com.hubspot.android.app.appinitializers

import com.hubspot.android.tracker.model.TrackerProperties

/**
 * Provides identifiers required by the HubSpot Tracker
 */
internal class TrackerIdentifiersProvider(
    private val initializer: TrackerInitializer
) : TrackerProperties.IdentifiersProvider {

    /**
     * Determines which identifiers to use with the HubSpot Tracker
     */
    override val identifiers: TrackerProperties.Identifiers? get() {
        val sessionEmail = initializer.sessionRepository.getUser()?.email
        val simpleAccount = initializer.sessionRepository.currentAccount()
        val initialEmail = initializer.authIntegration.unverifiedEmail
        val temporaryIdentifier = initializer.authIntegration.temporaryIdentifier

        return when {
            // Both the email and the account are needed here; a user with an email but no current
            // account falls through to the temporary identifier.
            sessionEmail != null && simpleAccount != null -> {
                TrackerProperties.Identifiers.User(
                    userEmail = sessionEmail,
                    portalId = simpleAccount.portalId,
                    hublet = simpleAccount.hublet
                )
            }
            temporaryIdentifier != null -> {
                TrackerProperties.Identifiers.User(
                    userEmail = temporaryIdentifier.verifiedEmail,
                    portalId = temporaryIdentifier.portalId,
                    hublet = temporaryIdentifier.hublet
                )
            }
            initialEmail != null -> {
                TrackerProperties.Identifiers.UnverifiedEmail(
                    email = initialEmail
                )
            }
            else -> null
        }
    }
}
