/*
 * Opens a people search for a name in the browser, using the sales-search URL when the app checked
 * by SalesNavigatorAndroid is installed and the general search URL otherwise.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import android.content.Context

import java.net.URLEncoder

import javax.inject.Inject

class SalesNavigatorActionUseCase @Inject constructor(
    private val salesNavigatorAndroid: SalesNavigatorAndroid
) {
    fun openSalesNavigator(context: Context, fullName: String) {
        val isSalesNavigatorInstalled = salesNavigatorAndroid.isSalesNavigatorInstalled(context)
        // The name is encoded as UTF-8 so it survives inside the query, e.g. a space becomes a
        // plus sign.
        val encodedName = URLEncoder.encode(fullName, "UTF-8")
        val url =  if (isSalesNavigatorInstalled) {
            "https://www.linkedin.com/sales/search/people?keywords=$encodedName"
        } else {
            "https://www.linkedin.com/search/results/all/?keywords=$encodedName"
        }
        salesNavigatorAndroid.openBrowserWithURL(context, url)
    }
}
