/*
 * Supplies BusinessCardScannerFeature so other code can open the scanner without referencing
 * BizCardActivity directly.
 */
package com.hubspot.bizcard.di

import android.content.Context
import android.content.Intent
import com.hubspot.android.bizcard.integration.BusinessCardScannerFeature
import com.hubspot.bizcard.BizCardActivity
import dagger.Module
import dagger.Provides

@Module
class BizCardInterfaceModule {

    @Provides
    fun provideBusinessCardScannerIntentProvider(): BusinessCardScannerFeature {
        // Unscoped, so each injection gets a fresh stateless object that only builds an explicit
        // intent.
        return object : BusinessCardScannerFeature {
            override fun getScannerActivityIntent(context: Context): Intent {
                return Intent(context, BizCardActivity::class.java)
            }
        }
    }

}
