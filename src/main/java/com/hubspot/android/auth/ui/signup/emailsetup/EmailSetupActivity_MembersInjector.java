/*
 * Fills the injectable fields of an EmailSetupActivity after Android creates it, since activities
 * are built through a no-argument constructor and cannot take dependencies there. injectMembers
 * pulls one value from each of four providers and assigns them. The two fields inherited from
 * HsActivity are set through HsActivity_MembersInjector, then the auth integration and the Google
 * sign-in client getter are written directly. The static inject methods are public, so other code
 * can set a single field without an instance of this class.
 */
package com.hubspot.android.auth.ui.signup.emailsetup;

import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.integration.AuthIntegration;
import com.hubspot.android.auth.ui.GoogleSignInClientGetter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EmailSetupActivity_MembersInjector implements MembersInjector<EmailSetupActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    private final Provider<SpecificViewModelFactory<EmailSetupViewModel>> viewModelFactoryProvider;

    private final Provider<AuthIntegration> authIntegrationProvider;

    private final Provider<GoogleSignInClientGetter> signInClientGetterProvider;

    /**
     * Providers are held rather than values, so each injectMembers call asks them again; whether
     * that yields a new object depends on each binding's scope.
     */
    public EmailSetupActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> injectorProvider,
            Provider<SpecificViewModelFactory<EmailSetupViewModel>> viewModelFactoryProvider,
            Provider<AuthIntegration> authIntegrationProvider,
            Provider<GoogleSignInClientGetter> signInClientGetterProvider) {
        this.injectorProvider = injectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.authIntegrationProvider = authIntegrationProvider;
        this.signInClientGetterProvider = signInClientGetterProvider;
    }

    public static MembersInjector<EmailSetupActivity> create(
            Provider<DispatchingAndroidInjector<Object>> injectorProvider,
            Provider<SpecificViewModelFactory<EmailSetupViewModel>> viewModelFactoryProvider,
            Provider<AuthIntegration> authIntegrationProvider,
            Provider<GoogleSignInClientGetter> signInClientGetterProvider) {
        return new EmailSetupActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, authIntegrationProvider, signInClientGetterProvider);
    }

    @Override
    public void injectMembers(EmailSetupActivity instance) {
        // The dispatching injector and the view-model factory belong to the HsActivity superclass,
        // so their setters live in that class's injector and run before this activity's own
        // fields.
        HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
        HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAuthIntegration(instance, authIntegrationProvider.get());
        injectSignInClientGetter(instance, signInClientGetterProvider.get());
    }

    /**
     * Writes the field directly, so authIntegration must stay non-private in EmailSetupActivity;
     * the same holds for signInClientGetter below.
     */
    public static void injectAuthIntegration(EmailSetupActivity instance, AuthIntegration authIntegration) {
        instance.authIntegration = authIntegration;
    }

    public static void injectSignInClientGetter(EmailSetupActivity instance,
                                                GoogleSignInClientGetter signInClientGetter) {
        instance.signInClientGetter = signInClientGetter;
    }
}
