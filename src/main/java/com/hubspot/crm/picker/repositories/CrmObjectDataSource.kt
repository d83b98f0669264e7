/*
 * Feeds a paged list with CRM objects of one type that match a search query. Each load runs in a
 * coroutine on GlobalScope: it searches at an offset, takes the ids of the hits, fetches their
 * displayable objects and hands them to the paging callback. The offset from each search result
 * becomes the key for the next load. On an exception the error is logged and that load delivers no
 * results.
 */
package com.hubspot.crm.picker.repositories

import androidx.paging.PageKeyedDataSource
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CrmObjectDataSource(
        val crmObjectTypeId: String,
        val query: String,
        private val crmObjectsRepository: CrmObjectsRepository
    ) : PageKeyedDataSource<Int, DisplayableObject>() {

    /**
     * Always searches from offset 0, ignoring the requested load size, and passes the returned
     * page offset as both adjacent keys.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, DisplayableObject>) {
        GlobalScope.launch {
            try {
                val offset = 0
                val page = crmObjectsRepository.searchCrmObjects(crmObjectTypeId, query, offset)
                val objectIds = page.results.map { displayableObject -> displayableObject.id }
                // The search results only supply ids, so the full displayable objects are fetched
                // by id, with blockingGet waiting for the Rx result inside the coroutine.
                val objects = crmObjectsRepository.getDisplayableCrmObjectsRx(crmObjectTypeId, objectIds).blockingGet()
                callback.onResult(objects, page.offset, page.offset)
            } catch (e: Exception) {
                Logger.logException(e, From.CRM, "Error loading custom objects for picker")
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DisplayableObject>) {
        GlobalScope.launch {
            try {
                // The key is the offset returned by the previous load, so pages follow one another
                // through the search results.
                val page = crmObjectsRepository.searchCrmObjects(crmObjectTypeId, query, params.key)
                val objectIds = page.results.map { displayableObject -> displayableObject.id }
                val objects = crmObjectsRepository.getDisplayableCrmObjectsRx(crmObjectTypeId, objectIds).blockingGet()
                callback.onResult(objects, page.offset)
            } catch (e: Exception) {
                Logger.logException(e, From.CRM, "Error loading custom objects for picker")
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DisplayableObject>) {
    }
}
