/*
 * Closed set of email-send failure kinds, each wrapping the cause, so a when over them needs no
 * else branch.
 */
package com.hubspot.android.email.network.email

sealed class SendingEmailError(open val error: Throwable) {
    data class EmailAlreadySent(override val error: Throwable) : SendingEmailError(error)
    data class BlackListedRecipient(override val error: Throwable) : SendingEmailError(error)
    data class NetworkError(override val error: Throwable) : SendingEmailError(error)
    data class UnexpectedError(override val error: Throwable) : SendingEmailError(error)
}
