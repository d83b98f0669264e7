/*
 * Enqueues a CreateRecord tracking event typed as a deal or a company. It holds no state, so calls
 * need no order.
 */
package com.hubspot.android.crm.repositories

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class RepositoriesEventTracker @Inject constructor() {
    fun trackCreateDeal() {
        TrackingEvents.CreateRecord(type = TrackingEvents.CreateRecord.TypeEnum.DEAL)
            .enqueue()
    }

    fun trackCreateCompany() {
        TrackingEvents.CreateRecord(type = TrackingEvents.CreateRecord.TypeEnum.COMPANY)
            .enqueue()
    }
}
