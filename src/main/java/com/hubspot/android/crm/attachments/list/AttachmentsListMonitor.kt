/*
 * Sends analytics events for the attachments list: page views, item taps and which overflow option
 * was chosen. Each method builds one TrackingEvents event and enqueues it. The class also
 * implements ExceptionLogger.
 */
package com.hubspot.android.crm.attachments.list

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

class AttachmentsListMonitor @Inject constructor() : ExceptionLogger {

    fun trackAttachmentsPageLoad(countDisplayed: Int, hasMore: Boolean) {
        // Both the displayed count and the item index are converted to Double because the event
        // constructors take that type.
        TrackingEvents.AttachmentLineItemsViewed(countDisplayed.toDouble(), hasMore).enqueue()
    }

    fun trackAttachmentClicked(itemIndex: Int) {
        TrackingEvents.AttachmentLineItemSelected(itemIndex.toDouble()).enqueue()
    }

    /**
     * The three overflow methods differ only in the OptionEnum value they send.
     */
    fun trackViewActivity() {
        TrackingEvents.AttachmentLineItemOverflowSelected(
            option = TrackingEvents.AttachmentLineItemOverflowSelected.OptionEnum.VIEW_ACTIVITY
        ).enqueue()
    }

    fun trackShareActivity() {
        TrackingEvents.AttachmentLineItemOverflowSelected(
            option = TrackingEvents.AttachmentLineItemOverflowSelected.OptionEnum.SHARE_ACTIVITY
        ).enqueue()
    }

    fun trackDeleteAttachment() {
        TrackingEvents.AttachmentLineItemOverflowSelected(
            option = TrackingEvents.AttachmentLineItemOverflowSelected.OptionEnum.DELETE
        ).enqueue()
    }

}
