/*
 * Retrofit interface for the mobile CRM proxy endpoints. Both calls are suspend functions that
 * POST the same paging and sort request body. The object type goes in the path and the pipeline in
 * a query parameter.
 */
package com.hubspot.crm.lists.network

import com.hubspot.crm.lists.network.board.CrmBoardProxyResponse
import com.hubspot.crm.lists.network.list.CrmListProxyResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CrmListBoardClient {

    /**
     * Fetches list data for one object type and pipeline.
     */
    @POST("mobile/v1/crm/list/{crmObjectTypeId}")
    suspend fun getCrmProxyListData(
        @Path("crmObjectTypeId") crmObjectTypeId: String,
        @Query("pipeline") pipelineId: String,
        @Body request: CrmListProxyRequest
    ): CrmListProxyResponse

    /**
     * Board data is further narrowed to a single stage through the stage query parameter.
     */
    @POST("mobile/v1/crm/board/{crmObjectTypeId}")
    suspend fun getCrmProxyBoardData(
        @Path("crmObjectTypeId") crmObjectTypeId: String,
        @Query("pipeline") pipelineId: String,
        @Query("stage") stageId: String,
        @Body request: CrmListProxyRequest
    ): CrmBoardProxyResponse
}
