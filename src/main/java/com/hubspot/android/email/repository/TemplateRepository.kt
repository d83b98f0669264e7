/*
 * Session-scoped pass-through that renders a template for a contact on the IO scheduler, so the
 * request runs off the caller's thread. Errors from the client reach subscribers unchanged.
 */
package com.hubspot.android.email.repository

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.email.model.template.TemplateRender
import com.hubspot.android.email.network.template.TemplatesClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@SessionScope
class TemplateRepository @Inject constructor(private val templatesClient: TemplatesClient) {
    fun renderTemplate(templateId: Long, contactEmail: String): Single<TemplateRender> = templatesClient
        .renderTemplate(templateId, contactEmail)
        .subscribeOn(Schedulers.io())
}
