/*
 * Declares Retrofit HTTP endpoints for reading and writing CRM object associations. The batch read
 * returns an RxJava Single, while the other three methods are suspend functions that must be
 * called from a coroutine. A write sends a list of AssociationObjectRequest and gets back an
 * AssociationCreateResult that separates accepted requests from failures.
 */
package com.hubspot.android.crm.associations.network

import com.hubspot.android.crm.associations.network.defaults.AssociationsDefaultItem
import com.hubspot.android.crm.associations.network.defaults.AssociationsDefaultRequest
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.dto.AssociationsBatchRequest
import com.hubspot.android.crm.network.dto.AssociationsBatchResponse
import com.hubspot.crm.associations.models.AssociationDefinition

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AssociationsClient {
    /**
     * Callers that omit limitPerType send 10 as the query parameter.
     */
    @POST("/associations/v1/associations/first-page-batch")
    fun batchGetAssociations(
        @Body request: AssociationsBatchRequest,
        @Query("limitPerType") limitPerType: Int = 10
    ): Single<List<AssociationsBatchResponse>>

    /**
     * The response is keyed by CrmItemType, one list per type.
     */
    @POST("/mobile/v5/associated-open-objects/default")
    suspend fun getDefaultAssociations(
        @Body associationsDefaultRequest: AssociationsDefaultRequest
    ): Map<CrmItemType, List<AssociationsDefaultItem>>

    @PUT("/associations-writes/v1/associations")
    suspend fun associateObjects(
        @Body associationObjectRequest: List<AssociationObjectRequest>
    ): AssociationCreateResult

    /**
     * objectTypeId is put into the URL path as given.
     */
    @GET("/associations/v1/definitions/{objectTypeId}")
    suspend fun getDefinitions(@Path("objectTypeId") objectTypeId: String): List<AssociationDefinition>
}
