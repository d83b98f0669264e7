/*
 * Checks whether a possibly null string passes the isDomain extension and reports Valid or
 * InvalidFormat. Callers invoke the class like a function, and the call goes through to the
 * private execute.
 */
package com.hubspot.android.crm.properties.edit

import com.hubspot.util.extensions.isDomain

import javax.inject.Inject

class ValidateDomainUseCase @Inject constructor() {

    private fun execute(domain: String?): ValidatorStatus = when {
        !domain.isDomain() -> ValidatorStatus.Invalid.InvalidFormat
        else -> ValidatorStatus.Valid
    }

    operator fun invoke(domain: String?): ValidatorStatus = execute(domain)

    sealed class ValidatorStatus {
        object Valid : ValidatorStatus()
        sealed class Invalid : ValidatorStatus() {
            object InvalidFormat : Invalid()
        }
    }
}
