/*
 * Builds the navigation actions that leave the compose-email screen. The action to the
 * inbox-connect web view carries a single boolean in a Bundle. The action to the meetings link
 * screen carries no arguments.
 */
package com.hubspot.android.email.ui.compose

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.hubspot.android.email.R

class ComposeEmailFragmentDirections private constructor() {
  private data class ActionComposeEmailFragmentToConnectInboxWebViewFragment(
    val startFragmentForResult: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_composeEmailFragment_to_connectInboxWebViewFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag is stored under the key startFragmentForResult. Callers that omit it get true
        // from the factory default.
        result.putBoolean("startFragmentForResult", this.startFragmentForResult)
        return result
      }
  }

  companion object {
    fun actionComposeEmailFragmentToConnectInboxWebViewFragment(startFragmentForResult: Boolean =
        true): NavDirections = ActionComposeEmailFragmentToConnectInboxWebViewFragment(startFragmentForResult)

    /**
     * ActionOnlyNavDirections is enough here, since this action needs only its id and an empty
     * argument Bundle.
     */
    fun actionComposeEmailFragmentToMeetingsLinkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_composeEmailFragment_to_meetingsLinkFragment)
  }
}
