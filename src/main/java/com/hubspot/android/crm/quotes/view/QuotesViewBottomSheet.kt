/*
 * Shows one quote in a full-screen snapping bottom sheet, using the quote stored in its arguments
 * for the header title and to build the parameters of the embedded content fragment.
 */
package com.hubspot.android.crm.quotes.view

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.util.putParams

class QuotesViewBottomSheet() : FullscreenSnapBottomSheetDialogFragment() {

    /**
     * The quote goes in the arguments, so a sheet that the fragment manager recreates keeps it.
     */
    constructor(quote: Quote) : this() {
        arguments = Bundle().apply { putSerializable(QUOTE, quote) }
    }

    /**
     * Read and cast on every access; requireArguments throws if no arguments were set.
     */
    private val quote: Quote get() = requireArguments().getSerializable(QUOTE) as Quote

    // BottomSheet Header configuration
    override val title: String
        get() = quote.title ?: ""

    override val actionText: String
        get() = "Action"
    override val isActionEnabled: Boolean
        get() = false

    override val contentFragment: Fragment get() {
        // A missing status falls back to DRAFT, because the fragment params require a non-null
        // status.
        return QuotesViewFragment().putParams(
            QuotesViewFragment.QuotesViewFragmentParams(
                id = quote.id,
                status = quote.status ?: Quote.QuoteStatus.DRAFT,
                publicUrlKey = quote.publicUrlKey,
            )
        )
    }

    companion object {
        private const val QUOTE = "quote"
    }
}
