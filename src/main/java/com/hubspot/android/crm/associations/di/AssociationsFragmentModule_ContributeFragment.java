/*
 * Registers AssociationsFragment with Dagger's Android injection. The module declares a
 * fragment-scoped subcomponent and binds its factory into a map keyed by the fragment's class.
 * When the fragment asks to be injected, Dagger looks up its class in that map, builds the
 * subcomponent, and fills the fragment with bindings from AssociationsViewModelModule.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.associations.AssociationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AssociationsFragmentModule_ContributeFragment.AssociationsFragmentSubcomponent.class
)
public abstract class AssociationsFragmentModule_ContributeFragment {

    /**
     * The private constructor blocks instances, since the module holds only abstract binding
     * declarations.
     */
    private AssociationsFragmentModule_ContributeFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector-factory map under
     * AssociationsFragment.class, so each fragment class gets exactly one entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AssociationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AssociationsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = AssociationsViewModelModule.class)
    public interface AssociationsFragmentSubcomponent extends AndroidInjector<AssociationsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssociationsFragment> {
        }
    }
}
