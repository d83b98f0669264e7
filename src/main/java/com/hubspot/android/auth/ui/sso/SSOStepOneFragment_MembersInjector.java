/*
 * Sets the injectable fields of an SSOStepOneFragment: the dagger.android injector field it
 * inherits from DaggerFragment, the login-flow navigator and the view-model factory. injectMembers
 * fetches one value per provider and assigns them. The inherited field goes through
 * DaggerFragment_MembersInjector and the other two are written directly. The per-field setters are
 * public and static, so other code can set one field without an instance of this class.
 */
package com.hubspot.android.auth.ui.sso;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.android.auth.ui.login.LoginFlowNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SSOStepOneFragment_MembersInjector implements MembersInjector<SSOStepOneFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<LoginFlowNavigator> navigatorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Providers are held rather than values, so each injectMembers call resolves fresh values
     * according to each binding's scope.
     */
    public SSOStepOneFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LoginFlowNavigator> navigatorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SSOStepOneFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LoginFlowNavigator> navigatorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new SSOStepOneFragment_MembersInjector(androidInjectorProvider, navigatorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SSOStepOneFragment instance) {
        // The inherited injector field is set before the fragment's own fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Direct field write: navigator, and viewModelFactory below, must stay non-private in
     * SSOStepOneFragment.
     */
    public static void injectNavigator(SSOStepOneFragment instance, LoginFlowNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(SSOStepOneFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
