/*
 * Suspends on TwilioClient to fetch call dispositions and returns only the response's
 * callDispositions list.
 */
package com.hubspot.android.crm.repositories.engagement.calls

import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.crm.network.engagement.calls.TwilioClient
import javax.inject.Inject

class CallOutcomeRepository @Inject constructor(
    private val twilioClient: TwilioClient
) {

    suspend fun getCallOutcomes(): List<Disposition> {
        val response = twilioClient.getDispositions()
        return response.callDispositions
    }
}
