/*
 * Declares Retrofit suspend endpoints for the object builder: one fetches the builder for an
 * object type id, the other posts a creation request.
 */
package com.hubspot.android.crm.network.objectbuilder

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CrmObjectBuilderClient {

    /**
     * The id fills the path segment, and the URL keeps its trailing slash.
     */
    @GET("crm-object-builder/v1/object-builder/{objectTypeId}/")
    suspend fun getObjectBuilder(@Path("objectTypeId") objectTypeId: String): CrmObjectBuilderResponse
	
    @POST("crm-object-builder/v1/object-builder")
    suspend fun createCrmObject(@Body createRequest: ObjectBuilderRequest): ObjectBuilderCreateResponse
}
