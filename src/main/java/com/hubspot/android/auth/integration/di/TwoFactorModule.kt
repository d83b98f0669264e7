package com.hubspot.android.auth.integration.di

import com.hubspot.android.auth.models.TwoFactorCode
import com.hubspot.android.auth.receiver.TwoFactorSmsBroadcastReceiver
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

/**
 * Joins the SMS receiver to the 2FA screen: the receiver pushes each code it reads into the one
 * shared subject that the two-factor view model listens to.
 */
@Module
abstract class TwoFactorModule {

    @ContributesAndroidInjector
    abstract fun contributeTwoFactorSmsBroadcastReceiverInjector(): TwoFactorSmsBroadcastReceiver

    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun providesTwoFactorCodeSubject(): PublishSubject<TwoFactorCode> = PublishSubject.create()
    }
}
