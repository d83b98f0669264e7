/*
 * Wraps email data with manual-email info, which is optional and null by default.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.viewdata

import com.hubspot.android.sales.tasks.domain.model.ManualEmailInfo
import com.hubspot.android.sales.tasks.integration.EmailData

data class WrappedEmailViewData(
    val emailData: EmailData,
    val manualEmailInfo: ManualEmailInfo? = null
)
