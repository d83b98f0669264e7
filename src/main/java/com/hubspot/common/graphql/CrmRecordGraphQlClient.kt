/*
 * Fetches one CRM record over Apollo GraphQL and flattens the nested, type-dependent response into
 * a flat CrmRecordRawData, plus a second query that returns the record's cards. getCrmRecordData
 * runs the query and turns authorization errors into AuthorizationException. It rejects any other
 * error through require, then passes the same response data to private extractors. Each extractor
 * reads one value through the contact, company, deal or ticket branch of the object and falls back
 * to a default when that branch is absent. Field permissions go through the injected mapper, and
 * stage metadata failures are logged to monitor instead of thrown.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.hubspot.android.logger.From
import com.hubspot.common.graphql.fragment.PipelineStageFragment
import com.hubspot.util.exceptions.AuthorizationException
import javax.inject.Inject

class CrmRecordGraphQlClient @Inject constructor(
    private val apolloClient: ApolloClient,
    private val monitor: GraphQLMonitor,
    private val mapper: FLPAccessLevelEntityMapper
) {

    /**
     * A nullable field is null when its source path is missing, for example
     * associatedCompanyProperties for a non-contact record. Booleans default to false, and strings
     * default to "" or, for the currency, "USD".
     */
    data class CrmRecordRawData(
        val allProperties: Map<String, String>,
        val associatedCompanyProperties: Map<String, String>?,
        val primaryDisplayLabelPropertyName: String,
        val secondaryDisplayPropertyNames: List<String>,
        val avatar: AvatarWrapper?,
        val canView: Boolean,
        val canEdit: Boolean,
        val canDelete: Boolean,
        val stageCanEdit: Boolean,
        val homeCurrencyCode: String,
        val stages: List<StageWrapper>?,
        val currentStage: StageWrapper?,
        val pipelineId: String,
        val stagesWithRequirements: List<String>,
        val associations: Map<String, List<Long>>,
        val phoneCanEdit: Boolean,
        val emailCanEdit: Boolean
    )

    suspend fun getCrmRecordData(objectTypeId: String, objectId: Long): CrmRecordRawData {
        val query = FetchCrmRecordDataQuery(
            objectTypeId = objectTypeId,
            objectId = objectId
        )

        val response = apolloClient.query(query).toDeferred().await()
        // throw exception on un-returnable error in response
        if (!response.errors.isNullOrEmpty() &&
            response.errors?.any { it.message.contains("AuthorizationException") } == true
        ) {
            throw AuthorizationException()
        }
        /**
         * Any other GraphQL error fails here with IllegalArgumentException, so data from a
         * response with errors is never mapped.
         */
        require(response.errors.isNullOrEmpty())
        /**
         * response.data can still be null at this point. Every extractor accepts a nullable Data,
         * so a null payload yields empty maps, false permissions, "" ids and "USD".
         */
        response.data.let {
            return CrmRecordRawData(
                avatar = AvatarWrapper(
                    getContactAvatar(it),
                    getCompanyAvatar(it),
                    getAvatarFromDefault(it)
                ),
                allProperties = getAllProperties(it),
                primaryDisplayLabelPropertyName = getPrimaryDisplayLabelPropertyName(it) ?: "",
                secondaryDisplayPropertyNames = getSecondaryDisplayLabelPropertyNames(it) ?: listOf(),
                associatedCompanyProperties = getAssociatedCompanyProperties(it),
                canView = canView(it),
                canEdit = canEdit(it),
                canDelete = canDelete(it),
                stageCanEdit = stageCanEdit(it),
                homeCurrencyCode = getHomeCurrencyCode(it),
                stages = getStages(it),
                currentStage = getCurrentStage(it),
                pipelineId = getPipelineId(it),
                stagesWithRequirements = getStagesWithRequirements(it),
                associations = getAssociations(it),
                phoneCanEdit = phoneCanEdit(it),
                emailCanEdit = emailCanEdit(it)
            )
        }
    }

    /**
     * Parameters come in the opposite order from getCrmRecordData. A missing object or missing
     * cards gives an empty list, but GraphQL errors still throw.
     */
    suspend fun getCrmRecordLeftCard(
        objectId: Long,
        objectTypeId: String
    ): List<FetchCrmRecordLeftCardQuery.RecordCard> {
        val query = FetchCrmRecordLeftCardQuery(
            objectId = objectId,
            objectTypeId = objectTypeId
        )

        val response = apolloClient.query(query).toDeferred().await()
        require(response.errors.isNullOrEmpty())
        response.data.let { return it?.crmObject?.recordCards ?: emptyList() }
    }

    /**
     * Each associated-objects card is keyed by the toObjectTypeId of its first edge's first
     * association definition, or "" if there is none. If two cards resolve to the same key, the
     * later card overwrites the earlier one.
     */
    private fun getAssociations(data: FetchCrmRecordDataQuery.Data?): Map<String, List<Long>> {
        val result: MutableMap<String, List<Long>> = mutableMapOf()

        data?.crmObject?.recordCards?.mapNotNull { it.asAssociatedObjectsCard4 }?.forEach {
            val objectTypeId = it.associatedObjects?.edges?.firstOrNull()?.associationDefinitions?.firstOrNull()?.toObjectTypeId
                ?: ""
            // Node ids are parsed through toString().toLong(), so a non-numeric id throws
            // NumberFormatException and fails the whole call.
            val objectIds = it.associatedObjects?.edges?.map { edge ->
                edge.node.id.toString().toLong()
            } ?: listOf()
            result[objectTypeId] = objectIds
        }
        return result
    }

    private fun getContactAvatar(data: FetchCrmRecordDataQuery.Data?): String? {
        return data?.crmObject?.asContact?.avatar?.fragments?.avatarFragment?.url
    }

    private fun getCompanyAvatar(data: FetchCrmRecordDataQuery.Data?): String? {
        return data?.crmObject?.asCompany?.avatar?.fragments?.avatarFragment?.url
    }

    /**
     * The company value is checked first, and the contact value is read only when the company path
     * yields null.
     */
    private fun getAvatarFromDefault(data: FetchCrmRecordDataQuery.Data?): Boolean? {
        return data?.crmObject?.asCompany?.avatar?.fragments?.avatarFragment?.fromDefault
            ?: data?.crmObject?.asContact?.avatar?.fragments?.avatarFragment?.fromDefault
    }

    private fun getAllProperties(data: FetchCrmRecordDataQuery.Data?): Map<String, String> {
        // A null property value becomes "", so a missing value and an empty one look the same. If
        // names repeat, associate keeps the last value.
        return data?.crmObject?.allProperties?.associate { it.name to (it.value ?: "") } ?: emptyMap()
    }

    private fun getAssociatedCompanyProperties(data: FetchCrmRecordDataQuery.Data?): Map<String, String>? {
        return data?.crmObject?.asContact?.associations?.contactToCompany?.allProperties
            ?.associate { it.name to (it.value ?: "") }
    }

    private fun getPrimaryDisplayLabelPropertyName(data: FetchCrmRecordDataQuery.Data?): String? {
        return data?.crmObject?.objectTypeDefinition?.primaryDisplayLabelPropertyName
    }

    private fun getSecondaryDisplayLabelPropertyNames(data: FetchCrmRecordDataQuery.Data?): List<String>? {
        return data?.crmObject?.objectTypeDefinition?.secondaryDisplayLabelPropertyNames
    }

    private fun canEdit(data: FetchCrmRecordDataQuery.Data?): Boolean {
        return data?.crmObject?.fragments?.userPermissionsFragment?.userPermissions?.currentUserCanEdit
            ?: false
    }

    private fun canView(data: FetchCrmRecordDataQuery.Data?): Boolean {
        return data?.crmObject?.fragments?.userPermissionsFragment?.userPermissions?.currentUserCanView
            ?: false
    }

    private fun canDelete(data: FetchCrmRecordDataQuery.Data?): Boolean {
        return data?.crmObject?.fragments?.userPermissionsFragment?.userPermissions?.currentUserCanDelete
            ?: false
    }

    private fun stageCanEdit(
        data: FetchCrmRecordDataQuery.Data?
    ): Boolean {
        // The deal stage permission is read first, then the ticket's hs_pipeline_stage permission.
        // A null from the mapper becomes false.
        val accessLevel =
            data?.crmObject?.asDeal?.defaultProperties?.dealstage?.permission?.accessLevel
                ?: data?.crmObject?.asTicket?.defaultProperties?.hs_pipeline_stage?.permission?.accessLevel

        return mapper.transform(accessLevel) ?: false
    }

    private fun phoneCanEdit(
        data: FetchCrmRecordDataQuery.Data?
    ): Boolean {
        // The contact's phone permission takes precedence over the company's.
        val accessLevel = data?.crmObject?.asContact?.defaultProperties?.phone?.permission?.accessLevel
            ?: data?.crmObject?.asCompany?.defaultProperties?.phone?.permission?.accessLevel

        return mapper.transform(accessLevel) ?: false
    }

    private fun emailCanEdit(
        data: FetchCrmRecordDataQuery.Data?
    ): Boolean {
        // Only the contact branch is read, so every other object type passes a null access level
        // to the mapper.
        val accessLevel = data?.crmObject?.asContact?.defaultProperties?.email?.permission?.accessLevel

        return mapper.transform(accessLevel) ?: false
    }

    private fun getHomeCurrencyCode(
        data: FetchCrmRecordDataQuery.Data?
    ): String {
        return data?.homeCurrency?.currencyCode ?: "USD"
    }

    private fun getCurrentStage(
        data: FetchCrmRecordDataQuery.Data?
    ): StageWrapper? {
        // The deal pipeline is tried before the ticket pipeline, matching getStages and
        // getPipelineId.
        val currentStage =
            data?.crmObject?.asDeal?.pipelineInfo?.fragments?.pipelineInfoFragment?.currentStage
                ?: data?.crmObject?.asTicket?.pipelineInfo?.fragments?.pipelineInfoFragment?.currentStage

        return currentStage?.fragments?.pipelineStageFragment
            ?.let {
                mapPipelineStageFragment(it)
            }
    }

    private fun getStages(
        data: FetchCrmRecordDataQuery.Data?
    ): List<StageWrapper>? {
        val stages =
            data?.crmObject?.asDeal?.pipelineInfo?.fragments?.pipelineInfoFragment?.pipeline?.stages
                ?: data?.crmObject?.asTicket?.pipelineInfo?.fragments?.pipelineInfoFragment?.pipeline?.stages

        return stages?.map { mapPipelineStageFragment(it.fragments.pipelineStageFragment) }
    }

    private fun mapPipelineStageFragment(stageFragment: PipelineStageFragment): StageWrapper {
        // Metadata must be a LinkedHashMap whose "isClosed" entry is a String. toBoolean gives
        // true only for "true" in any case, so "false" maps to false without logging. A missing
        // key, a non-map value or a non-String value (ClassCastException) is caught, logged and
        // mapped to false, so one bad stage never fails the query.
        val isClosed = try {
            ((stageFragment.metadata as? LinkedHashMap<*, *>)?.get("isClosed") as String?)?.toBoolean()
                ?: run {
                    throw IllegalStateException(
                        "isClosed has failed to convert in crmObject query"
                    )
                }
        } catch (ex: Exception) {
            monitor.logException(
                ex,
                From.CRM,
                "isClosed has failed to convert in crmObject query"
            )
            false
        }

        return StageWrapper(
            label = stageFragment.label,
            displayOrder = stageFragment.displayOrder,
            id = stageFragment.stageId,
            isActive = stageFragment.isActive,
            isClosed = isClosed,
            hasPropertyRequirements = !stageFragment.propertyValueRequirements.isNullOrEmpty()
        )
    }

    private fun getPipelineId(
        data: FetchCrmRecordDataQuery.Data?
    ): String {
        // The result is "" when the record is neither a deal nor a ticket, or when it has no
        // pipeline.
        return data?.crmObject?.asDeal?.pipelineInfo?.fragments?.pipelineInfoFragment?.pipeline?.pipelineId
            ?: data?.crmObject?.asTicket?.pipelineInfo?.fragments?.pipelineInfoFragment?.pipeline?.pipelineId
            ?: ""
    }

    private fun getStagesWithRequirements(
        data: FetchCrmRecordDataQuery.Data?
    ): List<String> {
        // Only the deal pipeline is read here, so non-deal records always get an empty list.
        val stages = data?.crmObject?.asDeal?.pipelineInfo?.fragments?.pipelineInfoFragment?.pipeline?.stages

        return stages?.mapNotNull { stage ->
            val stageFragment = stage.fragments.pipelineStageFragment
            // The result keeps pipeline order. For stages A (no requirements) and B (one
            // requirement), it returns B's stageId only.
            if (stageFragment.propertyValueRequirements.isNullOrEmpty()) null else stageFragment.stageId
        } ?: listOf()
    }
}
