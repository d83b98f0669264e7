/*
 * Backs a CRM object picker by building a paged stream of picker rows from a shared data source
 * factory, pushing search queries into that factory and starting repository backfills. It also
 * answers questions about create permissions, cache status, type definitions and pipelines. The
 * factory's type, ignoreIds and query are shared mutable state. setQuery reads the type stored by
 * getDataSourceFactory, so that method must run first. The suspend methods move repository work
 * onto IO dispatchers.
 */
package com.hubspot.crm.picker

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.crm.picker.adapter.CrmObjectPickerViewData
import com.hubspot.crm.picker.repositories.CrmObjectPickerDataSourceFactory
import com.hubspot.util.coroutines.CoroutineSchedulers
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class CrmObjectPickerInteractor @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val dataSourceFactory: CrmObjectPickerDataSourceFactory,
    private val itemMapper: CrmObjectPickerItemMapper,
    private val contactsRepository: ContactsRepository,
    private val companiesRepository: CompaniesRepository,
    private val dealsRepository: DealsRepository,
    private val crmPermissionsRepository: CrmPermissionsRepository,
    private val crmObjectCacheManager: CrmObjectCacheManager,
    internal val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val pipelinesRepository: PipelinesRepository
) {
    companion object {
        /**
         * Loads 30 items per page and 90 (three pages) on the first load. With placeholders off,
         * the list size counts only the items loaded so far.
         */
        private val LIST_CONFIG = PagedList.Config.Builder()
            .setPageSize(30)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(90)
            .build()
    }

    fun getDataSourceFactory(
        crmObjectTypeId: String,
        ignoreIds: List<Long>
    ): Flowable<PagedList<CrmObjectPickerViewData>> {
        // Stored on the factory so setQuery can later pick the backfill branch from this type.
        dataSourceFactory.type = crmObjectTypeId
        dataSourceFactory.ignoreIds = ignoreIds
        // LATEST keeps only the newest PagedList when the subscriber falls behind, dropping the
        // ones in between.
        return RxPagedListBuilder(
            dataSourceFactory.map {
                // The query is read from the factory each time a row is converted, so rows carry
                // whatever query setQuery stored last.
                itemMapper.convertToViewData(
                    it,
                    crmObjectTypeId,
                    dataSourceFactory.query
                )
            },
            LIST_CONFIG
        ).buildFlowable(BackpressureStrategy.LATEST)
    }

    fun setQuery(query: String) {
        // The query is stored before the backfill starts, so the data source and the mapper see
        // the new value.
        dataSourceFactory.query = query
        runCacheBackFill(dataSourceFactory.type, query)
    }

    fun hasQuery(): Boolean {
        // An empty string counts as no active query.
        return dataSourceFactory.query.isNotEmpty()
    }

    fun getCacheStatus(type: CrmItemType): ConflatedBroadcastChannel<CacheStatus> {
        return crmObjectCacheManager.observeCacheStatus(type)
    }

    fun initializeCache(type: String) {
        // Only the contact, company, deal and ticket ids start a global cache run. Any other type
        // id does nothing.
        when (type) {
            CrmItemType.CONTACT.crmObjectTypeId -> crmObjectCacheManager.runGlobal(CrmItemType.CONTACT)
            CrmItemType.COMPANY.crmObjectTypeId -> crmObjectCacheManager.runGlobal(CrmItemType.COMPANY)
            CrmItemType.DEAL.crmObjectTypeId -> crmObjectCacheManager.runGlobal(CrmItemType.DEAL)
            CrmItemType.TICKET.crmObjectTypeId -> crmObjectCacheManager.runGlobal(CrmItemType.TICKET)
        }
    }

    fun hasPermissionToCreate(itemType: String): Single<Boolean> {
        return when (itemType) {
            // Contacts and companies share one permission check. Every other type id, custom
            // objects included, emits false.
            CrmItemType.CONTACT.crmObjectTypeId, CrmItemType.COMPANY.crmObjectTypeId -> crmPermissionsRepository.canCreateContactAndCompany()
            CrmItemType.DEAL.crmObjectTypeId -> crmPermissionsRepository.canCreateDeals()
            CrmItemType.TICKET.crmObjectTypeId -> crmPermissionsRepository.canCreateTickets()
            else -> Single.just(false)
        }
    }

    private fun runCacheBackFill(type: String, query: String) {
        // Only contacts, companies and deals are backfilled. Tickets and other types fall through
        // with no search.
        when (type) {
            CrmItemType.CONTACT.crmObjectTypeId -> contactsRepository.addBySearch(
                query,
                emptyList()
            )
            CrmItemType.COMPANY.crmObjectTypeId -> companiesRepository.addMatchingSearch(
                query,
                emptyList()
            )
            CrmItemType.DEAL.crmObjectTypeId -> dealsRepository.addMatchingSearch(query, emptyList())
        }
    }

    suspend fun getTypesDefinitions(crmObjectTypeIds: List<String>): Map<String, CrmObjectTypeDefinition> {
        return withContext(Dispatchers.IO) {
            // Starts one async per id on the IO dispatcher, each blocking on its Rx Single.
            // awaitAll keeps the input order, so zip pairs each id with its own definition. For
            // example, ids [a, b] give {a to defA, b to defB}. If an id repeats, the map keeps the
            // last pairing. An error from any blockingGet fails the whole call.
            crmObjectTypeIds.map { async { crmObjectTypeDefinitionsRepository.getObjectDefinitionRx(it).blockingGet() } }
                .awaitAll()
                .let { crmObjectTypeIds.zip(it).toMap() }

        }
    }

    suspend fun setPipeline(crmObjectTypeId: String, pipeline: Pipeline) {
        withContext(schedulers.io) {
            // Only the pipeline's id is saved as the user's choice for this object type.
            pipelinesRepository.setUserPipeline(crmObjectTypeId, pipeline.id)
        }
    }

    suspend fun getPipelines(crmObjectTypeId: String): List<Pipeline> {
        return withContext(schedulers.io) {
            pipelinesRepository.getPipelines(crmObjectTypeId)
        }
    }

    suspend fun getCurrentPipeline(crmObjectTypeId: String): Pipeline? {
        return withContext(schedulers.io) {
            // Pipelines load first so the stored id can be matched to a full Pipeline object.
            val pipelines = pipelinesRepository.getPipelines(crmObjectTypeId)
            // Resolve the user's selected pipeline id against the loaded pipelines
            pipelinesRepository.getUserPipelineRx(crmObjectTypeId)
                .asFlow()
                .map { id -> pipelines.firstOrNull { pipeline -> pipeline.id == id } }
                .firstOrNull()
        }
    }
}
