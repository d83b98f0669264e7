/*
 * Times the loading of a record screen with a single monitoring task and sends analytics events
 * for actions taken on the record. The start call creates and starts the task and keeps it. The
 * abandon, fail and complete calls each end that task and then clear it, so later end calls do
 * nothing until the next start. The tracking methods map the object type id to an event's screen
 * or type enum, with CUSTOM for any type id other than contact, company, deal or ticket, and then
 * enqueue the event.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.events.TrackingEvents.CallInteractionButton
import com.hubspot.android.events.TrackingEvents.ChangeStageHeaderButtonAction
import com.hubspot.android.events.TrackingEvents.OpenAboutTab
import com.hubspot.android.events.TrackingEvents.RecordInteractionAction
import com.hubspot.android.events.TrackingEvents.RecordInteractionViewRecord
import com.hubspot.android.events.TrackingEvents.RecordTabNavigation
import com.hubspot.android.events.TrackingEvents.UserActivation
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.network.detector.OfflineMessageEventTracker
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class CrmRecordMonitor @Inject constructor(
  private val monitoringLogger: MonitoringLogger,
  private val offlineMessageEventTracker: OfflineMessageEventTracker
) : ExceptionLogger {

  /**
   * The screen-load task in progress. It is null before any start and after an end call has
   * cleared it, which is why every end call reaches it through a safe call.
   */
  private var recordScreenLoadSystemTask: SystemTask? = null

  fun startRecordScreenLoad(
    crmObjectTypeId: String,
    isV2: Boolean = false
  ) {
    // The task is started before it is stored, so the field only receives a task whose start
    // returned normally.
    SystemTask(
      SystemTaskType.SCREEN_LOAD,
      getTrackingScreenName(crmObjectTypeId, isV2),
      SystemTaskModule.RECORD,
      monitoringLogger
    ).also {
      it.start()
    }.also {
      recordScreenLoadSystemTask = it
    }
  }

  /**
   * Abandons the task and forgets it, so a later fail or complete has nothing to end.
   */
  fun abandonRecordScreenLoad() {
    recordScreenLoadSystemTask?.abandon()
    recordScreenLoadSystemTask = null
  }

  fun failRecordScreenLoad(reason: String, throwable: Throwable? = null) {
    // Without a throwable, the reason is wrapped in an exception so the task is still failed; the
    // reference is cleared either way.
    (throwable ?: Exception(reason)).let { t ->
      recordScreenLoadSystemTask?.fail(t, reason)
    }
    recordScreenLoadSystemTask = null
  }

  /**
   * The declared exceptions would come from the task's complete call. If that call throws, the
   * clearing step after it is skipped and the task stays held.
   */
  @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
  fun completeRecordScreenLoad() {
    recordScreenLoadSystemTask?.complete()
    recordScreenLoadSystemTask = null
  }

  /**
   * Builds the monitoring screen name from the type id. A contact id with isV2 true gives
   * "record-contact-detail-v2", and an unrecognised id with isV2 false gives
   * "record-custom-detail".
   */
  private fun getTrackingScreenName(crmObjectTypeId: String, isV2: Boolean = false) =
    when (crmObjectTypeId) {
      CrmItemType.CONTACT.crmObjectTypeId -> "record-contact-detail"
      CrmItemType.COMPANY.crmObjectTypeId -> "record-company-detail"
      CrmItemType.DEAL.crmObjectTypeId -> "record-deal-detail"
      CrmItemType.TICKET.crmObjectTypeId -> "record-ticket-detail"
      else -> "record-custom-detail"
    } + (if (isV2) "-v2" else "")

  /**
   * Records a view of the record, using the screen enum that matches its type id.
   */
  fun trackDisplayed(crmObjectTypeId: String) {
    RecordInteractionViewRecord(
      when (crmObjectTypeId) {
        CrmItemType.CONTACT.crmObjectTypeId -> RecordInteractionViewRecord.ScreenEnum.CONTACT
        CrmItemType.COMPANY.crmObjectTypeId -> RecordInteractionViewRecord.ScreenEnum.COMPANY
        CrmItemType.DEAL.crmObjectTypeId -> RecordInteractionViewRecord.ScreenEnum.DEAL
        CrmItemType.TICKET.crmObjectTypeId -> RecordInteractionViewRecord.ScreenEnum.TICKET
        else -> RecordInteractionViewRecord.ScreenEnum.CUSTOM
      }
    ).enqueue()
  }

  /**
   * Sends the activation event only for contacts that are not sample contacts. Any other kind of
   * displayable object sends nothing.
   */
  fun trackUserActivation(displayableObject: DisplayableObject) {
    if (displayableObject is Contact && !displayableObject.isSampleContact()) {
      UserActivation().enqueue()
    }
  }

  /**
   * The call, text and email record actions all go through trackRecordAction and differ only in
   * the action enum they pass.
   */
  fun trackCallRecord(crmObjectTypeId: String) {
    trackRecordAction(
      crmObjectTypeId,
      RecordInteractionAction.ActionEnum.CALL
    )
  }

  fun trackSmsRecord(crmObjectTypeId: String) {
    trackRecordAction(
      crmObjectTypeId,
      RecordInteractionAction.ActionEnum.TEXT
    )
  }

  fun trackEmailRecord(crmObjectTypeId: String) {
    trackRecordAction(
      crmObjectTypeId,
      RecordInteractionAction.ActionEnum.EMAIL
    )
  }

  /**
   * Sends the call-button event, which is a separate event type from the CALL record action.
   */
  fun trackCallAction(crmObjectTypeId: String) {
    CallInteractionButton(
      when (crmObjectTypeId) {
        CrmItemType.CONTACT.crmObjectTypeId -> CallInteractionButton.ScreenEnum.CONTACT
        CrmItemType.COMPANY.crmObjectTypeId -> CallInteractionButton.ScreenEnum.COMPANY
        CrmItemType.DEAL.crmObjectTypeId -> CallInteractionButton.ScreenEnum.DEAL
        CrmItemType.TICKET.crmObjectTypeId -> CallInteractionButton.ScreenEnum.TICKET
        else -> CallInteractionButton.ScreenEnum.CUSTOM
      }
    ).enqueue()
  }

  /**
   * Records a tab change. Selecting the properties tab also sends an about-tab event before the
   * navigation event, so that one selection produces two events.
   */
  fun trackPageSelected(
    tabType: CrmRecordTabType,
    crmObjectTypeId: String,
    isUngatedForRecordCustomization: Boolean
  ) {
    val se = when (crmObjectTypeId) {
      CrmItemType.CONTACT.crmObjectTypeId -> RecordTabNavigation.ScreenEnum.CONTACT
      CrmItemType.COMPANY.crmObjectTypeId -> RecordTabNavigation.ScreenEnum.COMPANY
      CrmItemType.DEAL.crmObjectTypeId -> RecordTabNavigation.ScreenEnum.DEAL
      CrmItemType.TICKET.crmObjectTypeId -> RecordTabNavigation.ScreenEnum.TICKET
      else -> RecordTabNavigation.ScreenEnum.CUSTOM
    }
    // This mapping has a branch for each tab type and no else branch, so a new CrmRecordTabType
    // value needs a matching TabEnum branch here.
    val te = when (tabType) {
      CrmRecordTabType.TIMELINE -> RecordTabNavigation.TabEnum.TIMELINE
      CrmRecordTabType.ASSOCIATIONS -> RecordTabNavigation.TabEnum.ASSOCIATIONS
      CrmRecordTabType.PROPERTIES -> RecordTabNavigation.TabEnum.PROPERTIES
      CrmRecordTabType.CUSTOM_OBJECTS -> RecordTabNavigation.TabEnum.CUSTOM_OBJECTS
      CrmRecordTabType.QUOTES -> RecordTabNavigation.TabEnum.QUOTES
      CrmRecordTabType.ATTACHMENTS -> RecordTabNavigation.TabEnum.ATTACHMENTS
    }

    if (te == RecordTabNavigation.TabEnum.PROPERTIES) {
      trackAboutTabOpened(crmObjectTypeId, isUngatedForRecordCustomization)
    }

    RecordTabNavigation(se, te).enqueue()
  }

  /**
   * The first argument is true when the user is ungated for record customization, when the record
   * is a ticket, or when CrmItemType.isCustomObject accepts the type id. For example, a deal with
   * the flag false gives false together with the DEAL screen.
   */
  fun trackAboutTabOpened(crmObjectTypeId: String, isUngatedForRecordCustomization: Boolean) {
    OpenAboutTab(
      isUngatedForRecordCustomization
        || crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId
        || CrmItemType.isCustomObject(crmObjectTypeId),
      when (crmObjectTypeId) {
        CrmItemType.CONTACT.crmObjectTypeId -> OpenAboutTab.ScreenEnum.CONTACT
        CrmItemType.COMPANY.crmObjectTypeId -> OpenAboutTab.ScreenEnum.COMPANY
        CrmItemType.DEAL.crmObjectTypeId -> OpenAboutTab.ScreenEnum.DEAL
        CrmItemType.TICKET.crmObjectTypeId -> OpenAboutTab.ScreenEnum.TICKET
        else -> OpenAboutTab.ScreenEnum.CUSTOM
      }
    ).enqueue()
  }

  /**
   * Passes no isV2 value, so the default of false applies and the reported screen name never
   * carries the "-v2" suffix.
   */
  fun trackConnectionLostFeedbackShown(crmObjectTypeId: String) {
    offlineMessageEventTracker.trackNoConnectionFeedbackDisplayed(getTrackingScreenName(crmObjectTypeId))
  }

  fun trackConnectionRegainedFeedbackShown(crmObjectTypeId: String) {
    offlineMessageEventTracker.trackConnectionRegainedFeedbackDisplayed(getTrackingScreenName(crmObjectTypeId))
  }

  /**
   * Shared by the call, text and email tracking methods. It pairs the action with the screen enum
   * for the type id.
   */
  private fun trackRecordAction(
    crmObjectTypeId: String,
    action: RecordInteractionAction.ActionEnum
  ) {
    val se = when (crmObjectTypeId) {
      CrmItemType.CONTACT.crmObjectTypeId -> RecordInteractionAction.ScreenEnum.CONTACT
      CrmItemType.COMPANY.crmObjectTypeId -> RecordInteractionAction.ScreenEnum.COMPANY
      CrmItemType.DEAL.crmObjectTypeId -> RecordInteractionAction.ScreenEnum.DEAL
      CrmItemType.TICKET.crmObjectTypeId -> RecordInteractionAction.ScreenEnum.TICKET
      else -> RecordInteractionAction.ScreenEnum.CUSTOM
    }

    RecordInteractionAction(action, se).enqueue()
  }

  /**
   * Records a press of the stage-change header button, classified by this event's TypeEnum rather
   * than a screen enum.
   */
  fun trackStageButtonAction(crmObjectTypeId: String) {
    ChangeStageHeaderButtonAction(
      when (crmObjectTypeId) {
        CrmItemType.CONTACT.crmObjectTypeId -> ChangeStageHeaderButtonAction.TypeEnum.CONTACT
        CrmItemType.COMPANY.crmObjectTypeId -> ChangeStageHeaderButtonAction.TypeEnum.COMPANY
        CrmItemType.DEAL.crmObjectTypeId -> ChangeStageHeaderButtonAction.TypeEnum.DEAL
        CrmItemType.TICKET.crmObjectTypeId -> ChangeStageHeaderButtonAction.TypeEnum.TICKET
        else -> ChangeStageHeaderButtonAction.TypeEnum.CUSTOM
      }
    ).enqueue()
  }
}
