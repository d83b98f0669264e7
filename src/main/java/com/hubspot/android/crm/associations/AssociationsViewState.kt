/*
 * Holds everything needed to render the associations of one displayable object. Items, ids,
 * primary ids, labels and definitions are kept in string-keyed maps, alongside edit permission and
 * the home currency code.
 */
package com.hubspot.android.crm.associations

import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.AssociationLabel

data class AssociationsViewState(
        val hubSpotCrmObject: DisplayableObject,
        val canEditAssociations: Boolean,
        val displayableItems: Map<String, List<DisplayableObject>>,
        val homeCurrencyCode: String,
        val crmObjectTypeDefinitions: Map<String, CrmObjectTypeDefinition>,
        val allAssociatedIds: Map<String, List<Long>>,
        val primaryAssociationsIds: Map<String, Pair<Long, String>?>,
        val labels: Map<String, Map<Long, List<AssociationLabel>>>,
        val associationDefinitions: Map<String, Map<Long, List<AssociationDefinition>>>) {
    companion object {
        const val DISPLAY_LIMIT = 5
    }

    /**
     * Counts all associated ids per key, not just the displayable items, so a count can exceed
     * DISPLAY_LIMIT. For example, {"a": [1,2,3]} gives {"a": 3}.
     */
    fun getTotalItemCount() =
            allAssociatedIds.map { Pair(it.key, it.value.size) }.toMap()
}
