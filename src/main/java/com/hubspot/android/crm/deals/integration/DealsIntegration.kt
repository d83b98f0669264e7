/*
 * Declares what the deals feature hands to other code: fragments for the board and for a single
 * stage's list, plus intents to create a deal, edit its stage and filter deals.
 */
package com.hubspot.android.crm.deals.integration

import android.content.Intent

import androidx.fragment.app.Fragment

interface DealsIntegration {
    fun getDealsBoardFragment(): Fragment
    fun getDealsListFragment(stageId: String, stageName: String): Fragment
    fun getDealCreateIntent(): Intent
    fun getDealStagePropertyIntent(crmObjectId: Long, stage: String, saveChanges: Boolean): Intent
    fun getDealFilterIntent(): Intent
}
