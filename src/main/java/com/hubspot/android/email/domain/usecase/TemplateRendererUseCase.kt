/*
 * Renders an email template and then replaces every `{{ token }}` placeholder in its HTML with a
 * non-editable error tag. The rendered template and the contact and company property maps are
 * fetched together, and only when all three are present does the HTML rewrite run. Each tag reads
 * the matching CRM property's label, or the raw token when no property matches. A token that does
 * not split into exactly two parts after its first segment fails the whole result with a
 * TemplateRenderException.
 */
package com.hubspot.android.email.domain.usecase

import com.hubspot.android.crm.integration.CrmPropertiesLoader
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.email.LocalizedStrings
import com.hubspot.android.email.model.template.TemplateRender
import com.hubspot.android.email.ui.template.TemplateViewModel
import com.hubspot.android.logger.Logger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.text.RegexOption
import kotlin.text.Regex

class TemplateRendererUseCase @Inject constructor(
    private val templateUseCase: TemplateListUseCase,
    private val crmPropertiesLoader: CrmPropertiesLoader,
) {
    /**
     * The zip waits for all three sources, and firstOrError takes only the first emission of each
     * property stream. The map after observeOn runs on the Android main thread.
     */
    fun selectTemplate(templateId: Long, email: String): Single<TemplateRender> =
        Singles
            .zip(
                templateUseCase.renderTemplate(
                    templateId = templateId,
                    contactEmail = email,
                ),
                crmPropertiesLoader
                    .getPropertiesForCrmObjectType(CrmItemType.CONTACT)
                    .firstOrError(),
                crmPropertiesLoader
                    .getPropertiesForCrmObjectType(CrmItemType.COMPANY)
                    .firstOrError(),
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val (template, contactProperties, companyProperties) = it
                interpolatedHtmlWithErrorTags(
                    templateRender = template,
                    contactProperties = contactProperties,
                    companyProperties = companyProperties,
                )
            }

    private fun interpolatedHtmlWithErrorTags(
        templateRender: TemplateRender,
        contactProperties: Map<String, CrmObjectProperty>,
        companyProperties: Map<String, CrmObjectProperty>,
    ): TemplateRender {
        // This sequence is lazy, so the parsing, logging and any exception happen only when it is
        // iterated during the replacement below.
        val errorTags =
            Regex("\\{\\{ (.*?) \\}\\}", RegexOption.IGNORE_CASE)
                .findAll(templateRender.html)
                .map {
                    val token = it.groupValues[1]
                    // Drops the first dot-separated segment and keeps the rest; for example
                    // "a.contact.firstname" gives ["contact", "firstname"], while "a.firstname"
                    // gives one part and throws.
                    val hierarchicalProperty = token.split(".").subList(1, token.split(".").size)
                    if (hierarchicalProperty.size != 2) {
                        throw TemplateViewModel.TemplateRenderException("invalid token")
                    }
                    val firstProperty = hierarchicalProperty.first()
                    val lastProperty = hierarchicalProperty.last()
                    // Only "contact" and "company" select a property map; any other first part
                    // leaves the property null.
                    val property = when (firstProperty) {
                        "contact" -> contactProperties[lastProperty]
                        "company" -> companyProperties[lastProperty]
                        else -> null
                    }
                    if (property == null) {
                        Logger.e(
                            "Templates unknown missing property",
                            mapOf("token" to token),
                        )
                    }

                    // A tag is built for every placeholder, whether or not the property was found.
                    errorTag(
                        LocalizedStrings.Sales.Templates.templateMissingProperty(
                            property?.label ?: token,
                        ),
                    )
                }

        val regex = Regex("\\{\\{ (.*?) \\}\\}", RegexOption.IGNORE_CASE)

        // Pairs the placeholders with their tags and applies them from last to first, so each
        // replacement leaves the ranges of earlier matches valid even when the length changes.
        val interpolatedHtml =
            regex.findAll(templateRender.html)
                .asIterable()
                .reversed()
                .zip(errorTags.asIterable().reversed())
                .fold(templateRender.html) { html, (placeholder, errorTag) ->
                    html.replaceRange(placeholder.range, errorTag).toString()
                }
        return templateRender.copy(html = interpolatedHtml)
    }

    /**
     * The label is followed by a space inside the span.
     */
    internal fun errorTag(input: String) =
        """<span class="BNEBRKGYJVFESETSTQHM" contenteditable="false">$input </span>"""
}
