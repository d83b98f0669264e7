/*
 * Fetches the phone entries for a CRM object and writes a new phone number back to it, both as
 * suspend functions. Lookups go straight to the use case. Updates build a one-entry property map
 * and pass it to the object editor on the default dispatcher, returning the CrmObject the editor
 * gives back.
 */
package com.hubspot.android.crm.calling.list

import com.hubspot.android.crm.calling.domain.GetAvailablePhonesUseCase
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CallingInteractor @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    internal val crmObjectEditor: CrmObjectEditor,
    private val getAvailablePhonesUseCase: GetAvailablePhonesUseCase
) {

    suspend fun getAvailablePhones(
        crmObjectId: Long,
        crmObjectTypeId: String
    ): List<CallingPhonesItem> =
        getAvailablePhonesUseCase.execute(crmObjectId, crmObjectTypeId)


    suspend fun updatePhoneNumber(
        phoneNumber: String,
        crmObjectTypeId: String,
        crmObjectId: Long
    ): CrmObject {
        // The map building and the editor call run on schedulers.default, and withContext returns
        // the editor's CrmObject as this function's result.
        return  withContext(schedulers.default) {
            val propertyName: String
            // Every object type currently writes the same "phone" property
            when (crmObjectTypeId) {
                CrmItemType.CONTACT.crmObjectTypeId ->
                    propertyName = "phone"
                else ->
                    propertyName = "phone"
            }

            // Only this one property is sent: for example, a new number "555-0100" becomes
            // {"phone" to "555-0100"}.
            val properties = mapOf(propertyName to phoneNumber)
            crmObjectEditor.updateProperties(crmObjectTypeId, crmObjectId, properties)
        }
    }
}
