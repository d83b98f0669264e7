/*
 * Declares what an email module exposes: an Intent that opens its email screen, and the user's or
 * the portal's meeting links, each fetched as an RxJava Single.
 */
package com.hubspot.android.email.integration

import android.content.Context
import android.content.Intent
import com.hubspot.android.email.integration.model.EmailContact
import com.hubspot.android.email.integration.model.ManualEmail
import com.hubspot.android.email.integration.model.RepositoryResult
import io.reactivex.Single

interface EmailFeature {
    /**
     * Both contact and manualEmailInfo default to null, so a caller may pass only a Context.
     */
    fun getEmailActivityIntent(
        context: Context,
        contact: EmailContact? = null,
        manualEmailInfo: ManualEmail? = null
    ): Intent
    fun getUserMeetingLinks(): Single<RepositoryResult>
    fun getPortalMeetingsLinks(): Single<RepositoryResult>
}
