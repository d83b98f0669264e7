package com.hubspot.util.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * An event used to perform intent-based navigation from within a fragment, 
 * e.g. firing intents to launch activities from whatever activity the fragment is attached to at the moment.
 */
sealed class NavigationEvent {
    /**
     * Launch the given [intent], typically starting a new activity.
     */
    class LaunchIntent(private val intent: Intent) : NavigationEvent() {
        override fun navigate(fragment: Fragment) {
            // Requires an attached fragment, since Fragment.startActivity throws when there is no
            // host.
            fragment.startActivity(intent)
        }
    }

    /**
     * Launch the given [intent] for [requestCode], typically starting a new activity.
     */
    class LaunchIntentForResult(private val intent: Intent, private val requestCode: Int) : 
        NavigationEvent() {

        override fun navigate(fragment: Fragment) {
            // Started from the activity, so the result goes to the activity's onActivityResult,
            // not the fragment's; nothing happens when the fragment is detached.
            fragment.activity?.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Finish the activity with an intent.
     */
    class FinishWithIntent(val finishIntent: Intent) : NavigationEvent() {
        override fun navigate(fragment: Fragment) {
            // The result is set before finish so the caller receives it.
            fragment.activity?.setResult(Activity.RESULT_OK, finishIntent)
            fragment.activity?.finish()
        }
    }

    /**
     * Finish the activity.
     */
    object Finish : NavigationEvent() {
        override fun navigate(fragment: Fragment) {
            fragment.activity?.finish()
        }
    }

    /**
     * Performs back navigation on the activity.
     */
    object Back : NavigationEvent() {
        override fun navigate(fragment: Fragment) {
            fragment.activity?.onBackPressed()
        }
    }

    /**
     * Indicate activity completed with a cancel outcome.
     */
    object FinishCancel : NavigationEvent() {
        override fun navigate(fragment: Fragment) {
            // let reads the activity once, so the result and finish go to the same activity or are
            // both skipped when detached.
            fragment.activity?.let {
                it.setResult(Activity.RESULT_CANCELED)
                it.finish()
            }
        }
    }

    /**
     * Indicate activity completed with a success outcome.
     */
    object FinishOk : NavigationEvent() {
        override fun navigate(fragment: Fragment) {
            fragment.activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }

    /**
     * Navigates using the current activity or Fragment.
     */
    abstract fun navigate(fragment: Fragment)
}
