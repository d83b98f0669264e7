/*
 * Binds the caller ID domain and framework interfaces to their default implementations. These
 * cover permissions, features, the repository, session listening, call handling, the interactor,
 * lock screen state, and the integration and onboarding entry points. Each @Binds method is
 * abstract: Dagger treats the parameter type as the implementation and returns it as the interface
 * without creating an extra object. Every implementation therefore needs its own @Inject
 * constructor or binding. Any scoping comes from the implementation classes, not from this module.
 */
package com.hubspot.android.sales.callerid.di

import com.hubspot.android.sales.callerid.DefaultCallerIdIntegration
import com.hubspot.android.sales.callerid.data.repository.DefaultCallerIdRepository
import com.hubspot.android.sales.callerid.domain.framework.AndroidLockScreen
import com.hubspot.android.sales.callerid.domain.framework.AndroidPermissionManager
import com.hubspot.android.sales.callerid.domain.framework.LockScreen
import com.hubspot.android.sales.callerid.domain.framework.PermissionManager
import com.hubspot.android.sales.callerid.domain.interactor.CallHandler
import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor
import com.hubspot.android.sales.callerid.domain.interactor.DefaultCallHandler
import com.hubspot.android.sales.callerid.domain.interactor.DefaultCallerIdInteractor
import com.hubspot.android.sales.callerid.domain.interactor.DefaultFeatureManager
import com.hubspot.android.sales.callerid.domain.interactor.FeatureManager
import com.hubspot.android.sales.callerid.domain.repository.CallerIdRepository
import com.hubspot.android.sales.callerid.domain.sync.CallerIdSessionListener
import com.hubspot.android.sales.callerid.domain.sync.DefaultCallerIdSessionListener
import com.hubspot.android.sales.callerid.integration.CallerIdIntegration
import com.hubspot.android.sales.callerid.integration.CallerIdOnboarding
import com.hubspot.android.sales.callerid.onboarding.CallerIdOnboardingManager
import dagger.Binds
import dagger.Module

@Module
abstract class CallerIdInterfaceModule {
    @Binds
    abstract fun providePermissionManager(permissionManager: AndroidPermissionManager): PermissionManager

    @Binds
    abstract fun provideFeatureInteractor(defaultFeatureInteractor: DefaultFeatureManager): FeatureManager

    @Binds
    abstract fun provideCallerIdRepository(defaultCallerIdRepository: DefaultCallerIdRepository): CallerIdRepository

    @Binds
    abstract fun provideCallerIdSessionListener(defaultCallerIdPortalChangeListener: DefaultCallerIdSessionListener): CallerIdSessionListener

    /**
     * The method names here do not always match the bound types; for example,
     * provideCallInteractor binds CallHandler. Dagger only uses the parameter and return types.
     */
    @Binds
    abstract fun provideCallInteractor(defaultCallInteractor: DefaultCallHandler): CallHandler

    @Binds
    abstract fun provideCallerIdInteractor(defaultCallerIdInteractor: DefaultCallerIdInteractor): CallerIdInteractor

    @Binds
    abstract fun provideLockScreen(androidLockScreen: AndroidLockScreen): LockScreen

    /**
     * The two bindings below map interfaces from the integration package to implementations that
     * live outside that package.
     */
    @Binds
    abstract fun provideCallerIdIntegration(defaultCallerIdIntegration: DefaultCallerIdIntegration): CallerIdIntegration

    @Binds
    abstract fun provideCallerIdOnboarding(callerIdOnboardingManager: CallerIdOnboardingManager): CallerIdOnboarding
}
