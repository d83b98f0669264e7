/*
 * Records performance-monitoring tasks and analytics events for the CRM properties screens. Four
 * nullable SystemTask fields hold the current edit-screen load, view-screen load, options-screen
 * load and edit publish. Each start method builds a task through the private factories, stores it
 * in its field and starts it; the matching completed, failed or abandoned method later acts on
 * that same stored task. Every finishing method uses a safe call, so finishing with no task
 * started does nothing. The track methods map object type ids, CrmItemType values and screen flags
 * onto tracking-event enums and enqueue one event per call, and the file-level extensions do most
 * of the type mapping.
 */
package com.hubspot.android.crm.properties

import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.properties.view.PropertiesScreenViewType
import com.hubspot.android.events.TrackingEvents.ChangeStage
import com.hubspot.android.events.TrackingEvents.ClickEditableProperty
import com.hubspot.android.events.TrackingEvents.DeleteCrmObject
import com.hubspot.android.events.TrackingEvents.ExpandPropertyGroup
import com.hubspot.android.events.TrackingEvents.OpenEditPropertiesScreen
import com.hubspot.android.events.TrackingEvents.OpenViewAllPropertiesScreen
import com.hubspot.android.events.TrackingEvents.SaveEditedProperties
import com.hubspot.android.events.TrackingEvents.SearchProperties
import com.hubspot.android.events.TrackingEvents.StartEdit
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class PropertiesMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {

    /**
     * Task names reported with each SystemTask. The contact, company, deal, ticket and
     * stage-properties names are each used by both a screen-load task and a publish task, which
     * then differ only by SystemTaskType.
     */
    companion object {
        private const val EDIT_CONTACT_TASK_NAME = "edit-contact-v2"
        private const val EDIT_COMPANY_TASK_NAME = "edit-company-v2"
        private const val EDIT_DEAL_TASK_NAME = "edit-deal-v2"
        private const val EDIT_TICKET_TASK_NAME = "edit-ticket-v2"
        private const val EDIT_CUSTOM_OBJECT_TASK_NAME = "edit-custom-object"
        private const val EDIT_STAGE_PROPERTIES = "edit-stage-properties"
    }

    /**
     * Current publish (save) task. Start methods replace it and completion resets it to null,
     * while fail and abandon leave the reference in place.
     */
    var editPublishTask: SystemTask? = null
        private set

    /**
     * Current edit-screen load task. Only editScreenLoadCompleted resets it to null.
     */
    var editScreenLoadTask: SystemTask? = null
        private set

    /**
     * Shared by the per-object view loads and startViewPropertyScreenLoad, so starting either
     * replaces whatever task the other stored.
     */
    var viewScreenLoadTask: SystemTask? = null
        private set

    /**
     * Completion, failure and abandonment all reset this to null, so a second finishing call on
     * the same load does nothing.
     */
    var propertyOptionsScreenLoadTask: SystemTask? = null
        private set

    /**
     * Overwrites any earlier edit load task without abandoning it, then starts the new one. The
     * sibling methods below differ only in the task name.
     */
    fun startEditContactScreenLoad() {
        editScreenLoadTask = createScreenLoadSystemTask(EDIT_CONTACT_TASK_NAME)
        editScreenLoadTask?.start()
    }

    fun startEditCompanyScreenLoad() {
        editScreenLoadTask = createScreenLoadSystemTask(EDIT_COMPANY_TASK_NAME)
        editScreenLoadTask?.start()
    }

    fun startEditDealScreenLoad() {
        editScreenLoadTask = createScreenLoadSystemTask(EDIT_DEAL_TASK_NAME)
        editScreenLoadTask?.start()
    }

    fun startEditTicketScreenLoad() {
        editScreenLoadTask = createScreenLoadSystemTask(EDIT_TICKET_TASK_NAME)
        editScreenLoadTask?.start()
    }

    fun startEditStagePropertiesScreenLoad() {
        editScreenLoadTask = createScreenLoadSystemTask(EDIT_STAGE_PROPERTIES)
        editScreenLoadTask?.start()
    }

    /**
     * The isFinished guard skips a task that SystemTask already reports as finished. The field is
     * not cleared here.
     */
    fun editScreenLoadAbandoned() {
        editScreenLoadTask?.let {
            if (!it.isFinished())
                it.abandon()
        }
    }

    /**
     * Only the throwable is passed on, and the task reference stays set, unlike in
     * editScreenLoadCompleted.
     */
    fun editScreenLoadFailed(throwable: Throwable) {
        editScreenLoadTask?.fail(throwable)
    }

    /**
     * Completes the task and then nulls it, so a later abandon call, for example from screen
     * teardown, finds no task and does nothing.
     */
    fun editScreenLoadCompleted() {
        editScreenLoadTask?.complete()
        editScreenLoadTask = null
    }

    /**
     * View load names are string literals here rather than companion constants, and all four start
     * methods write the same viewScreenLoadTask field.
     */
    fun startViewContactScreenLoad() {
        viewScreenLoadTask = createScreenLoadSystemTask("record-contact-properties-v2")
        viewScreenLoadTask?.start()
    }

    fun startViewCompanyScreenLoad() {
        viewScreenLoadTask = createScreenLoadSystemTask("record-company-properties-v2")
        viewScreenLoadTask?.start()
    }

    fun startViewDealScreenLoad() {
        viewScreenLoadTask = createScreenLoadSystemTask("record-deal-properties-v2")
        viewScreenLoadTask?.start()
    }

    fun startViewTicketScreenLoad() {
        viewScreenLoadTask = createScreenLoadSystemTask("record-ticket-properties-v2")
        viewScreenLoadTask?.start()
    }

    fun viewScreenLoadAbandoned() {
        viewScreenLoadTask?.let {
            if (!it.isFinished())
                it.abandon()
        }
    }

    fun viewScreenLoadFailed(throwable: Throwable) {
        viewScreenLoadTask?.fail(throwable)
    }

    fun viewScreenLoadCompleted() {
        viewScreenLoadTask?.complete()
        viewScreenLoadTask = null
    }

    /**
     * For example, isBottomSheet = true yields the name "select-property-options-bottom-sheet",
     * and the default false yields "select-property-options".
     */
    fun optionsScreenLoadStart(isBottomSheet: Boolean = false) {
        val bottomSheetSuffix = if (isBottomSheet) "-bottom-sheet" else ""
        propertyOptionsScreenLoadTask =
            createOptionsScreenLoadSystemTask("select-property-options$bottomSheetSuffix")
        propertyOptionsScreenLoadTask?.start()
    }

    fun optionsScreenLoadCompleted() {
        propertyOptionsScreenLoadTask?.complete()
        propertyOptionsScreenLoadTask = null
    }

    fun optionsScreenLoadFail(throwable: Throwable) {
        propertyOptionsScreenLoadTask?.fail(throwable)
        propertyOptionsScreenLoadTask = null
    }

    /**
     * Abandons and clears the task, so repeating the call after any finish does nothing.
     */
    fun optionsScreenLoadAbandon() {
        propertyOptionsScreenLoadTask?.abandon()
        propertyOptionsScreenLoadTask = null
    }

    /**
     * An unfinished earlier publish is first closed as abandoned before being replaced. The name
     * then comes from the id: a company's crmObjectTypeId gives "edit-company-v2", and any id
     * outside the four standard types gives "edit-custom-object".
     */
    fun startEditPublish(crmObjectTypeId: String) {
        editPublishAbandoned()
        editPublishTask = createPublishSystemTask(
            getEditSystemTaskName(crmObjectTypeId)
        )
        editPublishTask?.start()
    }

    /**
     * The fixed-type publish starters follow the same abandon-then-replace order as
     * startEditPublish, but with a hardcoded name.
     */
    fun startEditContactPublish() {
        editPublishAbandoned()
        editPublishTask = createPublishSystemTask(EDIT_CONTACT_TASK_NAME)
        editPublishTask?.start()
    }

    fun startEditCompanyPublish() {
        editPublishAbandoned()
        editPublishTask = createPublishSystemTask(EDIT_COMPANY_TASK_NAME)
        editPublishTask?.start()
    }

    fun startEditDealPublish() {
        editPublishAbandoned()
        editPublishTask = createPublishSystemTask(EDIT_DEAL_TASK_NAME)
        editPublishTask?.start()
    }

    fun startEditTicketPublish() {
        editPublishAbandoned()
        editPublishTask = createPublishSystemTask(EDIT_TICKET_TASK_NAME)
        editPublishTask?.start()
    }

    fun startEditStagePropertiesPublish() {
        editPublishAbandoned()
        editPublishTask = createPublishSystemTask(EDIT_STAGE_PROPERTIES)
        editPublishTask?.start()
    }

    fun editPublishAbandoned() {
        editPublishTask?.let {
            if (!it.isFinished())
                it.abandon()
        }
    }

    /**
     * A null reason is sent as an empty string via orEmpty, and extraProperties is forwarded
     * unchanged to the task's fail call.
     */
    fun editPublishFailed(throwable: Throwable, reason: String?, extraProperties: Map<String, Any>) {
        editPublishTask?.fail(throwable, reason.orEmpty(), extraProperties)
    }

    fun editPublishCompleted() {
        editPublishTask?.complete()
        editPublishTask = null
    }

    /**
     * Both factories tag the task with the PROPERTIES module and this class's monitoringLogger.
     * Only the SystemTaskType differs between them.
     */
    private fun createScreenLoadSystemTask(name: String) =
        createSystemTask(name, SystemTaskType.SCREEN_LOAD)

    private fun createPublishSystemTask(name: String) =
        createSystemTask(name, SystemTaskType.PUBLISH)

    private fun createSystemTask(
        name: String,
        type: SystemTaskType
    ) = SystemTask(
        type,
        name,
        SystemTaskModule.PROPERTIES,
        monitoringLogger
    )

    /**
     * Builds a SCREEN_LOAD task in the PROPERTIES module directly through the SystemTask
     * constructor.
     */
    private fun createOptionsScreenLoadSystemTask(name: String) =
        SystemTask(
            SystemTaskType.SCREEN_LOAD,
            name,
            SystemTaskModule.PROPERTIES,
            monitoringLogger
        )

    /**
     * Compares the id by equality against each standard type's crmObjectTypeId in order, and the
     * first match wins.
     */
    private fun getEditSystemTaskName(crmObjectTypeId: String): String =
        when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> EDIT_CONTACT_TASK_NAME
            CrmItemType.COMPANY.crmObjectTypeId -> EDIT_COMPANY_TASK_NAME
            CrmItemType.DEAL.crmObjectTypeId -> EDIT_DEAL_TASK_NAME
            CrmItemType.TICKET.crmObjectTypeId -> EDIT_TICKET_TASK_NAME
            else -> EDIT_CUSTOM_OBJECT_TASK_NAME
        }

    /**
     * For example, ABOUT gives "view-properties-about", and any other view type gives
     * "view-properties-view-all".
     */
    fun startViewPropertyScreenLoad(viewType: PropertiesScreenViewType) {
        viewScreenLoadTask =
            createScreenLoadSystemTask("view-properties-${getViewTypeTaskName(viewType)}")
        viewScreenLoadTask?.start()
    }

    /**
     * Uses the same name scheme with an "edit-properties-" prefix, and replaces editScreenLoadTask
     * just like the per-object edit loads.
     */
    fun startEditPropertyScreenLoad(viewType: PropertiesScreenViewType) {
        editScreenLoadTask =
            createScreenLoadSystemTask("edit-properties-${getViewTypeTaskName(viewType)}")
        editScreenLoadTask?.start()
    }

    /**
     * The publish name mirrors the edit load name, so ABOUT gives "edit-properties-about" for both
     * the load task and the publish task.
     */
    fun startEditPropertyPublish(viewType: PropertiesScreenViewType) {
        editPublishTask = createPublishSystemTask("edit-properties-${getViewTypeTaskName(viewType)}")
        editPublishTask?.start()
    }

    /**
     * Only ABOUT is singled out; every other PropertiesScreenViewType maps to "view-all".
     */
    private fun getViewTypeTaskName(viewType: PropertiesScreenViewType) =
        when (viewType) {
            PropertiesScreenViewType.ABOUT -> "about"
            else -> "view-all"
        }

    fun trackEditPropertiesScreenOpen(
        crmObjectTypeId: String?,
        isFocusingOnProperty: Boolean,
        isv2Screen: Boolean,
        viewType: PropertiesScreenViewType
    ) {
        // isv2Screen true reports V2, and false reports NEW.
        val screenType = when (isv2Screen) {
            true -> OpenEditPropertiesScreen.ScreenTypeEnum.V2
            false -> OpenEditPropertiesScreen.ScreenTypeEnum.NEW
        }
        // A null or unrecognised crmObjectTypeId falls through to CUSTOM via the nullable
        // extension.
        val objectType = crmObjectTypeId.toScreenOpenTrackType()
        val propertyDisplayType = when (viewType) {
            PropertiesScreenViewType.ABOUT -> OpenEditPropertiesScreen.PropertyDisplayTypeEnum.ABOUT
            else -> OpenEditPropertiesScreen.PropertyDisplayTypeEnum.ALL
        }
        // true means the screen was opened by tapping a property's text, and false means it was
        // opened through the edit option.
        val openAction = when (isFocusingOnProperty) {
            true -> OpenEditPropertiesScreen.OpenActionEnum.CLICKED_TEXT_EDIT_PROPERTY
            false -> OpenEditPropertiesScreen.OpenActionEnum.CLICKED_EDIT_OPTION
        }
        OpenEditPropertiesScreen(
            openAction,
            propertyDisplayType,
            screenType,
            objectType
        ).enqueue()
    }

    /**
     * Maps the id to the plural StartEdit values (CONTACTS, COMPANIES and so on), and other ids
     * become CUSTOM.
     */
    fun trackStartEdit(crmObjectTypeId: String) {
        StartEdit(crmObjectTypeId.toStartEditTrackType()).enqueue()
    }

    fun trackSaveEditedProperties(
        numberOfPropertiesEdited: Int,
        crmObjectTypeId: String?,
        isv2Screen: Boolean,
        viewType: PropertiesScreenViewType
    ) {
        // The event carries the count as a Double, so 3 edited properties are sent as 3.0.
        val count = numberOfPropertiesEdited.toDouble()
        val screenType = when (isv2Screen) {
            true -> SaveEditedProperties.ScreenTypeEnum.V2
            false -> SaveEditedProperties.ScreenTypeEnum.NEW
        }
        val propertyDisplayType = when (viewType) {
            PropertiesScreenViewType.ABOUT -> SaveEditedProperties.PropertyDisplayTypeEnum.ABOUT
            else -> SaveEditedProperties.PropertyDisplayTypeEnum.ALL
        }
        // A null id is reported as CUSTOM, the same as an unknown one.
        val objectType = crmObjectTypeId.toSaveCrmObjectTrackType()
        SaveEditedProperties(count, propertyDisplayType, screenType, objectType).enqueue()
    }

    /**
     * Screen type is fixed to NEW. The type mapping has no custom case because it switches on
     * CrmItemType itself.
     */
    fun trackDeleteObject(itemType: CrmItemType) {
        DeleteCrmObject(
            DeleteCrmObject.ScreenTypeEnum.NEW,
            itemType.toDeleteObjectTrackType()
        ).enqueue()
    }

    /**
     * The raw search input is sent unchanged in the event, tagged with the EDIT screen.
     */
    fun trackPropertiesSearchedFromEdit(searchInput: String, itemType: CrmItemType) {
        SearchProperties(
            SearchProperties.ScreenEnum.EDIT, searchInput, itemType.toSearchProperties()
        ).enqueue()
    }

    /**
     * Identical to the edit variant except that the screen is VIEW.
     */
    fun trackPropertiesSearchedFromView(searchInput: String, itemType: CrmItemType) {
        SearchProperties(
            SearchProperties.ScreenEnum.VIEW, searchInput, itemType.toSearchProperties()
        ).enqueue()
    }

    /**
     * The else branch sends any CrmItemType beyond the four standard ones as CUSTOM.
     */
    fun trackPropertyGroupExpanded(crmItemType: CrmItemType) {
        val objectType = when (crmItemType) {
            CrmItemType.CONTACT -> ExpandPropertyGroup.TypeEnum.CONTACT
            CrmItemType.COMPANY -> ExpandPropertyGroup.TypeEnum.COMPANY
            CrmItemType.DEAL -> ExpandPropertyGroup.TypeEnum.DEAL
            CrmItemType.TICKET -> ExpandPropertyGroup.TypeEnum.TICKET
            else -> ExpandPropertyGroup.TypeEnum.CUSTOM
        }
        ExpandPropertyGroup(ExpandPropertyGroup.ScreenTypeEnum.NEW, objectType).enqueue()
    }

    /**
     * itemType here is an object type id string, not a CrmItemType, and unknown ids become CUSTOM
     * through toChangeStage.
     */
    fun trackStageChange(
        itemType: String,
        hasPropertyRequirements: Boolean,
        isClosed: Boolean,
        source: PropertiesOptionSelectionScreenData.SourceParam
    ) {
        val trackerSource = source.toTrackerSource()
        ChangeStage(
            hasPropertyRequirements, isClosed,
            trackerSource,
            itemType.toChangeStage()
        ).enqueue()
    }

    /**
     * Only RECORD_HEADER keeps its own source; every other source param is reported as PROPERTIES.
     */
    private fun PropertiesOptionSelectionScreenData.SourceParam.toTrackerSource(): ChangeStage.SourceEnum =
        when (this) {
            PropertiesOptionSelectionScreenData.SourceParam.RECORD_HEADER -> ChangeStage.SourceEnum.RECORD_HEADER
            else -> ChangeStage.SourceEnum.PROPERTIES
        }

    /**
     * isEditMode picks the EDIT or VIEW screen value, and the id is matched against the four
     * standard types, with CUSTOM as the fallback.
     */
    fun trackViewAllPropertiesClicked(
        crmObjectTypeId: String,
        isEditMode: Boolean
    ) {
        OpenViewAllPropertiesScreen(
            screen = if (isEditMode) {
                OpenViewAllPropertiesScreen.ScreenEnum.EDIT
            } else {
                OpenViewAllPropertiesScreen.ScreenEnum.VIEW
            },
            type = when (crmObjectTypeId) {
                CrmItemType.CONTACT.crmObjectTypeId -> OpenViewAllPropertiesScreen.TypeEnum.CONTACT
                CrmItemType.COMPANY.crmObjectTypeId -> OpenViewAllPropertiesScreen.TypeEnum.COMPANY
                CrmItemType.DEAL.crmObjectTypeId -> OpenViewAllPropertiesScreen.TypeEnum.DEAL
                CrmItemType.TICKET.crmObjectTypeId -> OpenViewAllPropertiesScreen.TypeEnum.TICKET
                else -> OpenViewAllPropertiesScreen.TypeEnum.CUSTOM
            }
        ).enqueue()
    }

    /**
     * Combines two mappings: ABOUT versus every other view type, and the four standard ids versus
     * CUSTOM.
     */
    fun trackEditablePropertyClicked(
        viewType: PropertiesScreenViewType,
        crmObjectTypeId: String
    ) {
        val propertyDisplayType = when (viewType) {
            PropertiesScreenViewType.ABOUT -> ClickEditableProperty.PropertyDisplayTypeEnum.ABOUT
            else -> ClickEditableProperty.PropertyDisplayTypeEnum.ALL
        }
        val crmType = when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> ClickEditableProperty.TypeEnum.CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> ClickEditableProperty.TypeEnum.COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> ClickEditableProperty.TypeEnum.DEAL
            CrmItemType.TICKET.crmObjectTypeId -> ClickEditableProperty.TypeEnum.TICKET
            else -> ClickEditableProperty.TypeEnum.CUSTOM
        }
        ClickEditableProperty(propertyDisplayType, crmType).enqueue()
    }
}

/**
 * The when expression has no else branch, so the compiler requires these branches to cover every
 * CrmItemType value, and adding a new value stops compilation here until a branch is added.
 */
private fun CrmItemType.toSearchProperties() =
    when (this) {
        CrmItemType.CONTACT -> SearchProperties.TypeEnum.CONTACT
        CrmItemType.COMPANY -> SearchProperties.TypeEnum.COMPANY
        CrmItemType.DEAL -> SearchProperties.TypeEnum.DEAL
        CrmItemType.TICKET -> SearchProperties.TypeEnum.TICKET
    }

/**
 * Like toSearchProperties, this relies on exhaustiveness over CrmItemType and has no CUSTOM
 * fallback.
 */
private fun CrmItemType.toDeleteObjectTrackType() = when (this) {
    CrmItemType.CONTACT -> DeleteCrmObject.TypeEnum.CONTACT
    CrmItemType.COMPANY -> DeleteCrmObject.TypeEnum.COMPANY
    CrmItemType.DEAL -> DeleteCrmObject.TypeEnum.DEAL
    CrmItemType.TICKET -> DeleteCrmObject.TypeEnum.TICKET
}

/**
 * Maps an object type id to the stage-change event type, and any id outside the four standard
 * types gives CUSTOM.
 */
private fun String.toChangeStage() =
    when (this) {
        CrmItemType.CONTACT.crmObjectTypeId -> ChangeStage.TypeEnum.CONTACT
        CrmItemType.COMPANY.crmObjectTypeId -> ChangeStage.TypeEnum.COMPANY
        CrmItemType.DEAL.crmObjectTypeId -> ChangeStage.TypeEnum.DEAL
        CrmItemType.TICKET.crmObjectTypeId -> ChangeStage.TypeEnum.TICKET
        else -> ChangeStage.TypeEnum.CUSTOM
    }

/**
 * The receiver is nullable: null matches no branch and becomes CUSTOM.
 */
private fun String?.toScreenOpenTrackType() = when (this) {
    CrmItemType.CONTACT.crmObjectTypeId -> OpenEditPropertiesScreen.TypeEnum.CONTACT
    CrmItemType.COMPANY.crmObjectTypeId -> OpenEditPropertiesScreen.TypeEnum.COMPANY
    CrmItemType.DEAL.crmObjectTypeId -> OpenEditPropertiesScreen.TypeEnum.DEAL
    CrmItemType.TICKET.crmObjectTypeId -> OpenEditPropertiesScreen.TypeEnum.TICKET
    else -> OpenEditPropertiesScreen.TypeEnum.CUSTOM
}

/**
 * Mirrors toScreenOpenTrackType for the save event, so null and unknown ids both give CUSTOM.
 */
private fun String?.toSaveCrmObjectTrackType() = when (this) {
    CrmItemType.CONTACT.crmObjectTypeId -> SaveEditedProperties.TypeEnum.CONTACT
    CrmItemType.COMPANY.crmObjectTypeId -> SaveEditedProperties.TypeEnum.COMPANY
    CrmItemType.DEAL.crmObjectTypeId -> SaveEditedProperties.TypeEnum.DEAL
    CrmItemType.TICKET.crmObjectTypeId -> SaveEditedProperties.TypeEnum.TICKET
    else -> SaveEditedProperties.TypeEnum.CUSTOM
}

/**
 * Non-nullable receiver, and the enum names are plural, unlike the other mappings.
 */
private fun String.toStartEditTrackType() = when (this) {
    CrmItemType.CONTACT.crmObjectTypeId -> StartEdit.TypeEnum.CONTACTS
    CrmItemType.COMPANY.crmObjectTypeId -> StartEdit.TypeEnum.COMPANIES
    CrmItemType.DEAL.crmObjectTypeId -> StartEdit.TypeEnum.DEALS
    CrmItemType.TICKET.crmObjectTypeId -> StartEdit.TypeEnum.TICKETS
    else -> StartEdit.TypeEnum.CUSTOM
}
