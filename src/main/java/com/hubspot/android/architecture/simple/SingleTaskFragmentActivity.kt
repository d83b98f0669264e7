/*
 * When a new intent reaches an already open instance, it finishes that copy and starts a fresh one
 * with the intent. createIntent puts the reified fragment type's class name into the extra.
 */
package com.hubspot.android.architecture.simple

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

class SingleTaskFragmentActivity : SimpleFragmentActivity() {
    // try to receive a new intent if the activity is already open
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            finish()
            startActivity(intent)
        }
    }

    companion object {
        inline fun <reified T : Fragment> createIntent(
            context: Context
        ) = Intent(context, SingleTaskFragmentActivity::class.java).apply {
            putExtra("fragment_class_name_to_attach", T::class.java.name)
        }
    }
}
