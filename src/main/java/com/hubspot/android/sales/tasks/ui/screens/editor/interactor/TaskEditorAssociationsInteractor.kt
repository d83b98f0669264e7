/*
 * Turns task editor associations, keyed by CRM item type, into display lists and chip data. New
 * selections and removals both end in loadFancyAssociationsForView. That method asks
 * AssociationsIntegration for the objects behind the ids, keeps only each object's id and display
 * name, and subscribes on the io scheduler. onAssociationRemoved edits a copy, reduces it to ids
 * through simplifyAssociations and reloads. mapToChipData builds chips directly, without a load.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.interactor

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.sales.tasks.domain.mapper.AssociationMapper
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData.DisplayableAssociation
import com.hubspot.crm.associations.integration.AssociationsIntegration
import com.hubspot.uicomponents.chip.ChipData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TaskEditorAssociationsInteractor @Inject constructor(
    private val associationMapper: AssociationMapper,
    private val associationsIntegration: AssociationsIntegration
) {

    fun onNewAssociationsSelected(associations: Map<CrmItemType, List<Long>>): Single<Map<CrmItemType, List<DisplayableAssociation>>> {
        return loadFancyAssociationsForView(associations)
    }

    fun onAssociationRemoved(
        currentAssociations: Map<CrmItemType, List<DisplayableObject>>,
        type: CrmItemType,
        id: Long
    ): Single<Map<CrmItemType, List<DisplayableAssociation>>> {
        // Copies each list into a new mutable list so the caller's map and lists stay unchanged;
        // LinkedHashMap keeps the caller's type order.
        val currentAssociationsCopy = LinkedHashMap<CrmItemType, MutableList<DisplayableObject>>()
        currentAssociations.forEach { (key, value) ->
            currentAssociationsCopy[key] = value.toMutableList()
        }
        // Removes every object with the matching id, and only under the given type. For example,
        // removing id 5 from a type holding [3, 5] leaves [3]. A type that is absent is a no-op.
        currentAssociationsCopy[type]?.removeAll { it.id == id }

        return loadFancyAssociationsForView(simplifyAssociations(currentAssociationsCopy))
    }

    fun simplifyAssociations(associations: Map<CrmItemType, List<DisplayableObject>>): Map<CrmItemType, List<Long>> {
        return associations.mapValues { (_, objects) ->
            objects.map { object_ -> object_.id }
        }
    }

    fun mapToChipData(associations: Map<CrmItemType, List<DisplayableObject>>): List<ChipData> {
        // Flattens all types into one list in map order, and each chip carries its type and the
        // icon that associationMapper gives for that type.
        return associations.flatMap { (type, objects) ->
            objects.map { object_ ->
                ChipData(
                    object_.id,
                    object_.displayName,
                    type,
                    associationMapper.getChipIconFromType(type)
                )
            }
        }
    }

    private fun loadFancyAssociationsForView(associations: Map<CrmItemType, List<Long>>): Single<Map<CrmItemType, List<DisplayableAssociation>>> {
        return associationsIntegration
            .loadAssociatedCrmObjects(
                type = null,
                items = associations
            )
            .map {
                it.mapValues { (_, associations) ->
                    associations.map {
                        TaskEditorData.DisplayableAssociation(it.id, it.displayName)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
