package com.hubspot.android.sales.callerid.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hubspot.android.sales.callerid.databinding.CalleridSettingsActivityBinding

/**
 * Hosts CallerIdSettingsFragment, which the layout names; the fragment injects itself and closes
 * the activity from its toolbar.
 */
class CallerIdSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CalleridSettingsActivityBinding.inflate(layoutInflater).root)
    }
}
