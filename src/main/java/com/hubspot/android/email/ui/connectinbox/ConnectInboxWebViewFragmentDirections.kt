/*
 * Supplies the NavDirections for the one action to compose email. The fragment navigates by the
 * same raw action id instead.
 */
package com.hubspot.android.email.ui.connectinbox

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.hubspot.android.email.R

class ConnectInboxWebViewFragmentDirections private constructor() {
    companion object {
        fun actionConnectInboxFragmentToComposeEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_connectInboxFragment_to_composeEmailFragment)
    }
}
