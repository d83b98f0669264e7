/*
 * Registers AssociationsViewAllFragment for Dagger Android injection. It declares a
 * fragment-scoped subcomponent that uses AssociationsViewAllViewModelModule and binds that
 * subcomponent's factory into the injector map under the fragment's class. Injecting the fragment
 * then resolves its dependencies within that scope.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.associations.all.AssociationsViewAllFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AssociationsViewAllFragmentModule_ContributeFragment.AssociationsViewAllFragmentSubcomponent.class
)
public abstract class AssociationsViewAllFragmentModule_ContributeFragment {
    /**
     * The module is never instantiated and only carries declarations.
     */
    private AssociationsViewAllFragmentModule_ContributeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AssociationsViewAllFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AssociationsViewAllFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope ties scoped bindings to one subcomponent, so each injected fragment gets its
     * own scoped instances.
     */
    @FragmentScope
    @dagger.Subcomponent(modules = AssociationsViewAllViewModelModule.class)
    public interface AssociationsViewAllFragmentSubcomponent extends AndroidInjector<AssociationsViewAllFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssociationsViewAllFragment> {
        }
    }
}
