/*
 * Registers SimpleMultiSelectionFragment with Dagger's Android injection by binding its
 * subcomponent factory into the class-keyed injector factory map. The fragment-scoped subcomponent
 * installs SimpleMultiSelectionFragmentParamsModule, whose bundle provider needs the fragment
 * itself; the subcomponent gets that fragment when its injector is created.
 */
package com.hubspot.android.common.selection.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.common.selection.multi.simple.SimpleMultiSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
        SimpleMultiSelectionFragmentModule_ContributeFragment.SimpleMultiSelectionFragmentSubcomponent.class
    }
)
public abstract class SimpleMultiSelectionFragmentModule_ContributeFragment {
    private SimpleMultiSelectionFragmentModule_ContributeFragment() {}

    // @ClassKey makes the fragment class the map key, so each fragment class can have only one
    // such binding in the map.
    @Binds
    @IntoMap
    @ClassKey(SimpleMultiSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SimpleMultiSelectionFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
        modules = {
            SimpleMultiSelectionFragmentParamsModule.class
        }
    )
    public interface SimpleMultiSelectionFragmentSubcomponent extends AndroidInjector<SimpleMultiSelectionFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SimpleMultiSelectionFragment> {
        }
    }
}
