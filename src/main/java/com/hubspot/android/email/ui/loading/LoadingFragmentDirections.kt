/*
 * Builds NavDirections for the two actions leading out of the loading screen. The compose action
 * carries no arguments. The connect-inbox action stores its startFragmentForResult flag, false by
 * default, in a Bundle under that same key. The private constructor leaves the companion functions
 * as the only entry points.
 */
package com.hubspot.android.email.ui.loading

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.hubspot.android.email.R

class LoadingFragmentDirections private constructor() {
  private data class ActionLoadingFragmentToConnectInboxWebViewFragment(
    val startFragmentForResult: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loadingFragment_to_connectInboxWebViewFragment

    /**
     * A new Bundle is created on every call, so callers never share argument state.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("startFragmentForResult", this.startFragmentForResult)
        return result
      }
  }

  companion object {
    fun actionLoadingFragmentToComposeEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_composeEmailFragment)

    fun actionLoadingFragmentToConnectInboxWebViewFragment(startFragmentForResult: Boolean = false):
        NavDirections =
        ActionLoadingFragmentToConnectInboxWebViewFragment(startFragmentForResult)
  }
}
