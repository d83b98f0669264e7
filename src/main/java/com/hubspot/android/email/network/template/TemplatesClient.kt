/*
 * Retrofit call that renders one template for a contact email, both placed in the path; the path
 * has no leading slash, so Retrofit resolves it against the base URL path.
 */
package com.hubspot.android.email.network.template

import com.hubspot.android.email.model.template.TemplateRender
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface TemplatesClient {

    @GET("sales-templates/v1/templates/{templateId}/render/{email}?showMissingProperties=true")
    fun renderTemplate(
            @Path("templateId") templateId: Long,
            @Path("email") contactEmail: String): Single<TemplateRender>
}
