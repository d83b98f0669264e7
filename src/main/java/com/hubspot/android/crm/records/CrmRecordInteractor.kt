/*
 * Wraps CRM record repositories, permission checks and the object editor behind suspend functions.
 * Each call is moved onto an injected IO or default dispatcher, so callers can simply await it.
 * Cached record reads come back as a Flow of CachedRecordData: deals are paired with the account's
 * home currency, and contacts with their first associated company. Permission helpers turn Rx
 * results into suspended booleans via await. getStage combines repository record data with a stage
 * property name and a localized label into a CrmRecordStageConfig.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.crm.repositories.permissions.GetFieldCanEditPermissionUseCase
import com.hubspot.android.crm.repositories.records.CrmRecordData
import com.hubspot.android.crm.repositories.records.CrmRecordRepository
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.optional.OptionalRecord

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

class CrmRecordInteractor @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val crmRecordRepository: CrmRecordRepository,
    private val currencyRepository: MultiCurrencyRepository,
    private val crmPermissionsRepository: CrmPermissionsRepository,
    private val crmObjectEditor: CrmObjectEditor,
    private val propertyHydrater: PipelineStagePropertyHydrater,
    private val useCase: GetFieldCanEditPermissionUseCase
) {
    /**
     * Snapshot of a cached record. associatedCrmObject is set only for contacts, and
     * homeCurrencyCode only for deals, so every other type keeps the "USD" default.
     */
    data class CachedRecordData(
        val crmObjectTypeId: String,
        val crmObject: DisplayableObject,
        val associatedCrmObject: DisplayableObject? = null,
        val homeCurrencyCode: String = "USD"
    )

    /**
     * Picks one of three cached sources by type id and maps each emission to CachedRecordData, or
     * to null when no cached record is found.
     */
    suspend fun getCachedRecord(
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Flow<CachedRecordData?> {
        val flow = when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> {
                // A null record maps to null; otherwise the first company becomes the associated
                // object, which is null when the contact has no companies.
                crmRecordRepository.getCachedContactAndCompany(crmObjectId)
                    .map { record ->
                        return@map record?.let {
                            CachedRecordData(
                                crmObjectTypeId,
                                it.contact,
                                it.companies.firstOrNull()
                            )
                        }
                    }
            }

            CrmItemType.DEAL.crmObjectTypeId -> {
                val dealRecordFlow = crmRecordRepository.getCachedRecord(crmObjectId, crmObjectTypeId)
                // LATEST keeps only the newest currency code if the consumer falls behind, since
                // only the current value is paired with the deal.
                val homeCurrencyFlow = getHomeCurrencyCode().toFlowable(BackpressureStrategy.LATEST)

                // combineLatest emits nothing until both the deal and the currency have emitted
                // once, then re-emits when either changes. For example, a new currency code is
                // re-paired with the last deal record.
                Flowables.combineLatest(
                    dealRecordFlow,
                    homeCurrencyFlow
                )
                    .asFlow()
                    .map { (recordOptional, currency) ->
                        if (recordOptional is OptionalRecord.Found) {
                            CachedRecordData(
                                crmObjectTypeId,
                                recordOptional.value,
                                null,
                                currency
                            )
                        } else {
                            null
                        }
                    }
            }

            else -> {
                // Any type other than contact or deal is read with no extra data, so the
                // association stays null and the currency keeps its default.
                crmRecordRepository.getCachedRecord(crmObjectId, crmObjectTypeId)
                    .asFlow()
                    .map {
                        if (it is OptionalRecord.Found) {
                            CachedRecordData(crmObjectTypeId, it.value)
                        } else {
                            null
                        }
                    }
            }
        }

        /**
         * flowOn moves the upstream repository reads and the mapping onto the IO dispatcher, while
         * collection stays in the caller's context.
         */
        return flow.flowOn(schedulers.io)
    }

    suspend fun getRecordTypeDisplayText(crmObjectTypeId: String): RecordTypeResult =
        withContext(schedulers.io) {
            // Custom object types take their label from the repository's object definition;
            // built-in types get the raw type id wrapped in Local.
            if (CrmItemType.isCustomObject(crmObjectTypeId)) {
                RecordTypeResult.Custom(
                    crmRecordRepository.getObjectDefinition(crmObjectTypeId).singularForm
                )
            } else {
                RecordTypeResult.Local(crmObjectTypeId)
            }
        }

    suspend fun getRecordData(crmObjectId: Long, crmObjectTypeId: String): CrmRecordData =
        withContext(schedulers.io) {
            crmRecordRepository.getRecordData(crmObjectId, crmObjectTypeId)
        }

    suspend fun getCanEditPermission(displayableObject: DisplayableObject?): Boolean =
        withContext(schedulers.io) {
            // A null object yields false without touching the repository; a non-null one is cast
            // to PermissionsObject before the check.
            if (displayableObject == null) {
                return@withContext false
            }
            crmPermissionsRepository.canEdit(displayableObject as PermissionsObject)
                .await()
        }

    suspend fun getCanViewPermission(displayableObject: DisplayableObject?): Boolean =
        withContext(schedulers.io) {
            // Same null short-circuit and cast as the edit check, but asks the repository for view
            // rights.
            if (displayableObject == null) {
                return@withContext false
            }
            crmPermissionsRepository.canView(displayableObject as PermissionsObject)
                .await()
        }

    /**
     * Field-level check for the phone property, which also takes the user's record-level edit flag
     * into account.
     */
    suspend fun getFLPhonePermission(crmObjectTypeId: String, userCanEditPermission: Boolean): Boolean =
        withContext(schedulers.io) {
            useCase.execute(
                crmObjectTypeId, userCanEditPermission,
                GetFieldCanEditPermissionUseCase.Companion.PropertyFLP.PHONE
            )
        }

    /**
     * Same field-level check as the phone variant, for the email property.
     */
    suspend fun getFLPEmailPermission(crmObjectTypeId: String, userCanEditPermission: Boolean): Boolean =
        withContext(schedulers.io) {
            useCase.execute(
                crmObjectTypeId, userCanEditPermission,
                GetFieldCanEditPermissionUseCase.Companion.PropertyFLP.EMAIL
            )
        }

    suspend fun deleteRecord(crmObjectId: Long, crmObjectTypeId: String) {
        withContext(schedulers.io) {
            crmObjectEditor.deleteObject(crmObjectId, crmObjectTypeId)
        }
    }

    suspend fun updateEmail(
        email: String,
        crmObjectId: Long,
        crmObjectTypeId: String
    ): CrmObject {
        // Runs the write on the default dispatcher, not IO, and returns the updated object from
        // the editor; the map carries only the "email" key.
        return withContext(schedulers.default) {
            crmObjectEditor.updateProperties(
                crmObjectTypeId, crmObjectId, mapOf("email" to email)
            )
        }
    }

    suspend fun updatePhoneNumber(
        phoneNumber: String,
        crmObjectId: Long,
        crmObjectTypeId: String
    ): CrmObject {
        return withContext(schedulers.default) {
            // Same write path as updateEmail, keyed by "phone".
            crmObjectEditor.updateProperties(
                crmObjectTypeId, crmObjectId, mapOf("phone" to phoneNumber)
            )
        }
    }

    /**
     * Resolves the stage property name from the hydrater and a localized label, which exists only
     * for deals and tickets, then builds the config; a null result means there is no current stage
     * to show.
     */
    suspend fun getStage(crmRecordData: CrmRecordData): CrmRecordStageConfig? {
        return withContext(schedulers.io) {
            val stagePropertyName = propertyHydrater.getStagePropertyName(crmRecordData.crmObjectTypeId)
            val stagePropertyDisplayLabel = getsStageNameProperty(crmRecordData.crmObjectTypeId)
            return@withContext buildStageConfig(crmRecordData, stagePropertyName, stagePropertyDisplayLabel)
        }
    }

    /**
     * True only when both permission flags are true and the type is contact or company. For
     * example, a deal with both flags true still gives false.
     */
    fun isEditEnabled(
        crmObjectTypeId: String,
        userPermissionCanEdit: Boolean,
        fieldPermissionCanEdit: Boolean
    ) = userPermissionCanEdit && fieldPermissionCanEdit &&
            (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId ||
                    crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId)

    /**
     * Maps each repository emission to the home currency's code, so later currency changes reach
     * the deal stream.
     */
    private fun getHomeCurrencyCode(): Observable<String> =
        currencyRepository.get()
            .map { it.homeCurrency.currencyCode }

    /**
     * Only deals and tickets have a localized stage label; every other type returns null.
     */
    private fun getsStageNameProperty(crmObjectTypeId: String): String? =
        when (crmObjectTypeId) {
            CrmItemType.DEAL.crmObjectTypeId -> LocalizedStrings.Crm.Records.Deal.getStageName()
            CrmItemType.TICKET.crmObjectTypeId -> LocalizedStrings.Crm.Records.Ticket.getStageName()
            else -> null
        }

    private fun buildStageConfig(
        data: CrmRecordData,
        propertyKeyName: String,
        stagePropertyDisplayLabel: String?
    ): CrmRecordStageConfig? {
        // A null or empty stage list, or a missing current stage, returns null before any
        // translation is done.
        if (data.pipelineStages.isNullOrEmpty()) return null

        val currentPipelineStage = data.currentPipelineStage ?: return null

        val translatedStageLabel =
            PropertyTranslations.getPropertyTranslation(
                currentPipelineStage.label
            )

        // Rebuilds the current stage as a PropertyOption with the translated label, keeping its
        // id, display order and archived flag.
        val currentStageOption = PropertyOption(
            currentPipelineStage.id,
            translatedStageLabel,
            currentPipelineStage.displayOrder,
            currentPipelineStage.archived
        )

        // The stage is editable only when both the stage-level and the user-level edit flags on
        // the record data are true.
        return CrmRecordStageConfig(
            currentStageOption,
            propertyKeyName,
            data.stageCanEdit && data.userPermissionCanEdit,
            stagePropertyDisplayLabel
        )
    }
}
