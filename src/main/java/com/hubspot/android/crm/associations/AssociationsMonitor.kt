/*
 * Reports analytics for CRM record association screens: it times two kinds of screen load and
 * enqueues tracking events for viewing, adding, removing and re-ranking associations. Each load
 * kind follows a start-then-end sequence: a start method builds and starts a SystemTask and keeps
 * it in a field, and a later complete, abandon or fail call reports on that stored task and clears
 * the field. Every event method first turns CRM object type ids into the event's enum values,
 * sending any id it does not list to CUSTOM, and then enqueues the event. The set- and
 * remove-primary methods hand their mapping to the injected FlexibleAssociationsEventsMapper
 * instead.
 */
package com.hubspot.android.crm.associations

import com.hubspot.android.crm.associations.common.AssociationsCommonViewModel
import com.hubspot.android.crm.associations.common.FlexibleAssociationsEventsMapper
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

/**
 * Keeps mutable state in two task fields with no synchronization, so the start and end calls for
 * one load must reach the same instance.
 */
class AssociationsMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
    private val eventMapper: FlexibleAssociationsEventsMapper
): ExceptionLogger {

    /**
     * Task for the main associations screen load; null before any start and again after complete,
     * abandon or fail.
     */
    private var screenLoadSystemTask: SystemTask? = null
    /**
     * Kept apart from the main task so that a view-all load and a main load can be timed at the
     * same time without one ending the other.
     */
    private var viewAllScreenLoadSystemTask: SystemTask? = null

    /**
     * Builds the task name from the record's type id plus "-v2". A deal id gives
     * "record-deal-associations-v2", and an id that matches none of the four built-in types gives
     * "record-custom-associations-v2". A second start overwrites the field, so later end calls act
     * only on the newest task.
     */
    fun trackScreenLoadStart(crmObjectTypeId: String) {
        val eventFunnelType = when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> "record-contact-associations"
            CrmItemType.COMPANY.crmObjectTypeId -> "record-company-associations"
            CrmItemType.DEAL.crmObjectTypeId -> "record-deal-associations"
            CrmItemType.TICKET.crmObjectTypeId -> "record-ticket-associations"
            else -> "record-custom-associations"
        }

        val systemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = eventFunnelType + "-v2",
            module = SystemTaskModule.ASSOCIATIONS,
            monitoringLogger = monitoringLogger,
        )

        systemTask.start()
        screenLoadSystemTask = systemTask
    }

    /**
     * Does nothing when no load is in flight. Clearing the field means a repeated end call, or a
     * complete after a fail, reports nothing more.
     */
    fun trackScreenLoadComplete() {
        screenLoadSystemTask?.complete()
        screenLoadSystemTask = null
    }

    /**
     * Same clearing rule as completion; the abandoned task is dropped from the field after it
     * reports.
     */
    fun trackScreenLoadAbandon() {
        screenLoadSystemTask?.abandon()
        screenLoadSystemTask = null
    }

    /**
     * The throwable is passed to the task as the cause of the failure, and the field is then
     * cleared like the other end calls.
     */
    fun trackScreenLoadFail(throwable: Throwable) {
        screenLoadSystemTask?.fail(throwable)
        screenLoadSystemTask = null
    }

    /**
     * Uses the same id-to-funnel mapping as the main load but adds the suffix "-view-all". A
     * contact id gives "record-contact-associations-view-all". The task is stored only in the
     * view-all field.
     */
    fun trackViewAllScreenLoadStart(crmObjectTypeId: String) {
        val eventFunnelType = when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> "record-contact-associations"
            CrmItemType.COMPANY.crmObjectTypeId -> "record-company-associations"
            CrmItemType.DEAL.crmObjectTypeId -> "record-deal-associations"
            CrmItemType.TICKET.crmObjectTypeId -> "record-ticket-associations"
            else -> "record-custom-associations"
        }

        val systemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = eventFunnelType + "-view-all",
            module = SystemTaskModule.ASSOCIATIONS,
            monitoringLogger = monitoringLogger,
        )

        systemTask.start()
        viewAllScreenLoadSystemTask = systemTask
    }

    fun trackViewAllScreenLoadComplete() {
        viewAllScreenLoadSystemTask?.complete()
        viewAllScreenLoadSystemTask = null
    }

    fun trackViewAllScreenLoadAbandon() {
        viewAllScreenLoadSystemTask?.abandon()
        viewAllScreenLoadSystemTask = null
    }

    fun trackViewAllScreenLoadFail(throwable: Throwable) {
        viewAllScreenLoadSystemTask?.fail(throwable)
        viewAllScreenLoadSystemTask = null
    }

    /**
     * The items map is keyed by CRM object type id, with association counts as values. A missing
     * key or a null count yields a null field in the event, and each count is sent as a Double.
     */
    fun trackDisplayed(crmObjectTypeId: String, items: Map<String, Int?>) {
        val screenEnum = when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAssociationsTab.ScreenEnum.CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAssociationsTab.ScreenEnum.COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAssociationsTab.ScreenEnum.DEAL
            CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAssociationsTab.ScreenEnum.TICKET
            else -> TrackingEvents.RecordInteractionViewAssociationsTab.ScreenEnum.CUSTOM
        }

        val associatedCompanies = items[CrmItemType.COMPANY.crmObjectTypeId]?.toDouble()
        val associatedContacts = items[CrmItemType.CONTACT.crmObjectTypeId]?.toDouble()
        val associatedDeals = items[CrmItemType.DEAL.crmObjectTypeId]?.toDouble()
        val associatedTickets = items[CrmItemType.TICKET.crmObjectTypeId]?.toDouble()
        // The custom count is read under the record's own type id and is kept only when that id is
        // a custom object. For a contact record it is always null, even though items may hold a
        // contact count under the same key.
        val associatedCustom = items[crmObjectTypeId]?.toDouble()
            .takeIf { CrmItemType.isCustomObject(crmObjectTypeId) }

        TrackingEvents.RecordInteractionViewAssociationsTab(
            associatedCompanyCount = associatedCompanies,
            associatedContactCount = associatedContacts,
            associatedCustomCount = associatedCustom,
            associatedDealCount = associatedDeals,
            associatedTicketCount = associatedTickets,
            screen = screenEnum,
        ).enqueue()
    }

    /**
     * The screenTypeId sets the screen enum and associatedType sets the type enum, and each is
     * mapped on its own. For example, a company record listing deals gives screen COMPANY and type
     * DEAL. A count of 12 is sent as 12.0.
     */
    fun trackViewAll(screenTypeId: String, associatedType: String, associatedCount: Int) {
        val type = when (associatedType) {
            CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAllAssociationsTab.TypeEnum.CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAllAssociationsTab.TypeEnum.COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAllAssociationsTab.TypeEnum.DEAL
            CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAllAssociationsTab.TypeEnum.TICKET
            else -> TrackingEvents.RecordInteractionViewAllAssociationsTab.TypeEnum.CUSTOM
        }

        val screen = when (screenTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAllAssociationsTab.ScreenEnum.CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAllAssociationsTab.ScreenEnum.COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAllAssociationsTab.ScreenEnum.DEAL
            CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.RecordInteractionViewAllAssociationsTab.ScreenEnum.TICKET
            else -> TrackingEvents.RecordInteractionViewAllAssociationsTab.ScreenEnum.CUSTOM
        }

        TrackingEvents.RecordInteractionViewAllAssociationsTab(
            associatedCount = associatedCount.toDouble(),
            screen = screen,
            type = type
        ).enqueue()
    }

    /**
     * Maps the screen and the associated type the same way as trackViewAll, then puts createdCount
     * into the one count field that matches the associated type.
     */
    fun trackAddAssociation(screenTypeId: String, associatedItemType: String, createdCount: Int) {
        val type = when (associatedItemType) {
            CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.AddAssociation.TypeEnum.CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.AddAssociation.TypeEnum.COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.AddAssociation.TypeEnum.DEAL
            CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.AddAssociation.TypeEnum.TICKET
            else -> TrackingEvents.AddAssociation.TypeEnum.CUSTOM
        }

        val screen = when (screenTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.AddAssociation.ScreenEnum.CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.AddAssociation.ScreenEnum.COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.AddAssociation.ScreenEnum.DEAL
            CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.AddAssociation.ScreenEnum.TICKET
            else -> TrackingEvents.AddAssociation.ScreenEnum.CUSTOM
        }

        // Only the field whose type equals associatedItemType gets a value. For a deal type with
        // createdCount 3, associatedDealCount is 3.0 and the other three are null. For a custom
        // type all four are null, and only type CUSTOM records it.
        val addedContact = createdCount.toDouble()
            .takeIf { associatedItemType == CrmItemType.CONTACT.crmObjectTypeId }

        val addedCompany = createdCount.toDouble()
            .takeIf { associatedItemType == CrmItemType.COMPANY.crmObjectTypeId }

        val addedDeal = createdCount.toDouble()
            .takeIf { associatedItemType == CrmItemType.DEAL.crmObjectTypeId }

        val addedTicket = createdCount.toDouble()
            .takeIf { associatedItemType == CrmItemType.TICKET.crmObjectTypeId }

        TrackingEvents.AddAssociation(
            associatedCompanyCount = addedCompany,
            associatedContactCount = addedContact,
            associatedDealCount = addedDeal,
            associatedTicketCount = addedTicket,
            screen = screen,
            type = type
        ).enqueue()
    }

    /**
     * Sends only the screen and type enums; no count is included in this event.
     */
    fun trackRemoveAssociation(screenTypeId: String, associatedItemType: String) {
        val type = when (associatedItemType) {
            CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.RemoveAssociation.TypeEnum.CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.RemoveAssociation.TypeEnum.COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.RemoveAssociation.TypeEnum.DEAL
            CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.RemoveAssociation.TypeEnum.TICKET
            else -> TrackingEvents.RemoveAssociation.TypeEnum.CUSTOM
        }

        val screen = when (screenTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.RemoveAssociation.ScreenEnum.CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.RemoveAssociation.ScreenEnum.COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.RemoveAssociation.ScreenEnum.DEAL
            CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.RemoveAssociation.ScreenEnum.TICKET
            else -> TrackingEvents.RemoveAssociation.ScreenEnum.CUSTOM
        }

        TrackingEvents.RemoveAssociation(
            screen = screen,
            type = type
        ).enqueue()
    }

    /**
     * All three values come from the event mapper. The event constructor takes them by position in
     * the order from, screen, to, so swapping them would put values in the wrong fields.
     */
    fun trackSetAsPrimary(
        fromCrmObjectId: String,
        toCrmObjectId: String,
        analyticsSourceScreen: AssociationsCommonViewModel.ScreenEnum,
    ) {
        val from = eventMapper.mapSetPrimaryFrom(fromCrmObjectId)
        val to = eventMapper.mapSetPrimaryTo(toCrmObjectId)
        val screen = eventMapper.mapSetPrimaryScreen(analyticsSourceScreen)
        TrackingEvents.SetAsPrimaryAssociation(from, screen, to).enqueue()
    }

    /**
     * Same as setting a primary, but through the mapper's remove-primary methods and the
     * RemoveAsPrimaryAssociation event, with the same positional order.
     */
    fun trackRemoveAsPrimary(
        fromCrmObjectId: String,
        toCrmObjectId: String,
        analyticsSourceScreen: AssociationsCommonViewModel.ScreenEnum,
    ) {
        val from = eventMapper.mapRemovePrimaryFrom(fromCrmObjectId)
        val to = eventMapper.mapRemovePrimaryTo(toCrmObjectId)
        val screen = eventMapper.mapRemovePrimaryScreen(analyticsSourceScreen)
        TrackingEvents.RemoveAsPrimaryAssociation(from, screen, to).enqueue()
    }
}
