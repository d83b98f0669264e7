/*
 * Registers PrimarySelectorFragment for Dagger Android injection. The module declares a
 * fragment-scoped subcomponent that uses PrimarySelectorViewModelModule and puts its factory in
 * the injector map keyed by PrimarySelectorFragment.class, so the factory is found when the
 * fragment requests injection.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.associations.primary.PrimarySelectorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PrimarySelectorFragmentModule_ContributeFragment.PrimarySelectorFragmentSubcomponent.class
)
public abstract class PrimarySelectorFragmentModule_ContributeFragment {

    /**
     * Nothing constructs this module, because its bindings are abstract declarations.
     */
    private PrimarySelectorFragmentModule_ContributeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PrimarySelectorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        PrimarySelectorFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings inside this subcomponent last as long as the one fragment it injects.
     */
    @FragmentScope
    @Subcomponent(modules = PrimarySelectorViewModelModule.class)
    public interface PrimarySelectorFragmentSubcomponent extends AndroidInjector<PrimarySelectorFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrimarySelectorFragment> {
        }
    }
}
