/*
 * Exposes template rendering for a template id and contact email by handing the call straight to
 * the template repository.
 */
package com.hubspot.android.email.domain.usecase

import com.hubspot.android.email.model.template.TemplateRender
import com.hubspot.android.email.repository.TemplateRepository
import io.reactivex.Single
import javax.inject.Inject

class TemplateListUseCase @Inject constructor(
    private val templateRepository: TemplateRepository,
) {
    fun renderTemplate(
        templateId: Long,
        contactEmail: String,
    ): Single<TemplateRender> = templateRepository.renderTemplate(templateId, contactEmail)
}
