/*
 * Implements the feature entry points by creating the call list fragment, delegating intent
 * creation to CallDetailsFragment, and on destroy stopping the player notification service started
 * elsewhere.
 */
package com.hubspot.android.sales.ci.integration

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService
import com.hubspot.android.sales.ci.ui.calllist.CallListFragment
import javax.inject.Inject

class ConversationIntelligenceFeatureImpl @Inject constructor() : ConversationIntelligenceFeature {
    /**
     * Each call returns a new fragment instance, so the host owns and manages each one it gets.
     */
    override fun getCallListFragment(): Fragment = CallListFragment()
    override fun getCallDetailsIntent(context: Context, id: Long): Intent {
        return CallDetailsFragment.getIntent(context, id)
    }

    /**
     * Stops the player notification service.
     */
    override fun onDestroy(context: Context) {
        // An explicit intent names the service class directly, so only that component is told to
        // stop.
        context.stopService(Intent(context, PlayerNotificationService::class.java))
    }
}
