package com.hubspot.android.events

/**
 * Values shared by the sign-up events.
 */
object Signup {
    /**
     * How the account was signed up for, by its id in the events.
     */
    enum class SignupType(val id: String) {
        EMAIL("email"),
        GOOGLE("google-oauth"),
        APPLE("apple-oauth")
    }
}
