/*
 * Models the launching link as either carrying both an email and a token, or being invalid.
 */
package com.hubspot.android.auth.ui.signup.createpassword

sealed class CreatePasswordParam {
    data class LinkParameters(val email: String, val token: String) : CreatePasswordParam()
    object InvalidLink : CreatePasswordParam()
}
