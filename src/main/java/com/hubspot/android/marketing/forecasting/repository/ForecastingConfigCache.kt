/*
 * Keeps one forecasting config per session scope; it stays null until the repository stores a
 * fetched response.
 */
package com.hubspot.android.marketing.forecasting.repository

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingConfigDto
import javax.inject.Inject

@SessionScope
class ForecastingConfigCache
@Inject
constructor() {
    var config: ForecastingConfigDto? = null
}
