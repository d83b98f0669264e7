/*
 * Turns paged quote models into list rows. Each row shows the quote's display name and a second
 * line that joins the deal name with the amount formatted in the quote's own currency. A tap on a
 * row passes that quote to the callback the owner supplied. The companion diff callback lets the
 * paging adapter match rows by id and rebind only the rows whose model changed.
 */
package com.hubspot.android.sales.keyboard.quotes.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.android.sales.keyboard.LocalizedStrings
import com.hubspot.android.sales.keyboard.databinding.ItemQuoteBinding
import com.hubspot.android.sales.keyboard.quotes.model.QuoteUIModel

class QuotesAdapter(
  private val onQuoteClicked: (quote: QuoteUIModel) -> Unit,
) :
  PagedListAdapter<QuoteUIModel, QuotesAdapter.QuoteViewHolder>(quoteDiffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemQuoteBinding.inflate(inflater, parent, false)

    return QuoteViewHolder(binding)
  }

  override fun onBindViewHolder(holder: QuoteViewHolder, position: Int) {
    val quote = getItem(position)!!
    holder.bind(quote)
    // The listener is set again on every bind, so a recycled row reports the quote bound to it now
    // and not the one it showed before.
    holder.itemView.setOnClickListener { onQuoteClicked(quote) }
  }

  class QuoteViewHolder(binding: ItemQuoteBinding) : RecyclerView.ViewHolder(binding.root) {

    private val name: TextView = binding.quoteName
    private val value: TextView = binding.quoteValue

    fun bind(quote: QuoteUIModel) {
      name.text = quote.displayName
      val dealName = quote.dealName
      // A fresh formatter is built for each bind from the quote's currency code, so rows in
      // different currencies format independently.
      val formattedAmount = getFormattedAmount(quote.amount, quote.currency)
      value.text = LocalizedStrings.Sales.Keyboard.Quotes.dealNameAndAmount(formattedAmount, dealName)
    }

    private fun getFormattedAmount(amount: Float, currencyCode: String): String {
      // The Float is widened to Double only here, so the formatted value carries no more precision
      // than a Float holds.
      return CurrencyFormatter(currencyCode).formatCurrency(amount.toDouble())
    }
  }

  companion object {
    val quoteDiffCallback = object : DiffUtil.ItemCallback<QuoteUIModel>() {
      // Identity rests on the id alone, so a quote whose other fields change keeps its row and is
      // then checked by areContentsTheSame.
      override fun areItemsTheSame(oldItem: QuoteUIModel, newItem: QuoteUIModel): Boolean =
        oldItem.id == newItem.id

      // This uses the model's equals, and only a full match lets the row skip rebinding.
      override fun areContentsTheSame(oldItem: QuoteUIModel, newItem: QuoteUIModel): Boolean =
        oldItem == newItem
    }
  }
}
