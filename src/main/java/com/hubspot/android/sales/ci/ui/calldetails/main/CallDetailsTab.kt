/*
 * Pairs a tab's title and fragment with its kind, comments or transcript.
 */
package com.hubspot.android.sales.ci.ui.calldetails.main

import androidx.fragment.app.Fragment

data class CallDetailsTab(val title: String, val fragment: Fragment, val type: TabType) {

    enum class TabType { COMMENTS, TRANSCRIPT }

}
