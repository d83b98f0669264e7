/*
 * Stores two on/off switches, caller ID and call outcome, in a private SharedPreferences file and
 * reads them back. Each setter writes one boolean key through the edit extension, which applies
 * asynchronously by default. Each getter reads its key directly.
 */
package com.hubspot.android.sales.callerid.data.repository

import android.content.Context
import androidx.core.content.edit
import com.hubspot.android.sales.callerid.domain.repository.CallerIdRepository
import javax.inject.Inject

class DefaultCallerIdRepository @Inject constructor(context: Context) : CallerIdRepository {

  companion object {
    const val PREFERENCE = "callerid-repository"
    const val CALLER_ID_ENABLE = "callerid_enable"
    const val CALL_OUTCOME_ENABLE = "calloutcome_enable"
  }
  private val sharedPreferences =
      context.getSharedPreferences(
          PREFERENCE,
          Context.MODE_PRIVATE)

  override fun setCallerIdEnable(enable: Boolean) {
    sharedPreferences.edit {
      putBoolean(CALLER_ID_ENABLE, enable)
    }
  }

  override fun setCallOutcomeEnable(enable: Boolean) {
    sharedPreferences.edit {
      putBoolean(CALL_OUTCOME_ENABLE, enable)
    }
  }

  /**
   * A key that has never been written reads as false, so both features stay disabled until a
   * setter stores true.
   */
  override fun isCallerIdEnable() = sharedPreferences.getBoolean(CALLER_ID_ENABLE, false)

  override fun isCallOutcomeEnable() = sharedPreferences.getBoolean(CALL_OUTCOME_ENABLE, false)
}
