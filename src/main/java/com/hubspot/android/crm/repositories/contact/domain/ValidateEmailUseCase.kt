/*
 * Checks an email's format locally first, then asks the contacts repository on the io dispatcher
 * whether the address already exists or is blacklisted, and maps the answer to an
 * EmailValidatorStatus. Failures other than cancellation are returned as Error instead of being
 * thrown.
 */
package com.hubspot.android.crm.repositories.contact.domain

import com.hubspot.android.crm.network.contact.ExistingContactResponse
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.extensions.isEmail

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class ValidateEmailUseCase @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val schedulers: CoroutineSchedulers
) {

    suspend operator fun invoke(email: String?): EmailValidatorStatus {
        return execute(email)
    }

    private suspend fun execute(email: String?): EmailValidatorStatus {
        if (!email.isEmail()) {
            return EmailValidatorStatus.Invalid.InvalidFormat
        }

        return try {
            val response = withContext(schedulers.io) {
                contactsRepository.getExisting(email ?: "")
            }
            if (response.valid) {
                EmailValidatorStatus.Valid
            } else {
                // The reason is asserted non-null whenever valid is false; a null reason throws
                // here, and the catch below turns that into Error.
                when (response.reason!!) {
                    ExistingContactResponse.Reason.ALREADY_EXISTS ->
                        EmailValidatorStatus.Invalid.AlreadyExists

                    ExistingContactResponse.Reason.BLACKLISTED ->
                        EmailValidatorStatus.Invalid.BlackListed
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still works instead of being
            // reported as Error.
            throw e
        } catch (e: Exception) {
            EmailValidatorStatus.Error(e)
        }
    }
}
