package com.hubspot.android.crm.integration

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.hubspot.android.crm.integration.intergrations.CrmObjectInfo
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.contact.ScannedContactData
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.crm.lists.integration.ViewType

/**
 * Each method returns an Intent to start or a Fragment to embed; callers decide how to show it.
 */
@Suppress("TooManyFunctions")
interface CrmNavigator {

    ///////////////////////////////////////////
    // CRM LIST & CRM RECORD
    ///////////////////////////////////////////

    /**
     * Loads the contact list view. Returns a [Fragment] to display contact records.
     */
    fun getContactListFragment(): Fragment

    /**
     * Loads the company list view. Returns a [Fragment] to display company records.
     */
    fun getCompanyListFragment(): Fragment

    /**
     * Loads the Tickets list view. Returns a [Fragment] to display Tickets records.
     */
    fun getTicketListWrapperFragment(): Fragment

    /**
     * Returns an [Intent] to open a CRM records list.
     */
    fun getCrmListIntent(
        objectName: String,
        crmObjectTypeId: String,
        viewType: ViewType,
        enableViewSwitcher: Boolean,
        enableGlobalSearch: Boolean
    ): Intent

    /**
     * Returns a [Fragment] to display CRM records.
     */
    fun getCrmListFragment(
        objectName: String,
        crmObjectTypeId: String,
        viewType: ViewType,
        enableViewSwitcher: Boolean,
        enableGlobalSearch: Boolean
    ): Fragment

    /**
     * Returns an [Intent] to open CRM record screen.
     */
    fun getCrmRecordIntent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        scannedContactData: ScannedContactData? = null,
        engagementId: Long? = null
    ): Intent

    /**
     * Returns an [Intent] to open a CRM object selection view.
     */
    fun getCrmMultiObjectPickerIntent(
        types: List<String>,
        associatedItems: Map<String, List<Long>>,
        isMultiSelect: Boolean = false,
        hideAssociatedItems: Boolean = false,
        allowUnselectAll: Boolean = false
    ): Intent

    /**
     * Returns an [Intent] to open CRM record screen to call CRM Object.
     */
    fun getCrmObjectCallingIntent(
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Intent

    /**
     * Returns an [Intent] to open CRM Global Search
     */
    fun getCrmSearchIntent(): Intent

    /**
     * The record is identified by both its id and its type id, as in the other record-level calls.
     */
    fun getAssociationsFragment(crmObjectId: Long, crmObjectTypeId: String): Fragment

    /**
     * Both maps default to empty, so an object can be created with no prefilled properties and no
     * associations.
     */
    fun getCrmObjectCreateIntent(
        crmObjectTypeId: String,
        prePopulatedProperties: Map<String, String> = emptyMap(),
        associations: Map<String, List<Long>> = emptyMap()
    ): Intent

    ///////////////////////////////////////////
    // ENGAGEMENTS
    ///////////////////////////////////////////

    /**
     * Returns {@link Intent} for activity type picker to log call.
     */
    fun getActivityTypePickerIntent(
        engagementType: EngagementType,
        selectedType: String?
    ): Intent

    /**
     * The current outcome is passed in so the picker opens with it selected.
     */
    fun getCallOutcomePickerIntent(selectedCallOutcome: Disposition?): Intent

    fun getMeetingOutcomePickerIntent(selectedOutcome: MeetingOutcome?): Intent

    /**
     * Takes the same three values, in the same order, as ViewEngagementBottomSheetDialogBundle.
     */
    fun getEngagementViewIntent(
        engagementId: Long,
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Intent

    /**
     * isLoggedEngagement is nullable, so callers can leave it unknown rather than forcing false.
     */
    fun getEngagementEditV2Intent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        engagementId: Long,
        engagementType: EngagementType,
        isLoggedEngagement: Boolean?
    ): Intent

    fun getComposeEmailIntent(
        crmObjectId: Long,
        email: String,
        name: String
    ): Intent

    /**
     * Takes the whole Engagement instead of its id.
     */
    fun getEditEngagementIntent(engagement: Engagement, crmObjectTypeId: String): Intent

    /**
     * associationIds defaults to null, not an empty map, so "none given" stays distinct from
     * "given but empty".
     */
    fun getCallOutcomeIntent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        engagementId: Long?,
        associationIds: Map<String, List<Long>>? = null,
    ): Intent

    ///////////////////////////////////////////
    // COMMENTS
    ///////////////////////////////////////////

    fun getCommentsIntent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        count: Int,
        engagementId: Long,
        engagementType: EngagementType,
        openAddComment: Boolean = false,
        isEmbedded: Boolean
    ): Intent

    ///////////////////////////////////////////
    // TIMELINE
    ///////////////////////////////////////////

    /**
     * Loads the timeline fragment for a record timeline.
     */
    fun getTimelineFragment(
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Fragment

    /**
     * Only engagementType is required. With crmObjectId and crmObjectTypeId left null, the
     * engagement is not tied to a record. uris defaults to an empty list.
     */
    fun getEngagementCreateIntent(
        crmObjectId: Long? = null,
        crmObjectTypeId: String? = null,
        engagementType: EngagementType,
        body: String? = null,
        uris: List<Uri> = emptyList()
    ): Intent

    ///////////////////////////////////////////
    // PROPERTIES PICKER
    ///////////////////////////////////////////

    fun getPropertyOptionsSelectionIntent(data: PropertiesOptionSelectionScreenData) : Intent
    fun getAssignToIntent(): Intent

    ///////////////////////////////////////////
    //IMPORTED RECORDS
    ///////////////////////////////////////////

    fun getImportedContactsListIntent(importId: Long): Intent

    ///////////////////////////////////////////
    // TASKS
    ///////////////////////////////////////////

    fun getCreateTaskIntent(
        crmObjectId: Long? = null,
        type: CrmItemType? = null,
        source: TasksFeature.TaskOverlaySource
    ): Intent

    /**
     * Unlike getCreateTaskIntent, the task id is required and source has no default.
     */
    fun getEditTaskIntent(
        id: Long,
        source: TasksFeature.TaskOverlaySource
    ): Intent

    /**
     * Every field is required here, unlike getCreateTaskIntent, where the record id and type
     * default to null.
     */
    fun getPrePopulatedCreateTaskIntent(
        title: String,
        body: String,
        contactId: Long,
        dueDate: Long,
        source: TasksFeature.TaskOverlaySource
    ): Intent

    fun getTaskDetailsIntent(params: TaskDetailsData): Intent

    ///////////////////////////////////////////
    // OCR
    ///////////////////////////////////////////

    fun getCrmBusinessCardScanner(showRecordOnComplete: Boolean = true): Intent

    /**
     * Camera and attachment are separate OCR entry points, each with its own Intent.
     */
    fun getOCRCameraIntent(): Intent

    fun getOCRAttachmentIntent(): Intent

    ///////////////////////////////////////////
    // CONTACTS FILTERS & SORTS
    ///////////////////////////////////////////

    fun getContactCreateIntent(
        enableImport: Boolean = true,
        enableScanner: Boolean = true,
        showRecordOnComplete: Boolean = true,
        meetingAttendeeContactInfo: MeetingAttendeeContactInfo? = null
    ): Intent

    fun getContactImportIntent(): Intent
    /**
     * Filters and sorts are identified by Int. The value passed is the current selection, so the
     * screen can mark it.
     */
    fun getContactFilterIntent(selectedFilterId: Int): Intent
    fun getContactSortIntent(selectedSort: Int): Intent

    ///////////////////////////////////////////
    // COMPANIES FILTERS & SORTS
    ///////////////////////////////////////////

    fun getCompanyCreateIntent(): Intent
    /**
     * Same Int-based selection as the contact filter and sort.
     */
    fun getCompanyFilterIntent(selectedFilterId: Int): Intent
    fun getCompanySortIntent(selectedSort: Int): Intent

    ///////////////////////////////////////////
    // DEAL FILTERS
    ///////////////////////////////////////////

    fun getDealCreateIntent(): Intent
    /**
     * Unlike the contact and company filters, the deal filter takes no current selection.
     */
    fun getDealFilterIntent(): Intent

    ///////////////////////////////////////////
    // SNIPPETS
    ///////////////////////////////////////////
    fun getSnippetsIntent(crmObjectInfo: CrmObjectInfo?, engagementType: EngagementType): Intent

    ///////////////////////////////////////////
    // DEALS BOARD & LIST VIEW
    ///////////////////////////////////////////

    /**
     * Returns a [Fragment] to display all deals board according to their pipelines.
     */
    fun getDealsBoardFragment(): Fragment

    /**
     * Returns a [Fragment] to display all deals are in a particular stages
     */
    fun getDealsListFragment(stageId: String, stageName: String): Fragment

    ///////////////////////////////////////////
    // QUOTE
    ///////////////////////////////////////////
    /**
     * Returns a [Fragment] to display all quotes of an object
     */
    fun getQuotesListFragment(crmObjectId: Long): Fragment

    ///////////////////////////////////////////
    // CUSTOM OBJECTS
    ///////////////////////////////////////////
    /**
     * Returns a [Fragment] to contain all custom object details view
     */
    fun getCustomObjectContainerFragment(): Fragment

    /**
     * hasPipelineListener defaults to false.
     */
    fun getCustomObjectsListFragment(
        crmObjectTypeId: String,
        objectName: String,
        hasPipelineListener: Boolean = false
    ): Fragment

    /**
     * Same as the contact filter, but the type id and object name must also be given.
     */
    fun getCustomObjectFilterIntent(
        selectedFilter: Int,
        crmObjectTypeId: String,
        objectName: String
    ): Intent

    fun getCustomObjectsSortIntent(
        selectedSort: Int,
        crmObjectTypeId: String,
        objectName: String
    ): Intent

    ///////////////////////////////////////////
    // PROPERTIES
    ///////////////////////////////////////////
    fun getPropertiesFragment(
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Fragment

    /**
     * A null focusProperty means no property is focused. viewAllProperties defaults to false.
     */
    fun getPropertyEditIntent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        focusProperty: String? = null,
        viewAllProperties: Boolean = false
    ): Intent

    ///////////////////////////////////////////
    // ATTACHMENTS
    ///////////////////////////////////////////

    /**
     * Returns a [Fragment] to display attachments of a record.
     */
    fun getAttachmentsListFragment(
        crmObjectId: Long,
        type: CrmItemType
    ): Fragment

    ///////////////////////////////////////////
    // PIPELINES
    ///////////////////////////////////////////

    fun getPipelinePicker(
        crmObjectTypeId: String,
        shouldPersistSelection: Boolean = true
    ): Intent

    /**
     * saveChanges has no default, so every caller must choose it.
     */
    fun getStagePropertiesIntent(
        stage: String,
        objectId: Long,
        crmObjectTypeId: String,
        saveChanges: Boolean
    ): Intent
}
