/*
 * Injects SSOStepTwoFragment's fields: the DaggerFragment injector, the login-flow navigator, the
 * view-model factory and the Domain. injectMembers resolves the four providers in that order and
 * assigns each value. The inherited field goes through DaggerFragment_MembersInjector and the rest
 * are set by direct writes through the static setters. Compared with the step-one fragment
 * injector, it adds only the Domain field.
 */
package com.hubspot.android.auth.ui.sso;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.android.auth.ui.login.LoginFlowNavigator;
import com.hubspot.android.network.integration.host.Domain;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SSOStepTwoFragment_MembersInjector implements MembersInjector<SSOStepTwoFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<LoginFlowNavigator> navigatorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<Domain> domainProvider;

    /**
     * One provider per field; nothing is resolved until injectMembers runs.
     */
    public SSOStepTwoFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LoginFlowNavigator> navigatorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Domain> domainProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.domainProvider = domainProvider;
    }

    public static MembersInjector<SSOStepTwoFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LoginFlowNavigator> navigatorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Domain> domainProvider) {
        return new SSOStepTwoFragment_MembersInjector(androidInjectorProvider, navigatorProvider, viewModelFactoryProvider, domainProvider);
    }

    @Override
    public void injectMembers(SSOStepTwoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Domain is assigned last; until injectMembers has run, the field keeps Java's default of
        // null.
        injectDomain(instance, domainProvider.get());
    }

    public static void injectNavigator(SSOStepTwoFragment instance, LoginFlowNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(SSOStepTwoFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Direct write, so domain must stay non-private in SSOStepTwoFragment. The step-two view model
     * does not receive a Domain; its factory takes an AppHostProvider instead.
     */
    public static void injectDomain(SSOStepTwoFragment instance, Domain domain) {
        instance.domain = domain;
    }
}
