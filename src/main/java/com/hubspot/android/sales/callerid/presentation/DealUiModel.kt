/*
 * Plain data holder; unlike ContactUiModel, it is not Parcelable.
 */
package com.hubspot.android.sales.callerid.presentation

data class DealUiModel(val name: String, val amount: String?)
