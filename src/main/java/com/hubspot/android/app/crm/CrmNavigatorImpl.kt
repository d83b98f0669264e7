/*
 * Routes the CRM's navigation requests to the feature integration that owns each screen, and hands
 * back the Intent or Fragment that integration builds. CrmNavigatorImpl implements CrmNavigator,
 * and Anvil binds it as the singleton-scoped provider of that interface. Most methods pass their
 * arguments straight to one integration. A few add logic of their own: checks on
 * crmGatesRepository choose the stage-properties screen and the list fragment, and CrmItemType is
 * mapped to a task association. Other methods wrap raw ids into EmailContact or CrmObjectInfo
 * values. The class holds no mutable state, and the application context is only passed to the
 * tasks and email features.
 */
package com.hubspot.android.app.crm

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.hubspot.android.common.ocr.integration.OCRIntegration
import com.hubspot.android.crm.attachments.list.integration.AttachmentsListIntegration
import com.hubspot.android.crm.calling.integration.CallingIntegration
import com.hubspot.android.crm.calloutcome.integration.CallOutcomeIntegration
import com.hubspot.android.crm.companies.integration.CompaniesIntegration
import com.hubspot.android.crm.contactimport.integration.ContactsImportIntegration
import com.hubspot.android.crm.contacts.integration.ContactsIntegration
import com.hubspot.android.crm.customobjects.integration.CustomObjectsIntegration
import com.hubspot.android.crm.deals.integration.DealsIntegration
import com.hubspot.android.crm.engagements.integration.EngagementsIntegration
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.MeetingAttendeeContactInfo
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration
import com.hubspot.android.crm.integration.intergrations.CrmObjectInfo
import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.contact.ScannedContactData
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.android.crm.objectcreate.integration.CrmObjectCreateIntegration
import com.hubspot.android.crm.properties.integration.PropertiesIntegration
import com.hubspot.android.crm.quotes.integration.QuotesIntegration
import com.hubspot.android.crm.records.integration.CrmRecordIntegration
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.snippets.integration.SnippetsIntegration
import com.hubspot.android.crm.snippets.integration.model.SnippetUtils
import com.hubspot.android.crm.tickets.integration.TicketsIntegration
import com.hubspot.android.crm.timeline.integration.TimelineIntegration
import com.hubspot.android.email.integration.EmailFeature
import com.hubspot.android.email.integration.model.EmailContact
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.TasksFeature.TaskOverlaySource
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedAssociation
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedAssociation.PrePopulatedAssociationType
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedData
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.crm.associations.integration.AssociationsIntegration
import com.hubspot.crm.lists.integration.CrmListsIntegration
import com.hubspot.crm.lists.integration.ViewType
import com.hubspot.crm.picker.integration.CrmPickerIntegration
import com.hubspot.crm.search.integration.CrmSearchIntegration
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

/**
 * ContributesBinding adds this class to the Singleton-scoped graph as the CrmNavigator, so callers
 * depend on the interface. Every constructor parameter is a read-only reference to an injected
 * collaborator. Adding a new screen means adding a new integration parameter here as well as the
 * override below.
 */
@ContributesBinding(Singleton::class)
class CrmNavigatorImpl @Inject constructor(
    private val context: Context,
    private val emailFeature: EmailFeature,
    private val contactsIntegration: ContactsIntegration,
    private val contactsImportIntegration: ContactsImportIntegration,
    private val customObjectsIntegration: CustomObjectsIntegration,
    private val companiesIntegration: CompaniesIntegration,
    private val dealsIntegration: DealsIntegration,
    private val ticketsIntegration: TicketsIntegration,
    private val engagementsIntegration: EngagementsIntegration,
    private val associationsIntegration: AssociationsIntegration,
    private val attachmentsListIntegration: AttachmentsListIntegration,
    private val quotesIntegration: QuotesIntegration,
    private val propertiesIntegration: PropertiesIntegration,
    private val timelineIntegration: TimelineIntegration,
    private val callOutcomeIntegration: CallOutcomeIntegration,
    private val tasksFeature: TasksFeature,
    private val crmRecordIntegration: CrmRecordIntegration,
    private val crmPickerIntegration: CrmPickerIntegration,
    private val crmSearchIntegration: CrmSearchIntegration,
    private val commentsIntegration: CommentsIntegration,
    private val snippetsIntegration: SnippetsIntegration,
    private val crmObjectCreateIntegration: CrmObjectCreateIntegration,
    private val ocrIntegration: OCRIntegration,
    private val callingIntegration: CallingIntegration,
    private val crmListsIntegration: CrmListsIntegration,
    private val crmGatesRepository: CrmGatesRepository,
) : CrmNavigator {

    // Forwards every argument unchanged, including a null scannedContactData or engagementId, so
    // the record integration decides how a missing value changes the record screen.
    override fun getCrmRecordIntent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        scannedContactData: ScannedContactData?,
        engagementId: Long?
    ): Intent =
        crmRecordIntegration.getCrmRecordIntent(
            crmObjectId, crmObjectTypeId,
            scannedContactData,
            engagementId
        )

    // Takes no arguments, so the custom-objects integration alone decides which container is
    // returned.
    override fun getCustomObjectContainerFragment(): Fragment =
        customObjectsIntegration.getCustomObjectsContainerFragment()

    // A null focusProperty and the viewAllProperties flag both reach the properties integration as
    // they are.
    override fun getPropertyEditIntent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        focusProperty: String?,
        viewAllProperties: Boolean
    ): Intent =
        propertiesIntegration.getPropertyEditIntent(
            crmObjectId,
            crmObjectTypeId,
            focusProperty,
            viewAllProperties
        )

    // Picks one of two stage-property screens, and the result depends both on a gate and on the
    // object type. With the DealStagePropertiesV2 gate off and crmObjectTypeId equal to the deal
    // type, the deals integration builds the intent. With the gate on, or for any other type such
    // as a ticket, the generic properties integration does.
    override fun getStagePropertiesIntent(
        stage: String,
        objectId: Long,
        crmObjectTypeId: String,
        saveChanges: Boolean
    ): Intent {
        // Both halves must hold for the deal path, so non-deal types never reach dealsIntegration
        // whatever the gate says.
        return if (!crmGatesRepository.isUngatedForDealStagePropertiesV2() && crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId) {
            // The deal-specific call takes objectId before stage and drops crmObjectTypeId. Keep
            // this argument order if the signature is touched, because both ids are plain values
            // that would not clash at compile time.
            dealsIntegration.getDealStagePropertyIntent(objectId, stage, saveChanges)
        } else {
            // Unlike the deal path, this call keeps the caller's argument order, with stage first,
            // and also receives the type id.
            propertiesIntegration.getStagePropertiesIntent(
                stage,
                objectId,
                crmObjectTypeId,
                saveChanges
            )
        }
    }

    // The whole selection screen description travels as one PropertiesOptionSelectionScreenData
    // object, with nothing unpacked here.
    override fun getPropertyOptionsSelectionIntent(data: PropertiesOptionSelectionScreenData): Intent {
        return propertiesIntegration.getPropertyOptionsSelectionIntent(data)
    }

    override fun getTimelineFragment(crmObjectId: Long, crmObjectTypeId: String): Fragment =
        timelineIntegration.getTimelineFragment(crmObjectId, crmObjectTypeId)

    override fun getAssociationsFragment(crmObjectId: Long, crmObjectTypeId: String): Fragment =
        associationsIntegration.getAssociationsFragment(crmObjectId, crmObjectTypeId)

    // This takes a CrmItemType enum rather than the string type id that the neighbouring fragment
    // methods use.
    override fun getAttachmentsListFragment(crmObjectId: Long, type: CrmItemType): Fragment =
        attachmentsListIntegration.getAttachmentsListFragment(
            crmObjectId,
            type
        )

    // The quotes integration gets only the object id, so no type id is passed for this tab.
    override fun getQuotesListFragment(crmObjectId: Long): Fragment =
        quotesIntegration.getQuoteFragment(crmObjectId)

    override fun getPropertiesFragment(crmObjectId: Long, crmObjectTypeId: String): Fragment =
        propertiesIntegration.getPropertiesFragment(crmObjectId, crmObjectTypeId)

    // associationIds maps a type key to lists of ids, and it is forwarded as is, null included.
    override fun getCallOutcomeIntent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        engagementId: Long?,
        associationIds: Map<String, List<Long>>?
    ): Intent =
        callOutcomeIntegration.getCallOutcomeIntent(
            crmObjectId,
            crmObjectTypeId,
            engagementId,
            associationIds
        )

    // Both the object id and the type id may be null, so an engagement can be created without a
    // record to attach to. The uris list is handed over untouched.
    override fun getEngagementCreateIntent(
        crmObjectId: Long?,
        crmObjectTypeId: String?,
        engagementType: EngagementType,
        body: String?,
        uris: List<Uri>
    ): Intent {
        return engagementsIntegration.getEngagementCreateIntent(
            crmObjectId,
            crmObjectTypeId,
            engagementType,
            body,
            uris
        )
    }

    // The interface name (EditV2) and the integration name (EditIntentV2) differ in word order,
    // but they are the same operation. isLoggedEngagement stays nullable on the way through.
    override fun getEngagementEditV2Intent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        engagementId: Long,
        engagementType: EngagementType,
        isLoggedEngagement: Boolean?
    ): Intent {
        return engagementsIntegration.getEngagementEditIntentV2(
            crmObjectId,
            crmObjectTypeId,
            engagementId,
            engagementType,
            isLoggedEngagement
        )
    }

    // Edits start from a full Engagement model rather than from an id, together with the type id
    // of the record it belongs to.
    override fun getEditEngagementIntent(
        engagement: Engagement,
        crmObjectTypeId: String
    ): Intent {
        return engagementsIntegration.getEditEngagementIntent(engagement, crmObjectTypeId)
    }

    // The argument order matches the integration: the engagement id comes first, then the record's
    // id and type.
    override fun getEngagementViewIntent(
        engagementId: Long,
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Intent {
        return engagementsIntegration.getViewEngagementIntent(
            engagementId,
            crmObjectId,
            crmObjectTypeId
        )
    }

    // Builds a task-creation intent, pre-linked to the record when one can be expressed as a task
    // association. For example, a (42, DEAL) input yields an association of deal 42. A (42, null)
    // input, or an item type with no mapping below, yields a task with no association.
    override fun getCreateTaskIntent(
        crmObjectId: Long?,
        type: CrmItemType?,
        source: TaskOverlaySource
    ): Intent {
        // let runs only for a non-null type, so a null type leaves association null without
        // entering the mapping.
        val association = type?.let {
            // Only contact, company, deal and ticket have task association types. Every other
            // CrmItemType maps to null and so creates no link.
            val prePopulatedAssociationType = when (type) {
                CrmItemType.CONTACT -> PrePopulatedAssociationType.CONTACT
                CrmItemType.COMPANY -> PrePopulatedAssociationType.COMPANY
                CrmItemType.DEAL -> PrePopulatedAssociationType.DEAL
                CrmItemType.TICKET -> PrePopulatedAssociationType.TICKET
                else -> null
            }

            // Both the id and a mapped type are required. A known type with a null crmObjectId
            // therefore still gives no association.
            if (crmObjectId != null && prePopulatedAssociationType != null) {
                PrePopulatedAssociation(crmObjectId, prePopulatedAssociationType)
            } else {
                null
            }
        }

        // Only the association is set by name, and every other PrePopulatedData field keeps its
        // default.
        val prePopulatedData = PrePopulatedData(association = association)
        return tasksFeature.getTaskCreateIntent(context, prePopulatedData, source)
    }

    // Always links the new task to a contact, because the association type is fixed to CONTACT
    // whatever the caller's context. dueDate is passed on as the raw Long it arrives as.
    override fun getPrePopulatedCreateTaskIntent(
        title: String,
        body: String,
        contactId: Long,
        dueDate: Long,
        source: TaskOverlaySource
    ): Intent {
        val association =
            PrePopulatedAssociation(contactId, PrePopulatedAssociationType.CONTACT)
        // These arguments are positional (title, body, dueDate, then association). Reordering the
        // PrePopulatedData constructor would silently swap the two strings.
        val prePopulatedData = PrePopulatedData(title, body, dueDate, association)

        return tasksFeature.getTaskCreateIntent(context, prePopulatedData, source)
    }

    // Unlike most integrations here, the tasks feature needs the injected context passed in
    // explicitly.
    override fun getEditTaskIntent(id: Long, source: TaskOverlaySource): Intent {
        return tasksFeature.getTaskEditorIntent(context, id, source)
    }

    override fun getTaskDetailsIntent(params: TaskDetailsData): Intent {
        return tasksFeature.getTaskDetailsIntent(context, params)
    }

    // The interface says "multi-object" but calls getCrmObjectPickerIntent. Whether more than one
    // item can be chosen comes from isMultiSelect, not from the method used.
    override fun getCrmMultiObjectPickerIntent(
        types: List<String>,
        associatedItems: Map<String, List<Long>>,
        isMultiSelect: Boolean,
        hideAssociatedItems: Boolean,
        allowUnselectAll: Boolean
    ): Intent {
        return crmPickerIntegration.getCrmObjectPickerIntent(
            types,
            associatedItems,
            isMultiSelect,
            hideAssociatedItems,
            allowUnselectAll
        )
    }

    // The three values are bundled positionally into an EmailContact (id, address, name), and the
    // email feature receives it with the context.
    override fun getComposeEmailIntent(crmObjectId: Long, email: String, name: String): Intent {
        return emailFeature.getEmailActivityIntent(
            context,
            EmailContact(crmObjectId, email, name)
        )
    }

    override fun getCompanyCreateIntent(): Intent {
        return companiesIntegration.getCompanyCreateIntent()
    }

    override fun getCompanyListFragment(): Fragment {
        return companiesIntegration.getCompanyListFragment()
    }

    // The pre-populated properties and the association map are forwarded unchanged. An empty map
    // simply means nothing is pre-filled or linked here.
    override fun getCrmObjectCreateIntent(
        crmObjectTypeId: String,
        prePopulatedProperties: Map<String, String>,
        associations: Map<String, List<Long>>
    ): Intent {
        return crmObjectCreateIntegration.getCrmObjectCreateIntent(
            crmObjectTypeId,
            prePopulatedProperties,
            associations
        )
    }

    // The filter is identified by an Int id, which is handed to the companies integration without
    // being checked.
    override fun getCompanyFilterIntent(selectedFilterId: Int): Intent {
        return companiesIntegration.getCompanyFilterIntent(selectedFilterId)
    }

    override fun getCompanySortIntent(selectedSort: Int): Intent {
        return companiesIntegration.getCompanySortIntent(selectedSort)
    }

    // hasPipelineListener is passed through as given, and the custom-objects integration decides
    // what it changes in the list.
    override fun getCustomObjectsListFragment(
        crmObjectTypeId: String,
        objectName: String,
        hasPipelineListener: Boolean
    ): Fragment {
        return customObjectsIntegration.getCustomObjectsListFragment(
            crmObjectTypeId,
            objectName,
            hasPipelineListener
        )
    }

    // The custom-object sort and filter intents both take the selection first, then the type id
    // and the display name.
    override fun getCustomObjectsSortIntent(
        selectedSort: Int,
        crmObjectTypeId: String,
        objectName: String
    ): Intent {
        return customObjectsIntegration.getCustomObjectsSortIntent(
            selectedSort,
            crmObjectTypeId,
            objectName
        )
    }

    override fun getCustomObjectFilterIntent(
        selectedFilter: Int,
        crmObjectTypeId: String,
        objectName: String
    ): Intent {
        return customObjectsIntegration.getCustomObjectsFilterIntent(
            selectedFilter,
            crmObjectTypeId,
            objectName
        )
    }

    // A null meetingAttendeeContactInfo is allowed and goes through unchanged, together with the
    // three feature flags.
    override fun getContactCreateIntent(
        enableImport: Boolean,
        enableScanner: Boolean,
        showRecordOnComplete: Boolean,
        meetingAttendeeContactInfo: MeetingAttendeeContactInfo?
    ): Intent {
        return contactsIntegration.getContactCreateIntent(
            enableImport,
            enableScanner,
            showRecordOnComplete,
            meetingAttendeeContactInfo
        )
    }

    override fun getContactImportIntent(): Intent {
        return contactsImportIntegration.getContactImportIntent()
    }

    // Maps to getImportedContactsList, which has no "Intent" suffix, and passes the importId
    // straight on.
    override fun getImportedContactsListIntent(importId: Long): Intent {
        return contactsIntegration.getImportedContactsList(importId)
    }

    override fun getContactListFragment(): Fragment {
        return contactsIntegration.getContactListFragment()
    }

    override fun getContactSortIntent(selectedSort: Int): Intent {
        return contactsIntegration.getContactSortIntent(selectedSort)
    }

    override fun getContactFilterIntent(selectedFilterId: Int): Intent {
        return contactsIntegration.getContactFilterIntent(selectedFilterId)
    }

    // showRecordOnComplete is the only input, and the contacts integration, not the OCR one, owns
    // this scanner.
    override fun getCrmBusinessCardScanner(showRecordOnComplete: Boolean): Intent =
        contactsIntegration.getCrmBusinessCardScanner(showRecordOnComplete)

    override fun getDealCreateIntent(): Intent {
        return dealsIntegration.getDealCreateIntent()
    }

    override fun getDealsBoardFragment(): Fragment {
        return dealsIntegration.getDealsBoardFragment()
    }

    // The stage id and the stage name are both forwarded, so the list fragment receives the
    // display name from the caller.
    override fun getDealsListFragment(stageId: String, stageName: String): Fragment {
        return dealsIntegration.getDealsListFragment(stageId, stageName)
    }

    override fun getDealFilterIntent(): Intent {
        return dealsIntegration.getDealFilterIntent()
    }

    // "Assign to" is served by the picker integration's owner picker, with no arguments.
    override fun getAssignToIntent(): Intent {
        return crmPickerIntegration.getOwnerPickerIntent()
    }

    override fun getCrmSearchIntent(): Intent {
        return crmSearchIntegration.getCrmSearchIntent()
    }

    override fun getTicketListWrapperFragment(): Fragment {
        return ticketsIntegration.getTicketListWrapperFragment()
    }

    // The flat record id and type are wrapped into EngagementsFromScreen.CrmRecord, so these
    // comments always open in the context of a CRM record. Every other argument is forwarded in
    // its original order.
    override fun getCommentsIntent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        count: Int,
        engagementId: Long,
        engagementType: EngagementType,
        openAddComment: Boolean,
        isEmbedded: Boolean
    ): Intent {
        return commentsIntegration.getCommentsIntent(
            EngagementsFromScreen.CrmRecord(CrmObjectInfo(crmObjectId, crmObjectTypeId)),
            count,
            engagementId,
            engagementType,
            openAddComment,
            isEmbedded
        )
    }

    override fun getSnippetsIntent(
        crmObjectInfo: CrmObjectInfo?,
        engagementType: EngagementType
    ): Intent {
        // A null crmObjectInfo gives a null object id and a null type id for
        // SnippetUtils.toRenderType. The engagement type is converted to a usage source by
        // SnippetUtils before the snippets integration sees it.
        return snippetsIntegration.getSnippetsIntent(
            crmObjectInfo?.crmObjectId,
            SnippetUtils.toRenderType(crmObjectInfo?.crmObjectTypeId),
            SnippetUtils.toUsageSource(engagementType)
        )
    }

    // The camera and attachment OCR intents both come from the same OCR integration and take no
    // arguments.
    override fun getOCRCameraIntent(): Intent {
        return ocrIntegration.getCameraIntent()
    }

    override fun getOCRAttachmentIntent(): Intent {
        return ocrIntegration.getAttachmentIntent()
    }

    // selectedType is nullable and passed as is, with the engagement type that limits which
    // activity types apply.
    override fun getActivityTypePickerIntent(
        engagementType: EngagementType,
        selectedType: String?
    ): Intent {
        return engagementsIntegration.getActivityTypePickerIntent(engagementType, selectedType)
    }

    // The call-outcome picker belongs to the call-outcome integration, while the meeting-outcome
    // picker below is served by the engagements integration.
    override fun getCallOutcomePickerIntent(selectedCallOutcome: Disposition?): Intent {
        return callOutcomeIntegration.getCallOutcomePickerIntent(selectedCallOutcome)
    }

    override fun getMeetingOutcomePickerIntent(selectedOutcome: MeetingOutcome?): Intent {
        return engagementsIntegration.getMeetingOutcomePickerIntent(selectedOutcome)
    }

    // The integration's method is named getCallingIntegrationIntent, and it receives the record id
    // and the type id unchanged.
    override fun getCrmObjectCallingIntent(crmObjectId: Long, crmObjectTypeId: String): Intent {
        return callingIntegration.getCallingIntegrationIntent(crmObjectId, crmObjectTypeId)
    }

    // The list intent is never gated, unlike the fragment version below, so it always goes to the
    // lists integration.
    override fun getCrmListIntent(
        objectName: String,
        crmObjectTypeId: String,
        viewType: ViewType,
        enableViewSwitcher: Boolean,
        enableGlobalSearch: Boolean
    ): Intent {
        return crmListsIntegration.getCrmListIntent(
            objectName,
            crmObjectTypeId,
            viewType,
            enableViewSwitcher,
            enableGlobalSearch
        )
    }

    // Chooses between the generic list fragment and the tickets list, depending on the
    // TicketsBoardProxy gate.
    override fun getCrmListFragment(
        objectName: String,
        crmObjectTypeId: String,
        viewType: ViewType,
        enableViewSwitcher: Boolean,
        enableGlobalSearch: Boolean
    ): Fragment {
        // With the gate on, every argument reaches the lists integration. With it off, the tickets
        // wrapper fragment is returned for any crmObjectTypeId, and objectName, viewType and both
        // flags are ignored.
        return if (crmGatesRepository.isUngatedTicketsBoardProxy()) {
            crmListsIntegration.getCrmListFragment(
                objectName,
                crmObjectTypeId,
                viewType,
                enableViewSwitcher,
                enableGlobalSearch
            )
        } else {
            ticketsIntegration.getTicketListWrapperFragment()
        }
    }

    // Forwards the type id and the persistence flag to the picker integration's pipeline picker.
    override fun getPipelinePicker(crmObjectTypeId: String, shouldPersistSelection: Boolean): Intent {
        return crmPickerIntegration.getPipelinePickerIntent(crmObjectTypeId, shouldPersistSelection)
    }
}
