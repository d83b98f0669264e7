/*
 * Result of validating an email: valid, failed with an exception, or one of three invalid reasons
 * grouped under Invalid.
 */
package com.hubspot.android.crm.repositories.contact.domain

sealed class EmailValidatorStatus {
    object Valid : EmailValidatorStatus()

    class Error(val exception: Exception) : EmailValidatorStatus()

    sealed class Invalid : EmailValidatorStatus() {
        object AlreadyExists : Invalid()
        object BlackListed : Invalid()
        object InvalidFormat : Invalid()
    }
}
