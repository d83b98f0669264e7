/*
 * Lets dagger.android inject EmailVerificationActivity by binding its subcomponent factory into
 * the class-keyed injector map. The subcomponent installs only EmailVerificationViewModelModule,
 * which derives the verification parameter from the activity instance.
 */
package com.hubspot.android.auth.ui.signup.emailverification;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = EmailVerificationActivityModule_ContributeSignUpStepTwoActivity.EmailVerificationActivitySubcomponent.class
)
public abstract class EmailVerificationActivityModule_ContributeSignUpStepTwoActivity {
    private EmailVerificationActivityModule_ContributeSignUpStepTwoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(EmailVerificationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailVerificationActivitySubcomponent.Factory factory);

    /**
     * AndroidInjector binds the activity instance into this subcomponent, which is what makes
     * EmailVerificationActivity available to the module's provides method.
     */
    @ActivityScope
    @Subcomponent(
            modules = EmailVerificationViewModelModule.class
    )
    public interface EmailVerificationActivitySubcomponent extends AndroidInjector<EmailVerificationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EmailVerificationActivity> {

        }
    }
}
