/*
 * Tells Dagger to satisfy NetworkDetector requests with the injectable AndroidNetworkDetector
 * implementation.
 */
package com.hubspot.android.api.di

import com.hubspot.android.network.detector.AndroidNetworkDetector
import com.hubspot.android.network.detector.NetworkDetector
import dagger.Binds
import dagger.Module

@Module
interface NetworkDetectorModule {

    @Binds
    fun bindNetworkDetector(detector: AndroidNetworkDetector): NetworkDetector

}
