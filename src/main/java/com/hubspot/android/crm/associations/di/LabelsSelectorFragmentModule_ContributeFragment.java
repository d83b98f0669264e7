/*
 * Makes LabelsSelectorFragment injectable through Dagger Android. It declares a fragment-scoped
 * subcomponent backed by LabelsSelectorViewModelModule and binds that subcomponent's factory into
 * the injector map under LabelsSelectorFragment.class, where it is found when the fragment is
 * injected.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.associations.labels.LabelsSelectorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LabelsSelectorFragmentModule_ContributeFragment.LabelsSelectorFragmentSubcomponent.class
)
public abstract class LabelsSelectorFragmentModule_ContributeFragment {

    /**
     * The private constructor stops instantiation, since the class only declares bindings.
     */
    private LabelsSelectorFragmentModule_ContributeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(LabelsSelectorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        LabelsSelectorFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector binds the fragment instance inside this subcomponent, so modules
     * like LabelsSelectorViewModelModule can take the fragment as a parameter.
     */
    @FragmentScope
    @Subcomponent(modules = LabelsSelectorViewModelModule.class)
    public interface LabelsSelectorFragmentSubcomponent extends AndroidInjector<LabelsSelectorFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LabelsSelectorFragment> {
        }
    }
}
