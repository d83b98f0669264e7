/*
 * Supplies the activity stream screen as a Fragment, with an optional back button.
 */
package com.hubspot.android.sales.activity.integration

import androidx.fragment.app.Fragment

interface ActivityStreamFeature {
    fun getActivityStreamFragment(showBackButton: Boolean): Fragment
}
