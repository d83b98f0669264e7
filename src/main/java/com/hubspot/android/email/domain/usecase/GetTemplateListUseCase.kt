/*
 * Loads template search results one page at a time, 50 items per page, and maps each response item
 * into a SalesObject. A blank query browses the injected folder: it asks for both templates and
 * template folders and filters them by folder_id. A non-blank query searches templates only and
 * drops the folder filter. Paging state is left to the GetPagedListUseCase base.
 */
package com.hubspot.android.email.domain.usecase

import com.hubspot.android.architecture.pagination.GetPagedListUseCase
import com.hubspot.android.architecture.pagination.PagedResponse
import com.hubspot.android.architecture.pagination.PaginationStateMapper
import com.hubspot.android.email.mapper.TemplatesMapper
import com.hubspot.android.email.model.template.SalesObject
import com.hubspot.android.sales.content.model.search.ContentType
import com.hubspot.android.sales.content.model.search.Filter
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import com.hubspot.android.sales.content.repository.search.SearchRepository

import io.reactivex.Single

import javax.inject.Inject

class GetTemplateListUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
    private val templateMapper: TemplatesMapper,
    private val folder: SalesObject.TemplateFolder?,
    paginationStateMapper: PaginationStateMapper<SalesObject>
) : GetPagedListUseCase<SalesContentSearchResponse, SalesObject>(paginationStateMapper) {

    override fun performSearch(
        offset: Long,
        query: String
    ): Single<PagedResponse<SalesContentSearchResponse>> =
        searchRepository.performSearch(
            getContentType(query),
            getContentType(query),
            offset,
            null,
            query,
            getFilter(query)
        )

    override fun map(response: SalesContentSearchResponse): SalesObject =
        templateMapper.toSalesObject(response)

    /**
     * Example: a blank query with folder id 7 gives [Filter("folder_id", ["7"])]; a null folder
     * gives a folder_id filter with an empty value list; the query "intro" gives no filters.
     */
    private fun getFilter(query: String): List<Filter> =
        if (isSearching(query)) {
            emptyList()
        } else {
            listOf(Filter("folder_id", listOfNotNull(folder?.id?.toString())))
        }

    /**
     * A whitespace-only query counts as not searching, so "  " still browses the folder.
     */
    private fun isSearching(query: String) =
        query.isNotBlank()

    private fun getContentType(query: String): List<ContentType> =
        if (isSearching(query)) {
            listOf(ContentType.TEMPLATE)
        } else {
            listOf(ContentType.TEMPLATE, ContentType.TEMPLATES_FOLDER)
        }

    override val pageSize: Int = PAGE_SIZE

    private companion object {
        private const val PAGE_SIZE = 50
    }
}
