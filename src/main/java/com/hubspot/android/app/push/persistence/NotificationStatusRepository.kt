/*
 * Queues notification statuses in the local table and asks a job dispatcher to deliver them. A
 * queue call writes one row synchronously and then asks the dispatcher to send. A send reads every
 * row, posts them as one payload through the client, and then deletes that same list.
 */
package com.hubspot.android.app.push.persistence

import com.hubspot.android.api.client.NotificationStatusClient
import com.hubspot.android.app.push.job.NotificationStatusJobDispatcher
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.status.NotificationStatus
import com.hubspot.android.app.push.status.NotificationStatusBatchPayload
import com.hubspot.util.extensions.flatMapCompletableFunc
import io.reactivex.Completable
import javax.inject.Inject

class NotificationStatusRepository @Inject constructor(
        private val notificationStatusClient: NotificationStatusClient,
        private val notificationStatusDao: NotificationStatusDao,
        private val notificationStatusJobDispatcher: NotificationStatusJobDispatcher
) {
    /**
     * Throws a NullPointerException before any write if the notification has no source, source id,
     * id at source or signature. The dispatcher is called only after the insert returns, so the
     * new row is already stored by then.
     */
    fun queueNotificationStatus(notification: MobilePushNotification, notificationStatus: NotificationStatus) {
        notificationStatusDao.insertNotificationStatus(NotificationStatusRecord(
                source = notification.source!!,
                sourceId = notification.sourceId!!,
                idAtSource = notification.idAtSource!!,
                signature = notification.signature!!,
                url = notification.url,
                userId = notification.userId,
                appVersion = "2.149.0",
                status = notificationStatus.name
        ))

        notificationStatusJobDispatcher.sendNotificationStatus()
    }

    /**
     * Sends all queued statuses in one batch and deletes them once the batch was accepted.
     */
    fun sendQueuedNotificationStatuses(): Completable {
        // Rows are deleted by the primary keys of the rows that were read. Rows inserted after the
        // read therefore stay for the next send. A status replaced in the meantime gets a new id,
        // so it also stays.
        return notificationStatusDao.getAll().flatMapCompletable { batch ->
            notificationStatusClient.sendBatchNotificationStatus(NotificationStatusBatchPayload(batch))
                    .flatMapCompletableFunc { notificationStatusDao.deleteStatuses(batch) }
        }
    }

    fun clear() {
        // Only cancels the pending job. Queued rows stay in the table.
        notificationStatusJobDispatcher.cancelJob()
    }
}
