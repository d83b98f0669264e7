/*
 * On first creation the fragment named in the intent is either shown as a dialog or added over the
 * content view, always under one tag. A fragment listener registered on every creation finishes
 * the activity once that tagged fragment is destroyed.
 */
package com.hubspot.android.architecture.simple

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.hubspot.android.architecture.simple.SimpleFragmentActivity.Companion.EXTRA_FRAGMENT_CLASS_NAME
import com.hubspot.android.architecture.simple.SimpleFragmentActivity.Companion.createFragment

/**
 * Shows the bottom sheet (dialog) fragment named by "fragment_class_name_to_attach" over an
 * otherwise empty activity, and finishes when the sheet goes away.
 */
class SimpleBottomSheetWrapperActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Not recursive: only fragments of this activity's own manager are seen. A destroy during
        // a configuration change is skipped, since the sheet is recreated with the activity.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f.tag == SHEET_TAG && !isChangingConfigurations) finish()
            }
        }, false)

        // After recreation the fragment manager restores the sheet, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            val fragment = createFragment(intent) ?: run {
                finish()
                return
            }
            if (fragment is DialogFragment) {
                fragment.show(supportFragmentManager, SHEET_TAG)
            } else {
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment, SHEET_TAG)
                    .commit()
            }
        }
    }

    companion object {
        private const val SHEET_TAG = "simple_bottom_sheet"

        inline fun <reified T : Fragment> getStartActivityIntent(context: Context): Intent =
            Intent(context, SimpleBottomSheetWrapperActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS_NAME, T::class.java.name)
    }
}
