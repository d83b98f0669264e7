/*
 * Closed set of singleton forecasting error states, so a when over it needs no else branch.
 */
package com.hubspot.android.marketing.forecasting.ui

sealed class ForecastingErrorState {
    object Hidden : ForecastingErrorState()

    object EmptyResult : ForecastingErrorState()

    object PermissionError : ForecastingErrorState()

    object Error : ForecastingErrorState()
}
