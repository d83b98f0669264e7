/*
 * Hosts the email screens in a navigation host fragment. The activity finishes with RESULT_OK when
 * an email is sent and with RESULT_CANCELED on cancel. A back press goes first to the compose,
 * connect-inbox or meetings-link fragment currently shown, and the default handling runs only if
 * that fragment declines it. Every destroy reports a screen-load abandon to the email monitor.
 */
package com.hubspot.android.email

import android.app.Activity
import android.os.Bundle
import com.hubspot.android.email.databinding.ActivityEmailBinding
import com.hubspot.android.email.monitor.EmailMonitor
import com.hubspot.android.email.ui.compose.ComposeEmailFragment
import com.hubspot.android.email.ui.connectinbox.ConnectInboxWebViewFragment
import com.hubspot.android.email.ui.meetingslink.MeetingsLinkFragment
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class EmailActivity : DaggerAppCompatActivity(), EmailNavigator {

  private lateinit var binding: ActivityEmailBinding

  @Inject
  lateinit var emailMonitor: EmailMonitor

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityEmailBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun emailSent() {
    setResult(Activity.RESULT_OK)
    finish()
  }

  override fun cancel() {
    setResult(Activity.RESULT_CANCELED)
    finish()
  }

  override fun onBackPressed() {
    // A true result swallows the press, and only a false result lets the default handling close
    // the screen.
    val intercept = fragmentHandledBack()
    if (!intercept) {
      super.onBackPressed()
    }
  }

  private fun fragmentHandledBack(): Boolean {
    // If there is no nav host, the press is consumed and nothing happens.
    val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) ?: return true

    // Only the first child of the nav host is checked.
    val fragment = navHostFragment.childFragmentManager.fragments.firstOrNull()
    fragment?.let {
      return when (fragment) {
        is ComposeEmailFragment -> {
          fragment.onBackPressed()
        }
        is ConnectInboxWebViewFragment -> {
          fragment.onBackPressed()
        }
        is MeetingsLinkFragment -> {
          fragment.onBackPressed()
        }
        else -> {
          // Other fragment types also consume the press, so back does nothing there.
          true
        }
      }
    }
    return true
  }

  override fun onDestroy() {
    // This runs on every destroy, including the ones that follow emailSent or cancel.
    emailMonitor.trackEmailScreenLoadAbandon()
    super.onDestroy()
  }

  companion object {
    const val CONTACT_EXTRA = "CONTACT_EXTRA"
    const val MANUAL_EMAIL_EXTRA = "MANUAL_EMAIL_EXTRA"
  }
}
