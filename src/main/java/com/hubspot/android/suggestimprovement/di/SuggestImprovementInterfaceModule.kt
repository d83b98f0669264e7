/*
 * Dagger module that binds the public feature interface to an anonymous implementation, which
 * hands off to the fragment's own intent factory.
 */
package com.hubspot.android.suggestimprovement.di

import android.content.Context
import android.content.Intent
import com.hubspot.android.suggestimprovement.integration.SuggestImprovementFeature
import com.hubspot.android.suggestimprovement.ui.SuggestImprovementFragment
import dagger.Module
import dagger.Provides

@Module
class SuggestImprovementInterfaceModule {

    /**
     * The binding is unscoped, so each injection site gets a new stateless object.
     */
    @Provides
    fun provideSuggestImprovementFeature(): SuggestImprovementFeature =
        object : SuggestImprovementFeature {
            override fun getSuggestImprovementIntent(context: Context): Intent =
                SuggestImprovementFragment.getIntent(context)
        }
}
