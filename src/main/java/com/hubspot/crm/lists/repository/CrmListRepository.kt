/*
 * Builds paged search requests for the list and board views of a CRM object type and passes them
 * to CrmListBoardClient, returning its response as is. Both methods build the same
 * CrmListProxyRequest from the page size, the caller's offset, the search view id and a sort. The
 * board method also sends a stage id.
 */
package com.hubspot.crm.lists.repository

import com.hubspot.android.crm.network.CrmSearchSortOrder
import com.hubspot.crm.lists.network.CrmListBoardClient
import com.hubspot.crm.lists.network.CrmListProxyRequest
import com.hubspot.crm.lists.network.board.CrmBoardProxyResponse
import com.hubspot.crm.lists.network.list.CrmListProxyResponse
import javax.inject.Inject

class CrmListRepository @Inject constructor(private val crmListBoardClient: CrmListBoardClient) {

    suspend fun getCrmListData(
        crmObjectTypeId: String,
        pipelineId: String,
        searchViewId: Int,
        offset: Int,
        sortName: String,
        sortOrder: CrmSearchSortOrder
    ): CrmListProxyResponse {
        val body = CrmListProxyRequest(
            PAGE_SIZE,
            offset,
            searchViewId,
            CrmListProxyRequest.Sort(sortName, sortOrder)
        )

        return crmListBoardClient.getCrmProxyListData(crmObjectTypeId, pipelineId, body)
    }

    suspend fun getCrmBoardData(
        crmObjectTypeId: String,
        pipelineId: String,
        stageId: String?,
        searchViewId: Int,
        offset: Int,
        sortName: String,
        sortOrder: CrmSearchSortOrder
    ): CrmBoardProxyResponse {
        val body = CrmListProxyRequest(
            PAGE_SIZE,
            offset,
            searchViewId,
            CrmListProxyRequest.Sort(sortName, sortOrder)
        )

        // A null stageId is sent to the client as an empty string, so the client always gets a
        // non-null stage argument.
        return crmListBoardClient.getCrmProxyBoardData(crmObjectTypeId, pipelineId, stageId.orEmpty(), body)
    }

    companion object {
        /**
         * This fixed page size is sent by both methods. The offset that callers pass is not
         * checked against it.
         */
        private const val PAGE_SIZE = 20L
    }
}
