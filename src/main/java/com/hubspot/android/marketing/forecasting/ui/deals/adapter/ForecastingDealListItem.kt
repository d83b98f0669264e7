/*
 * Models deal-list rows: a deal with an id, a required title and four optional text fields, or a
 * load-more row in either a loading or an error state.
 */
package com.hubspot.android.marketing.forecasting.ui.deals.adapter

import com.hubspot.util.string.ViewString

sealed class ForecastingDealListItem {
  data class Deal(
    val id: Long,
    val title: String,
    val subtitle: String? = null,
    val detail: String? = null,
    val closeDate: String? = null,
    val tag: String? = null,
  ) : ForecastingDealListItem()

  sealed class LoadMoreListItem : ForecastingDealListItem() {
    object Loading : LoadMoreListItem()

    data class Error(val errorMessage: ViewString) : LoadMoreListItem()
  }
}
