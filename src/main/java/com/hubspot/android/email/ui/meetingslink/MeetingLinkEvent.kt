package com.hubspot.android.email.ui.meetingslink

open class MeetingLinkEvent<out T>(private val content: T) {
    var hasBeenHandled: Boolean = false
        private set

    /**
     * @return data that wraps around [MeetingLinkEvent] or
     * null if it has been already handled.
     */
    fun getContent(): T? = if (hasBeenHandled) null
    else {
        // Flag is set before returning, so any later call, from this or another observer, gets
        // null.
        hasBeenHandled = true
        content
    }
}
