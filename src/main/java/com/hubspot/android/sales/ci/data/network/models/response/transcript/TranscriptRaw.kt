/*
 * One transcript utterance with its speaker, text and float start and end times; the speaker's
 * avatar, contact id and email may be null.
 */
package com.hubspot.android.sales.ci.data.network.models.response.transcript

data class TranscriptRaw(
    val participant: ParticipantRaw,
    val startTime: Float,
    val endTime: Float,
    val content: String
) {
    data class ParticipantRaw(
        val displayName: String,
        val avatarUrl: String?,
        val contactId: Long?,
        val emailAddress: String?
    )
}
