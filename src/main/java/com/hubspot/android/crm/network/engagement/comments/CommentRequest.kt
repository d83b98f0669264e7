/*
 * Body for posting a comment. The object type defaults to ENGAGEMENT, and both mention lists
 * default to empty.
 */
package com.hubspot.android.crm.network.engagement.comments

data class CommentRequest(
    val atMentions: List<Int> = emptyList<Int>(),
    val atMentionsOwnerIds: List<Int> = emptyList<Int>(),
    val ctaUrl: String,
    var message: String,
    val objectId: Long,
    val objectType: String = "ENGAGEMENT",
){
    /**
     * Runs on each construction, so every sent message carries the tags.
     */
    init {
        // Wrap the message in a paragraph tag
        message = "<p>$message</p>"
    }
}
