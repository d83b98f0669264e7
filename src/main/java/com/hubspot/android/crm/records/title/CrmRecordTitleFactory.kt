/*
 * Builds the header title and subtitle configuration for a CRM record, choosing a builder from the
 * record's runtime type. fromCrmObject moves onto the io dispatcher, treats a placeholder avatar
 * URL as none, then dispatches to one builder per concrete type. Every builder returns a
 * CrmRecordTitleConfig from a display name, an optional subtitle, avatar data and two positional
 * booleans. Deal builders put the formatted amount before the name and use the close date as the
 * subtitle. Generic objects may ask the injected use case for a property display name to label
 * their subtitle.
 */
package com.hubspot.android.crm.records.title

import androidx.annotation.VisibleForTesting
import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.company.BaseCompany
import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.models.ticket.formattedOpenDuration
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.records.LocalizedStrings
import com.hubspot.android.crm.records.domain.GetCrmObjectSubtitleDisplayNameUseCase
import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.extensions.toLocalizedDateUTC
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.coroutines.withContext

data class CrmRecordTitleFactory @Inject constructor(
    private val getCrmObjectSubtitleDisplayNameUseCase: GetCrmObjectSubtitleDisplayNameUseCase,
    private val schedulers: CoroutineSchedulers
) {

    suspend fun fromCrmObject(
        crmObjectTypeId: String?,
        displayableObject: DisplayableObject?,
        associatedCrmObject: DisplayableObject? = null,
        avatarUrl: String? = null,
        avatarFromDefault: Boolean? = null,
        homeCurrencyCode: String?,
    ) = withContext(schedulers.io) {
        // A placeholder avatar URL is treated as no avatar at all
        val avatarUrlOrNull = if (avatarUrl == "DEFAULT_PLACEHOLDER") null else avatarUrl
        // Branches are tested in order, so the specific model types win over the
        // DisplayableCrmObject branch, which only gets objects matching none of them. A null or
        // unknown object reaches else and throws IllegalStateException.
        when (displayableObject) {
            is Contact -> fromContact(
                displayableObject,
                associatedCrmObject,
                avatarUrlOrNull,
                avatarFromDefault
            )
            is CachedContact -> fromCachedContact(displayableObject)
            is Company -> fromBaseCompany(displayableObject, avatarUrlOrNull, avatarFromDefault)
            is CachedCompany -> fromBaseCompany(displayableObject, avatarUrlOrNull, avatarFromDefault)
            is Deal -> fromDeal(displayableObject, homeCurrencyCode)
            is CachedDeal -> fromCachedDeal(displayableObject, homeCurrencyCode)
            is Ticket -> fromTicket(displayableObject)
            is CachedTicket -> fromCachedTicket(displayableObject)
            is DisplayableCrmObject -> fromDisplayableCrmObject(displayableObject, crmObjectTypeId)
            else -> error("No other types supported")
        }
    }

    // region DisplayableObjects
    @VisibleForTesting
    fun fromContact(
        contact: Contact,
        associatedCompany: DisplayableObject? = null,
        avatarUrl: String?,
        avatarFromDefault: Boolean? = null,
    ): CrmRecordTitleConfig {
        // When there is no subtitle, avatarFromDefault is dropped to null and the fifth flag is
        // false. The sixth flag is true for contacts either way.
        val subtitle = contact.createContactSubtitle(associatedCompany)
        return when (subtitle) {
            null -> CrmRecordTitleConfig(contact.displayName, null, avatarUrl, null, false, true)
            else -> CrmRecordTitleConfig(
                contact.displayName, ViewString.RawString(subtitle),
                avatarUrl, avatarFromDefault, true, true
            )
        }
    }

    private fun Contact.createContactSubtitle(associatedCompany: DisplayableObject? = null): String? {
        val jobTitle = properties?.get("jobtitle")?.value

        return when {
            // With jobtitle "Engineer" and a company, the localized job-at-company string is used.
            // With an empty job title and a company named "Acme", the subtitle is just "Acme".
            // With neither, it is null.
            !jobTitle.isNullOrEmpty() && associatedCompany != null ->
                LocalizedStrings.Crm.Records.jobAtCompany(associatedCompany.displayName, jobTitle)
            jobTitle.isNullOrEmpty().not() -> jobTitle
            associatedCompany != null -> associatedCompany.displayName
            else -> null
        }
    }

    /**
     * Cached contacts get only a display name, so no subtitle and no avatar.
     */
    fun fromCachedContact(cachedContact: CachedContact) =
        CrmRecordTitleConfig(cachedContact.displayName)

    @VisibleForTesting
    fun fromBaseCompany(company: BaseCompany, avatarUrl: String?, avatarFromDefault: Boolean? = null) =
        CrmRecordTitleConfig(
            company.displayName,
            when {
                // The domain becomes the subtitle only when it is non-empty and differs from the
                // display name. For example, name "acme.com" with domain "acme.com" gives no
                // subtitle. The fifth flag repeats this same condition.
                company.displayName == company.domain -> null
                company.domain.isNullOrEmpty() -> null
                else -> company.domain?.let { ViewString.RawString(it) }
            },
            avatarUrl,
            avatarFromDefault,
            company.displayName != company.domain && company.domain.isNullOrEmpty().not(),
            false
        )
    
    fun fromDeal(deal: Deal, homeCurrencyCode: String?): CrmRecordTitleConfig {
        // A null or blank deal currency falls back to the home currency. An amount or close date
        // that does not parse becomes null, which drops the amount prefix or the subtitle.
        val currencyCode = if (deal.currencyCode.isNullOrBlank()) homeCurrencyCode else deal.currencyCode
        val dealAmount = deal.amount?.toDoubleOrNull()
        return createDealTitleConfig(deal.displayName, dealAmount, currencyCode, deal.closeDate?.toLongOrNull())
    }

    @VisibleForTesting
    fun fromCachedDeal(deal: CachedDeal, homeCurrencyCode: String?): CrmRecordTitleConfig {
        // Cached deals already hold a numeric amount and a Long close date, so only the currency
        // fallback is needed.
        val currencyCode = if (deal.currencyCode.isNullOrBlank()) homeCurrencyCode else deal.currencyCode
        return createDealTitleConfig(deal.displayName, deal.amount, currencyCode, deal.closeDate)
    }

    private fun createDealTitleConfig(displayName: String?, amount: Double?, currencyCode: String?, closeDate: Long?): CrmRecordTitleConfig {
        // The amount, when present, goes before the name with a single space, e.g. amount 1500.0
        // and name "Renewal" give "<formatted 1500.0> Renewal".
        val formattedAmount = buildString {
            if (amount != null) {
                append(getDealsFormattedAmount(amount, currencyCode))
                append(" ")
            }
            append(displayName)
        }

        // A close date yields a subtitle formatted with toLocalizedDateUTC and a true fifth flag.
        // Without one, only the title is set.
        return closeDate?.let {
            val formattedSubtitle = it.toLocalizedDateUTC()
            CrmRecordTitleConfig(formattedAmount, ViewString.RawString(formattedSubtitle), null, null, true, false)
        } ?: CrmRecordTitleConfig(formattedAmount)
    }
    
    /**
     * Live and cached tickets build identical configs, using the open duration as the subtitle.
     */
    @VisibleForTesting
    fun fromTicket(ticket: Ticket) =
        CrmRecordTitleConfig(ticket.displayName, ticket.formattedOpenDuration, null, null, true, false)

    @VisibleForTesting
    fun fromCachedTicket(ticket: CachedTicket) =
        CrmRecordTitleConfig(ticket.displayName, ticket.formattedOpenDuration, null, null, true, false)
    
    @VisibleForTesting
    suspend fun fromDisplayableCrmObject(
        displayableCrmObject: DisplayableCrmObject,
        crmObjectTypeId: String?
    ): CrmRecordTitleConfig {
        val rawSubtitle = displayableCrmObject.subtitle
        // The use case is only called when there is a subtitle to label. A null type id is passed
        // as an empty string.
        val subtitleString: String? = if (rawSubtitle != null) {
            val subtitlePropertyName = getCrmObjectSubtitleDisplayNameUseCase.execute(
                crmObjectTypeId = crmObjectTypeId.orEmpty(),
                displayableCrmObject = displayableCrmObject
            )
            when {
                // With property name "Stage" and raw value "Qualified", the subtitle reads "Stage:
                // Qualified". Without a property name, the raw value is shown unlabeled.
                subtitlePropertyName != null -> subtitleFormat(subtitlePropertyName, rawSubtitle)
                else -> rawSubtitle
            }
        } else rawSubtitle
        // The fifth flag is based on the raw subtitle, so an empty raw value leaves it false even
        // if a label was added.
        return CrmRecordTitleConfig(
            displayableCrmObject.displayName,
            subtitleString?.let { ViewString.RawString(it) },
            null,
            null,
            !displayableCrmObject.subtitle.isNullOrEmpty(),
            false,
        )
    }
    // endregion

    // region formatters
    private fun getDealsFormattedAmount(dealAmount: Double?, currencyCode: String?): String {
        // A missing currency code is formatted as USD. A null amount would format as 0.0, though
        // the only caller passes a non-null amount.
        val formatter = CurrencyFormatter(currencyCode ?: "USD")
        return formatter.formatCurrency(dealAmount ?: 0.0)
    }

    companion object {
        /**
         * The property display name comes first, then the value.
         */
        private const val SUBTITLE_FORMAT = "%s: %s"

        fun subtitleFormat(propertyDisplayName: String, propertyValue: String) =
            String.format(SUBTITLE_FORMAT, propertyDisplayName, propertyValue)
    }
    // endregion
}
