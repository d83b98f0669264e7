/*
 * Declares contact validation, contact creation, property updates and object deletion. The
 * validation methods take a map of property values, where values may be null, and return
 * synchronously. Creation reports either the created contact or an error message through a sealed
 * result. Updates return the resulting CrmObject. Deletion is offered both as a suspend call and
 * as an RxJava Completable.
 */
package com.hubspot.android.crm.integration

import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.contact.ContactCreationMethod

import io.reactivex.Completable

@Suppress("TooManyFunctions")
interface CrmObjectEditor {

    enum class EmailValidationStatus {
        NO_EMAIL_TO_VALIDATE,
        VALIDATING,
        INVALID_EMAIL,
        EMAIL_ALREADY_EXISTS,
        EMAIL_VALIDATED
    }

    /**
     * Callers can branch exhaustively with when over the two result cases.
     */
    sealed class ContactCreationResult {
        data class Successful(val contact: Contact) : ContactCreationResult()
        data class Failure(val errorMessage: String) : ContactCreationResult()
    }

    fun validateEmailProperty(allPropertyValues: Map<String, String?>): EmailValidationStatus

    fun validateNameProperties(allPropertyValues: Map<String, String?>): Boolean

    suspend fun createContactWithDefaultOwner(
        properties: Map<String, String>,
        method: ContactCreationMethod
    ): ContactCreationResult

    suspend fun createContact(
        properties: Map<String, String>,
        method: ContactCreationMethod
    ): ContactCreationResult

    suspend fun updateProperties(
        crmObjectTypeId: String,
        crmObjectId: Long,
        editedProperties: Map<String, String>
    ): CrmObject

    suspend fun deleteObject(
        crmObjectId: Long,
        crmObjectTypeId: String
    )

    fun deleteObjectRx(
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Completable
}
