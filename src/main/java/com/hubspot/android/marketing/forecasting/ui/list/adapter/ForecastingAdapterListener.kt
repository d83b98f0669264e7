/*
 * Callbacks the list's view holders invoke when a row or the submit action is tapped.
 */
package com.hubspot.android.marketing.forecasting.ui.list.adapter

interface ForecastingAdapterListener {

    fun onOwnerClicked(ownerId: Long)

    fun onTeamCLicked(teamId: Long)

    fun onSubmitForecastClicked()
}
