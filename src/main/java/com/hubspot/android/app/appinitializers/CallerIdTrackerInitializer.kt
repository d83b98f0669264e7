/*
 * At startup, asks the interactor whether caller ID and call outcome are each enabled and reports
 * each enabled feature through the monitor; the Application argument is not used.
 */
package com.hubspot.android.app.appinitializers

import android.app.Application
import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor
import com.hubspot.android.sales.callerid.domain.interactor.FeatureManager
import com.hubspot.android.sales.callerid.util.CallerIdMonitor
import javax.inject.Inject

class CallerIdTrackerInitializer @Inject constructor(
    private val callerIdMonitor: CallerIdMonitor,
    private val callerIdInteractor: CallerIdInteractor
) : AppInitializer {
    override fun init(application: Application) {
        initCallerId()
    }

    private fun initCallerId() {
        if (callerIdInteractor.isEnable(FeatureManager.Feature.CALLER_ID)) {
            callerIdMonitor.trackCallerIdIsEnable()
        }
        // This check does not depend on the first, so call outcome is reported even when caller ID
        // is off, and both are reported when both are on.
        if (callerIdInteractor.isEnable(FeatureManager.Feature.CALL_OUTCOME)) {
            callerIdMonitor.trackCallOutcomeIsEnable()
        }
    }
}
