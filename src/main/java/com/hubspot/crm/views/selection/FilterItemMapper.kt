/*
 * Turns CRM search views into one flat selection list with up to three sections: predefined views,
 * views owned by the current user, and all other views. Each section is filtered by a
 * case-insensitive substring query and sorted by name. A section gets a header only when it keeps
 * at least one entry. An option is marked selected when its view id equals the given selected id.
 */
package com.hubspot.crm.views.selection

import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.views.LocalizedStrings
import com.hubspot.android.crm.views.R
import com.hubspot.util.string.ViewString
import javax.inject.Inject

class FilterItemMapper @Inject constructor(
    private val ownersRepository: OwnersRepository
) {
    suspend fun convertToFilterItems(
        predefinedSearchViews: List<SearchView>,
        searchViews: List<SearchView>,
        selectedFilterId: Long,
        query: String,
        objectName: String? = null
    ): List<SelectionItem> {
        // Throws IllegalStateException when the repository returns no user owner, so no list is
        // built.
        val userOwner = ownersRepository.getUserOwner() ?: error("No owner found")
        // Sections are always appended in this order: standard, created by me, created by others.
        // An empty query keeps every view, since contains("") is true.
        val filterAppendedList: MutableList<SelectionItem> = getStandardFilters(
            predefinedSearchViews,
            query,
            selectedFilterId,
            objectName = objectName
        )
        // The two filters are complements on userOwner.hasOwner(ownerId), so each view goes into
        // exactly one of the two owner sections.
        val createdByMeFilterList: List<SearchView> =
            searchViews.filterNotNull().filter { userOwner.hasOwner(it.ownerId) }

        filterAppendedList.addAll(
            getCreatedByMeHeaders(
                createdByMeFilterList,
                selectedFilterId,
                query = query
            )
        )

        val createdByOthersFilterList: List<SearchView> =
            searchViews.filterNotNull().filter { !userOwner.hasOwner(it.ownerId) }

        filterAppendedList.addAll(
            getCreatedByOthersHeaders(
                createdByOthersFilterList,
                selectedFilterId,
                query = query
            )
        )

        return filterAppendedList
    }

    /**
     * The rename runs before the query filter, so the query is matched against the localized name
     * built from objectName, not the stored name. sortedBy uses String natural order, which is
     * case-sensitive: "Zeta" sorts before "alpha".
     */
    private fun getStandardFilters(
        predefinedSearchViews: List<SearchView>,
        query: String,
        selectedFilterId: Long,
        objectName: String?
    ): MutableList<SelectionItem> = predefinedSearchViews.asSequence()
        .map {
            // View id -2 is the predefined "all" view; it is renamed after the object type
            if (objectName != null && it.viewId == -2) {
                it.copy(name = LocalizedStrings.Crm.Views.filterAllCustom(objectName))
            } else {
                it
            }
        }
        .filter { it.name.contains(query, ignoreCase = true) }
        .sortedBy { it.name }
        .map<SearchView, SelectionItem> { convertSearchViewToFilter(it, selectedFilterId) }
        .toMutableList()
        .apply {
            // The header is inserted at index 0 after sorting, which keeps it above the options.
            if (isNotEmpty()) add(
                0,
                SelectionItem.Header(ViewString.ResourceString(R.string.crm_views_filterHeaderStandard))
            )
        }

    private fun getCreatedByMeHeaders(
        searchViews: List<SearchView>,
        selectedFilterId: Long,
        query: String
    ): MutableList<SelectionItem> = mutableListOf<SelectionItem>()
        .apply {
            // Uses the same filter and sort as the standard section, without renaming view -2.
            addAll(
                searchViews.filter { it.name.contains(query, ignoreCase = true) }
                    .sortedBy { it.name }
                    .map { convertSearchViewToFilter(it, selectedFilterId) }
            )
            if (isNotEmpty()) add(
                0,
                SelectionItem.Header(ViewString.ResourceString(R.string.crm_views_filterHeaderCreatedByMe))
            )
        }

    private fun getCreatedByOthersHeaders(
        searchViews: List<SearchView>,
        selectedFilterId: Long,
        query: String
    ): MutableList<SelectionItem> = mutableListOf<SelectionItem>()
        .apply {
            addAll(
                searchViews.filter { it.name.contains(query, ignoreCase = true) }
                    .sortedBy { it.name }
                    .map { convertSearchViewToFilter(it, selectedFilterId) }
            )
            if (isNotEmpty()) add(
                0,
                SelectionItem.Header(
                    ViewString.ResourceString(R.string.crm_views_filterHeaderCreatedByOthers)
                )
            )
        }

    /**
     * viewId is widened to Long for both id and comparison. With selectedFilterId 7, only a view
     * with viewId 7 gets isSelected true.
     */
    private fun convertSearchViewToFilter(
        searchView: SearchView,
        selectedFilterId: Long
    ) = SelectionItem.Option(
        id = searchView.viewId.toLong(),
        title = ViewString.RawString(searchView.name),
        isSelected = selectedFilterId == searchView.viewId.toLong()
    )
}
