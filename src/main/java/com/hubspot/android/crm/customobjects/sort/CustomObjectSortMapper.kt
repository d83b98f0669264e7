/*
 * Turns property groups into the flat item list of a sort selection screen and filters it by
 * search text, running both steps on the schedulers' default context.
 */
package com.hubspot.android.crm.customobjects.sort

import android.content.Context
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.models.customobjects.PropertyGroup
import com.hubspot.android.crm.models.customobjects.id
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CustomObjectSortMapper @Inject constructor(
    internal val context: Context,
    private val schedulers: CoroutineSchedulers,
) {
    suspend fun mapToSelectionItem(
        sortPropertiesGroups: List<PropertyGroup>,
        selectedSortId: Int,
    ): List<SelectionItem> = withContext(schedulers.default) {
        // Each group yields its translated header followed by one option per property, so two
        // groups of three properties give eight items.
        return@withContext sortPropertiesGroups.flatMap { propertyGroup ->
            listOf<SelectionItem>(
                SelectionItem.Header(title = ViewString.RawString(PropertyTranslations.getPropertyTranslation(
                    propertyGroup.label)),
                )
            ) + propertyGroup.properties.map {
                SelectionItem.Option(
                    id = it.id.toLong(),
                    title = ViewString.RawString(PropertyTranslations.getPropertyTranslation(it.label.toString(context))),
                    isSelected = it.id == selectedSortId,
                )
            }
        }
    }

    suspend fun filterItems(sortPropertiesState: List<SelectionItem>, query: String): List<SelectionItem.Option> = withContext(schedulers.default) {
        return@withContext sortPropertiesState
            .asSequence()
            .filterIsInstance<SelectionItem.Option>()
            .filter {
                // The match ignores case, and an empty query keeps every option.
                it.title.toString(context).contains(query, true)
            }
            .toList()
    }

}
