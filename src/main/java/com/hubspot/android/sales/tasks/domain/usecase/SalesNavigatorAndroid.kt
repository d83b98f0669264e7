/*
 * Wraps the Context extensions for a package check and for opening a URL in an injectable class,
 * so SalesNavigatorActionUseCase uses these instead of calling static helpers directly.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import android.content.Context

import com.hubspot.util.extensions.isPackageInstalled
import com.hubspot.util.extensions.openBrowserWithURL

import javax.inject.Inject

class SalesNavigatorAndroid @Inject constructor() {

    fun isSalesNavigatorInstalled(context: Context): Boolean {
        return context.isPackageInstalled(SALES_NAVIGATOR_PACKAGE)
    }

    fun openBrowserWithURL(context: Context, url: String) {
        context.openBrowserWithURL(url)
    }

    companion object {
        private const val SALES_NAVIGATOR_PACKAGE = "com.linkedin.android.salesnavigator"
    }
}
