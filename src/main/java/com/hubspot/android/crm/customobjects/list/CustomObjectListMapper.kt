/*
 * Turns a page of CRM records into the rows of a list, with section headers chosen by the active
 * sort option. The entry point resolves each record's pipeline stage label and wraps the record
 * with it. It then picks one sectioning helper by the sort property's type or name and appends the
 * result to earlier pages when paging. Each helper groups records with groupBy and fills a local
 * list inside mapValues, so headers and rows come out in the order each group key first appears.
 * Owner lists are fetched from the repository only when sorting by owner.
 */
package com.hubspot.android.crm.customobjects.list

import com.hubspot.android.crm.core.util.CrmDateFormatter
import com.hubspot.android.crm.customobjects.R
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.crm.models.customobjects.PropertyDefinition
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.properties.ValueType
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.string.ViewString
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CustomObjectListMapper @Inject constructor(private val schedulers: CoroutineSchedulers,
    private val pipelinesRepository: PipelinesRepository,
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val ownersRepository: OwnersRepository){

    /**
     * Runs on the default dispatcher. An offset above zero means newPage continues lastPage, while
     * offset 0 starts a fresh list.
     */
    suspend fun mapToSectionItem(crmObjectTypeId: String,
        offset: Int,
        newPage: List<DisplayableCrmObject>,
        lastPage: List<ListItemPresentation>,
        sortOption: PropertyDefinition?): List<ListItemPresentation>  = withContext(schedulers.default) {
        // An empty first page gives an empty list. An empty later page falls through and yields
        // lastPage, deduplicated.
        if (newPage.isEmpty() && offset == 0) {
            emptyList()
        } else {
            // The display-name property is read from the first record only and is null when the
            // page is empty.
            val displayNameProperty = newPage.firstOrNull()?.displayNameProperty
            val pipelines = pipelinesRepository.getPipelines(crmObjectTypeId)
            val crmObjectDefinitionDetails =
                crmObjectTypeDefinitionsRepository.getObjectDefinition(crmObjectTypeId)
            val crmObjectWithStages = newPage.map { displayableCrmObject ->
                // Custom objects sorted by their pipeline stage get no stage label per row
                val stageName = if(sortOption?.name == crmObjectDefinitionDetails.pipelineStagePropertyName && CrmItemType.isCustomObject(crmObjectTypeId)){
                    null
                } else {
                    getPipelineStageDetail(pipelines,
                        displayableCrmObject.properties?.get(crmObjectDefinitionDetails.pipelinePropertyName)?.value?.let(
                            PropertyTranslations::getPropertyTranslation),
                        displayableCrmObject.properties?.get(crmObjectDefinitionDetails.pipelineStagePropertyName)?.value?.let(
                            PropertyTranslations::getPropertyTranslation))
                }
                // The resolved label is passed through the translation lookup again before it is
                // stored.
                CrmObjectWithStage(displayableCrmObject, stageName?.let(PropertyTranslations::getPropertyTranslation))
            }

            val contentPresentationList = crmObjectWithStages.map { crmObjectWithStage ->
                ListItemPresentation.ContentPresentation(crmObjectWithStage.displayableCrmObject.id,
                    crmObjectWithStage.displayableCrmObject.displayName,
                    crmObjectWithStage.stageLabel)
            }
            // Branch order matters: a date-time property is checked first, so it is dated even if
            // it is also the display-name property. When both displayNameProperty and sortOption
            // are null, the alphabetical branch is taken.
            val newList = if(sortOption?.type == ValueType.DATE_TIME){
                mapToDatedSections(crmObjectWithStages, sortOption)
            } else if(displayNameProperty == sortOption?.name){
                mapToAlphabeticalSections(contentPresentationList)
            } else if (sortOption?.name == "hs_pipeline_stage"){
                mapToPipelineSection(crmObjectWithStages, ::mapToTicketPriorityContentPresentation)
            } else if (sortOption?.name == "hubspot_owner_id"){
                mapToOwnerSection(crmObjectWithStages, ::mapToTicketPriorityContentPresentation)
            } else if (sortOption?.name == "hs_ticket_priority"){
                mapToPropertySection(crmObjectWithStages, sortOption, ::mapToTicketPriorityContentPresentation)
            } else {
                contentPresentationList
            }

            // distinct drops any item equal to an earlier one and keeps first-occurrence order, so
            // the earlier page's rows come first.
            if (offset > 0) { (lastPage + newList).distinct() } else newList
        }
    }

    /**
     * Records with a missing or non-integer owner value share one "unassigned" group. An owner id
     * with no matching owner gets the "unknown user" header.
     */
    private suspend fun mapToOwnerSection(newPage: List<CrmObjectWithStage>,
        contentPresentationMapper: (CrmObjectWithStage) -> ListItemPresentation.ContentPresentation): List<ListItemPresentation> {
        val owners = ownersRepository.getOwners()
        val newSections = mutableListOf<ListItemPresentation>()
        newPage.groupBy { it.displayableCrmObject.properties?.get(
            "hubspot_owner_id")?.value?.toIntOrNull() }
            .mapKeys { (ownerId, _) ->
                if(ownerId != null) {
                    val userName = owners.firstOrNull { it.ownerId == ownerId }?.longName
                    ListItemPresentation.HeaderPresentation(if(userName != null) ViewString.RawString(userName) else ViewString.ResourceString(R.string.crm_core_unknownUser))
                } else {
                    ListItemPresentation.HeaderPresentation(ViewString.ResourceString(R.string.crm_core_unassigned))
                }
            }.mapValues { (headerPresentation, crmObjects) ->
                val hasAddedSection = newSections.add(headerPresentation)
                val newSubSection = crmObjects.map(contentPresentationMapper)
                hasAddedSection to newSections.addAll(newSubSection)
            }
        return newSections.toList()
    }

    /**
     * Builds a row with only id and display name, so no stage label is shown under these
     * groupings.
     */
    private fun mapToTicketPriorityContentPresentation(crmObjectWithStage: CrmObjectWithStage): ListItemPresentation.ContentPresentation {
        return ListItemPresentation.ContentPresentation(crmObjectWithStage.displayableCrmObject.id,
            crmObjectWithStage.displayableCrmObject.displayName)
    }

    /**
     * Each record is grouped by the first option whose name equals its property value. Records
     * matching no option, or lacking the property, fall under a null key and get an empty header.
     */
    private fun mapToPropertySection(newPage: List<CrmObjectWithStage>, propertyDefinition: PropertyDefinition,
        contentPresentationMapper: (CrmObjectWithStage) -> ListItemPresentation.ContentPresentation): List<ListItemPresentation> {
        val newSections = mutableListOf<ListItemPresentation>()
        newPage.groupBy { it ->
            propertyDefinition.options.firstOrNull { option ->
                it.displayableCrmObject.properties?.get(propertyDefinition.name)?.value == option.name
            }
        }.mapKeys { (option, _) ->
            ListItemPresentation.HeaderPresentation(option?.label?.let(ViewString::RawString) ?: ViewString.RawString(""))
        }.mapValues { (headerPresentation, crmObjects) ->
            val hasAddedSection = newSections.add(headerPresentation)
            // Each row is appended one by one, and the inner map's booleans are unused.
            crmObjects.map(contentPresentationMapper).map { contentPresentation ->
                newSections.add(contentPresentation)
            }
            hasAddedSection
        }

        return newSections.toList()
    }

    /**
     * Groups by the already resolved stage label. Records with a null label gather under one
     * header with empty text.
     */
    private fun mapToPipelineSection(newPage: List<CrmObjectWithStage>,
        contentPresentationMapper: (CrmObjectWithStage) -> ListItemPresentation.ContentPresentation): List<ListItemPresentation> {
        val newSections = mutableListOf<ListItemPresentation>()
        newPage.groupBy {
            it.stageLabel
        }.map { (key, value) ->
            ListItemPresentation.HeaderPresentation(ViewString.RawString(key ?: "")) to value
        }.toMap().mapValues{ (headerPresentation, crmObjects) ->
            val hasAddedSection =newSections.add(headerPresentation)
            val newSecitonItems = crmObjects.map(contentPresentationMapper)
            hasAddedSection to newSections.addAll(newSecitonItems)
        }
        return newSections.toList()
    }

    /**
     * Headers are the upper-cased first character of each title in the default locale, e.g. "acme"
     * and "Apex" both go under "A". Each title must be non-empty, since first() throws on an empty
     * string.
     */
    private fun mapToAlphabeticalSections(contentPresentationList: List<ListItemPresentation.ContentPresentation>): List<ListItemPresentation> {
        val newSections = mutableListOf<ListItemPresentation>()
        contentPresentationList.groupBy { contentPresentation ->
            contentPresentation.contentTitle.uppercase(Locale.getDefault()).first().toString()
        }.mapValues { (key, value) ->
            newSections.add(ListItemPresentation.HeaderPresentation(key.let(ViewString::RawString)))
            newSections.addAll(value)
        }
        return newSections.toList()
    }

    /**
     * Groups by the formatted header of the sort property's value read as a long. A missing or
     * non-numeric value becomes 0L and is grouped with other such records.
     */
    private fun mapToDatedSections(newPage: List<CrmObjectWithStage>, sortOption: PropertyDefinition): List<ListItemPresentation> {
        val newSections = mutableListOf<ListItemPresentation>()
        newPage.groupBy { it ->
            val createDate = it.displayableCrmObject.properties?.get(sortOption.name)?.value
            // Records whose timestamps format to the same header text share one section, so the
            // grouping is by formatted header rather than by raw value.
            CrmDateFormatter.formatToDateHeader(createDate?.toLongOrNull() ?: 0L)
        }.mapKeys{ (viewString,_) ->
            ListItemPresentation.HeaderPresentation(viewString)

        }.mapValues { entry ->
            entry.value.map { crmObjectWithStage ->
                ListItemPresentation.ContentPresentation(
                    crmObjectWithStage.displayableCrmObject.id,
                    crmObjectWithStage.displayableCrmObject.displayName,
                    crmObjectWithStage.stageLabel,
                    CrmDateFormatter.formatToDateDetail(crmObjectWithStage.displayableCrmObject.properties?.get(sortOption.name)?.value?.toLongOrNull() ?: 0L)
                )
            }.let { contentPresentationList ->
                newSections.add(entry.key)
                // The header is added before its rows, which also carry a formatted date detail
                // from the same property, defaulting to 0L.
                entry.key to newSections.addAll(contentPresentationList)
            }
        }
        return newSections.toList()
    }



    /**
     * Pairs a record with its stage label, which is null when the stage could not be resolved or
     * was left out on purpose.
     */
    private data class CrmObjectWithStage(val displayableCrmObject: DisplayableCrmObject, val stageLabel: String?)

    /**
     * Returns null when there are no pipelines or either value is null or blank. Otherwise it
     * finds the pipeline whose id equals pipelineName, then the stage whose id equals
     * pipelineStage, and returns that stage's label, or null if either lookup misses.
     */
    private fun getPipelineStageDetail(pipelines: List<Pipeline>,
        pipelineName: String?,
        pipelineStage: String?): String? {
        return if(pipelines.isEmpty() || pipelineName.isNullOrBlank() || pipelineStage.isNullOrBlank()){
            null
        } else {
            pipelines.firstOrNull { pipeline ->
                pipeline.id == pipelineName
            }?.stages?.firstOrNull {it.id == pipelineStage }?.label
        }
    }

}
