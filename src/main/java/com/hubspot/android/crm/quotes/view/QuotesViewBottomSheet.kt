package com.hubspot.android.crm.quotes.view

import androidx.fragment.app.Fragment

import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.util.putParams

class QuotesViewBottomSheet(
    private val quote: Quote,
) : FullscreenSnapBottomSheetDialogFragment() {
    // BottomSheet Header configuration
    override val title: String
        get() = quote.title ?: ""

    /**
     * The header action is always disabled, so this label is never actionable.
     */
    override val actionText: String
        get() = "Action"
    override val isActionEnabled: Boolean
        get() = false

    override val contentFragment: Fragment get() {
        // A quote without a status is treated as DRAFT, which also makes the fragment show its
        // hint text.
        return QuotesViewFragment().putParams(
            QuotesViewFragment.QuotesViewFragmentParams(
                id = quote.id,
                status = quote.status ?: Quote.QuoteStatus.DRAFT,
                publicUrlKey = quote.publicUrlKey,
            )
        )
    }
}
