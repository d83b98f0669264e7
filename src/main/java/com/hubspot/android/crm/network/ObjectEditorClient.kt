package com.hubspot.android.crm.network

import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.contact.ContactCreationMethod
import com.hubspot.android.crm.network.search.CreateSearchable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * ObjectEditorClient provides access to the contact creation endpoint
 */
interface ObjectEditorClient {
    /**
     * Returns a contact once it is created
     *
     * @param properties property fields that are specific to the contact
     * @param sourceId the path from which the contact is being added
     */
    @Headers(CrmObjectsClient.ANDROID_SOURCE_HEADER)
    @POST("companies/v2/create-contact")
    fun createContact(
        @Body properties: CreateSearchable,
        @Header("X-Properties-SourceId") sourceId: ContactCreationMethod
    ): Single<Contact>
}
