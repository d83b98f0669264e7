/*
 * Registers a Dagger subcomponent for EmailSetupActivity so dagger.android can inject that
 * activity. The binding method puts the subcomponent's factory into a map keyed by the activity
 * class, where a dispatching injector finds it. The subcomponent adds the sign-up client bindings
 * and the supplementary module for that activity's scope.
 */
package com.hubspot.android.auth.ui.signup.emailsetup;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.auth.di.SignUpClientModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = EmailSetupActivityModule_ContributeSignUpStepOneActivity.EmailSetupActivitySubcomponent.class
)
public abstract class EmailSetupActivityModule_ContributeSignUpStepOneActivity {
    /**
     * Private constructor: the class only holds Dagger declarations and is never instantiated.
     */
    private EmailSetupActivityModule_ContributeSignUpStepOneActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(EmailSetupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailSetupActivitySubcomponent.Factory factory);

    /**
     * Bindings scoped with ActivityScope are shared within one subcomponent instance, so one
     * activity sees a single copy of each.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    SignUpClientModule.class,
                    EmailSetupActivitySupplementaryModule.class
            }
    )
    public interface EmailSetupActivitySubcomponent extends AndroidInjector<EmailSetupActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EmailSetupActivity> {

        }
    }
}
