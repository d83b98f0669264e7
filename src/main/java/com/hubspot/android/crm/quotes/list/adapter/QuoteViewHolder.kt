/*
 * Renders one quote row with its title, a status label tinted by quote status, and an expiration
 * date with a colored indicator, and passes row and overflow clicks on to listeners. The adapter
 * calls bind and then assigns the two listeners. Click subscriptions gather in a shared
 * CompositeDisposable until the adapter's recycle callback clears them. Each bind first resets
 * visibility, because a recycled holder may still be hidden from a previous quote.
 */
package com.hubspot.android.crm.quotes.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.android.crm.models.quote.Quote.QuoteStatus
import com.hubspot.android.crm.models.quote.Quote.QuoteStatus.APPROVAL_NOT_NEEDED
import com.hubspot.android.crm.models.quote.Quote.QuoteStatus.APPROVED
import com.hubspot.android.crm.models.quote.Quote.QuoteStatus.DRAFT
import com.hubspot.android.crm.models.quote.Quote.QuoteStatus.PENDING_APPROVAL
import com.hubspot.android.crm.models.quote.Quote.QuoteStatus.REJECTED
import com.hubspot.android.crm.quotes.LocalizedStrings
import com.hubspot.android.crm.quotes.R
import com.hubspot.android.crm.quotes.databinding.ListItemQuoteBinding
import com.hubspot.android.crm.quotes.list.adapter.QuotesListItem.QuoteItem
import com.hubspot.util.extensions.getBackgroundTintFromStyle
import com.hubspot.util.extensions.getContext
import com.hubspot.util.extensions.getDrawable
import com.hubspot.util.extensions.getString
import com.hubspot.util.extensions.isBeforeToday
import com.hubspot.util.extensions.setBackgroundTint
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.extensions.toLocalizedDate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class QuoteViewHolder(binding: ListItemQuoteBinding): QuotesListItemViewHolder(binding.root) {

    companion object {
        fun create(viewGroup: ViewGroup) = QuoteViewHolder(ListItemQuoteBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    private val title = binding.title
    private val statusText = binding.status
    private val expireDate = binding.expireDate
    private val expireIndicator = binding.expireIndicator
    private val overflowMenu = binding.overflowMenu

    /**
     * Holds the click subscriptions from bind and is cleared only in onViewRecycled, so the holder
     * can be rebound with fresh subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read when a click arrives, not at bind time, so the adapter can assign it after bind
     * returns; the default does nothing.
     */
    var rowClickListener: (Quote) -> Unit = {}
    var overflowClickedListener: (Quote) -> Unit = {}

    override fun bind(item: QuotesListItem) {
        // Only the adapter's QUOTE_ITEM view type reaches this holder, and any other item would
        // throw ClassCastException here.
        item as QuoteItem

        title.text = item.quote.title
        // The expiration is stored as a string; a non-numeric value such as "abc" parses to null,
        // which hides the date and indicator.
        setDate(item.quote.expirationDate?.toLongOrNull())
        setStatus(item.quote.status)

        // Each lambda captures the quote of the item being bound, so a click reports the quote
        // bound when the subscription was made.
        disposables += itemView.throttleClicks().subscribeBy(onNext = {
            rowClickListener(item.quote)
        })

        disposables += overflowMenu.throttleClicks().subscribeBy(onNext = {
            overflowClickedListener(item.quote)
        })
    }

    override fun onViewRecycled() {
        disposables.clear()
    }

    private fun setDate(date: Long?) {
        // Reset to visible first, because a recycled holder may have been hidden by an earlier
        // null date and the non-null branches never set visibility.
        expireDate.isVisible = true
        expireIndicator.isVisible = true

        when {
            date == null -> {
                expireDate.isGone = true
                expireIndicator.isGone = true
            }

            // Dates that isBeforeToday reports as past get the expired wording and drawable; all
            // other non-null dates fall to the expiring branch.
            date.isBeforeToday -> {
                expireDate.text = LocalizedStrings.Crm.Quotes.ExpirationStatus.expired(date.toLocalizedDate())
                expireIndicator.background = getDrawable(R.drawable.background_quote_expired)
            }

            else -> {
                expireDate.text = LocalizedStrings.Crm.Quotes.ExpirationStatus.expiring(date.toLocalizedDate())
                expireIndicator.background = getDrawable(R.drawable.background_quote_not_expired)
            }
        }
    }

    private fun setStatus(status: QuoteStatus?) {
        // The same reset as in setDate, since only the else branch hides the label.
        statusText.isVisible = true
        // A null status, or any status not listed, falls to the else branch and hides the label.
        when (status) {
            DRAFT -> {
                statusText.text = getString(R.string.crm_quotes_status_draft)
                statusText.setBackgroundTint(getContext().getBackgroundTintFromStyle(R.style.Label_Koala))
            }

            PENDING_APPROVAL -> {
                statusText.text = getString(R.string.crm_quotes_status_pendingApproval)
                statusText.setBackgroundTint(getContext().getBackgroundTintFromStyle(R.style.Label_Marigold))
            }

            REJECTED -> {
                statusText.text = getString(R.string.crm_quotes_status_changesRequested)
                statusText.setBackgroundTint(getContext().getBackgroundTintFromStyle(R.style.Label_CandyApple))
            }

            // Both statuses show the same published label and Oz tint.
            APPROVED, APPROVAL_NOT_NEEDED -> {
                statusText.text = getString(R.string.crm_quotes_status_published)
                statusText.setBackgroundTint(getContext().getBackgroundTintFromStyle(R.style.Label_Oz))
            }

            else -> statusText.isGone = true
        }
    }
}
