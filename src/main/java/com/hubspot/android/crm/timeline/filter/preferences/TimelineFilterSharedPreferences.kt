/*
 * Stores the disabled timeline filters for each CRM object type and the current portal. Both
 * methods build the same key, so a saved list is read back only while the same portal is current.
 */
package com.hubspot.android.crm.timeline.filter.preferences

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.android.sharedprefs.SharedPrefs
import javax.inject.Inject

class TimelineFilterSharedPreferences @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val sharedPreferences: SharedPrefs
) {

    fun getDisabledFilters(crmObjectTypeId: String): List<String> {
        return sharedPreferences.getStringSet(getKey(crmObjectTypeId), emptySet()).toList()
    }

    fun setDisabledFilters(crmObjectTypeId: String, filters: List<String>) {
        // Converting to a set drops duplicate filter names. Nothing here keeps the order for
        // read-back.
        sharedPreferences.putStringSet(getKey(crmObjectTypeId), filters.toSet())
    }

    private fun getKey(crmObjectTypeId: String): String {
        // The portal is read on each call, so type "0-1" in portal 123 uses the key "0-1-123" and
        // each portal keeps its own list.
        return crmObjectTypeId + "-" + sessionRepository.currentPortalId
    }
}
