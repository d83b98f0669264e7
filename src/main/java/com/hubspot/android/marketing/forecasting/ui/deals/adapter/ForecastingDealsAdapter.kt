/*
 * Feeds a RecyclerView from a list of ForecastingDealListItem values and diffs successive lists
 * with DIFF_UTIL. Each item maps to a ViewType whose ordinal serves as the view type.
 * onCreateViewHolder maps that ordinal back to a holder, and onBindViewHolder casts the item to
 * match the holder. Every load-more holder gets the load-more callback, and each bound deal row
 * gets the click callback.
 */
package com.hubspot.android.marketing.forecasting.ui.deals.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.hubspot.android.marketing.forecasting.databinding.ListItemDealBinding
import com.hubspot.android.marketing.forecasting.databinding.ListItemLoadMoreBinding

class ForecastingDealsAdapter(
  private val onLoadMorePressed: () -> Unit,
  private val onItemClickedListener: (id: Long) -> Unit,
) : ListAdapter<ForecastingDealListItem, ForecastingDealViewHolder>(DIFF_UTIL) {

  override fun getItemViewType(position: Int): Int {
    val type = when (getItem(position)) {
      is ForecastingDealListItem.Deal -> ViewType.DEAL
      is ForecastingDealListItem.LoadMoreListItem.Loading -> ViewType.LOAD_MORE_LOADING
      is ForecastingDealListItem.LoadMoreListItem.Error -> ViewType.LOAD_MORE_ERROR
    }

    // Example: an Error item gives LOAD_MORE_ERROR, ordinal 1, which onCreateViewHolder reads back
    // through values()[1].
    return type.ordinal
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ForecastingDealViewHolder {
    return when (ViewType.values()[viewType]) {
      ViewType.DEAL -> ForecastingDealViewHolder.Deal(
        inflate(parent),
      )
      // Loading and Error share one holder class, which switches state inside bind.
      ViewType.LOAD_MORE_LOADING,
      ViewType.LOAD_MORE_ERROR,
      -> ForecastingDealViewHolder.LoadMoreViewHolder(inflateLoadMoreBinding(parent), onLoadMorePressed)
    }
  }

  override fun onBindViewHolder(holder: ForecastingDealViewHolder, position: Int) {
    when (holder) {
      is ForecastingDealViewHolder.Deal ->
        holder.bind(getItem(position) as ForecastingDealListItem.Deal, onItemClickedListener)
      is ForecastingDealViewHolder.LoadMoreViewHolder ->
        holder.bind(getItem(position) as ForecastingDealListItem.LoadMoreListItem)
    }
  }

  private fun inflate(parent: ViewGroup): ListItemDealBinding {
    return ListItemDealBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false,
    )
  }

  private fun inflateLoadMoreBinding(parent: ViewGroup): ListItemLoadMoreBinding {
    return ListItemLoadMoreBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false,
    )
  }

  private enum class ViewType {
    DEAL,
    LOAD_MORE_ERROR,
    LOAD_MORE_LOADING,
  }

  companion object {
    private val DIFF_UTIL = object : DiffUtil.ItemCallback<ForecastingDealListItem>() {
      override fun areItemsTheSame(
        oldItem: ForecastingDealListItem,
        newItem: ForecastingDealListItem,
      ) = when {
        // Any two load-more rows count as the same item, so a switch between Loading and Error is
        // treated as a content change of one row.
        oldItem is ForecastingDealListItem.Deal && newItem is ForecastingDealListItem.Deal ->
          oldItem.id == newItem.id
        else -> oldItem is ForecastingDealListItem.LoadMoreListItem && newItem is ForecastingDealListItem.LoadMoreListItem
      }

      override fun areContentsTheSame(
        oldItem: ForecastingDealListItem,
        newItem: ForecastingDealListItem,
      ) = oldItem == newItem
    }
  }
}
