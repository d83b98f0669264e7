/*
 * Declares a Retrofit endpoint that emits the portal's object type definitions once.
 */
package com.hubspot.android.crm.network.customobjects

import io.reactivex.Single
import retrofit2.http.GET

interface CustomObjectsClient {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @GET("/inbounddb-meta/v1/object-types/for-portal")
    fun getObjectDefinitions() : Single<List<CrmObjectTypeDefinition>>

}
