/*
 * Lists the possible outcomes of a meeting-link fetch: the list of links, a connection failure, or
 * any other error.
 */
package com.hubspot.android.email.integration.model

sealed class RepositoryResult {
    data class Ok(
        val list: List<MeetingLink>
    ) : RepositoryResult()

    data class NoConnection(
        val error: Throwable
    ) : RepositoryResult()

    data class UnexpectedException(
        val error: Throwable
    ) : RepositoryResult()
}
