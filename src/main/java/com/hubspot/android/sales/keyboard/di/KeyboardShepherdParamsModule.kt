/*
 * Provides the shepherd activity's params, read from the intent that launched that activity
 * instance through the getParams extension.
 */
package com.hubspot.android.sales.keyboard.di

import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdActivity
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class KeyboardShepherdParamsModule {
    @Provides
    fun provideParams(fragment: KeyboardShepherdActivity): KeyboardShepherdActivity.KeyboardShepherdParams {
        return fragment.intent.getParams()
    }
}
