/*
 * Holds the two kinds of row views for the deal list and fills them from ForecastingDealListItem
 * values. The adapter creates each holder once and may call bind many times as rows are recycled.
 * For that reason bind sets every text, visibility and listener again instead of relying on
 * earlier state. Deal rows hide each optional field that is null or empty, and the load-more row
 * switches its LoadMoreView between loading and error.
 */
package com.hubspot.android.marketing.forecasting.ui.deals.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.marketing.forecasting.databinding.ListItemDealBinding
import com.hubspot.android.marketing.forecasting.databinding.ListItemLoadMoreBinding
import com.hubspot.android.marketing.forecasting.ui.views.accessibility.dealStageContentDescription
import com.hubspot.android.marketing.forecasting.ui.views.accessibility.dealValueContentDescription
import com.hubspot.uicomponents.loading.LoadMoreView

sealed class ForecastingDealViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  class LoadMoreViewHolder(
    binding: ListItemLoadMoreBinding,
    onRetryPressed: () -> Unit,
  ) : ForecastingDealViewHolder(binding.root) {
    /**
     * The retry listener is attached once at creation, so it stays in place while bind switches
     * the row between Loading and Error.
     */
    private val loadMoreView: LoadMoreView = binding.loadMoreView.apply {
      setOnRetryListener(onRetryPressed)
    }

    fun bind(item: ForecastingDealListItem.LoadMoreListItem) {
      when (item) {
        is ForecastingDealListItem.LoadMoreListItem.Loading -> loadMoreView.showLoading()
        is ForecastingDealListItem.LoadMoreListItem.Error -> loadMoreView.showError(item.errorMessage)
      }
    }
  }

  class Deal(binding: ListItemDealBinding) : ForecastingDealViewHolder(binding.root) {
    private val container: LinearLayout = binding.container

    private val title: TextView = binding.title
    private val subtitle: TextView = binding.subtitle
    private val detail: TextView = binding.detail
    private val closeDate: TextView = binding.closeDate
    private val tag: TextView = binding.tag

    /**
     * Example: a deal with subtitle "" and tag "Won" shows the tag and hides the subtitle, because
     * isNullOrEmpty treats an empty string like null.
     */
    fun bind(item: ForecastingDealListItem.Deal, onItemClickedListener: (id: Long) -> Unit) {
      this.title.text = item.title

      this.subtitle.text = item.subtitle
      this.subtitle.contentDescription = item.dealValueContentDescription
      this.subtitle.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

      this.detail.text = item.detail
      this.detail.visibility = if (item.detail.isNullOrEmpty()) View.GONE else View.VISIBLE

      this.closeDate.text = item.closeDate
      this.closeDate.visibility = if (item.closeDate.isNullOrEmpty()) View.GONE else View.VISIBLE

      this.tag.text = item.tag
      this.tag.contentDescription = item.dealStageContentDescription
      this.tag.visibility = if (item.tag.isNullOrEmpty()) View.GONE else View.VISIBLE

      // The listener is replaced on every bind, so a recycled row reports the id of the deal it
      // now shows.
      this.container.setOnClickListener { onItemClickedListener(item.id) }
    }
  }
}
