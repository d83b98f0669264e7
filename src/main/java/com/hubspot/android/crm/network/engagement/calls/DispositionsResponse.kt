/*
 * Holds the list of call dispositions returned by the dispositions endpoint.
 */
package com.hubspot.android.crm.network.engagement.calls

import com.hubspot.android.crm.models.engagement.call.Disposition

data class DispositionsResponse(
    val callDispositions: List<Disposition>
)
