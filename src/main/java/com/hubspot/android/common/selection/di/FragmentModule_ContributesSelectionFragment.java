/*
 * Registers SelectionFragment with Dagger's Android injection. The module declares a
 * fragment-scoped subcomponent and binds that subcomponent's factory into the map keyed by
 * fragment class, where AndroidInjector looks up how to inject a SelectionFragment. The
 * subcomponent installs SelectionFragmentParamsModule, so what that module provides belongs to the
 * fragment's own injection graph.
 */
package com.hubspot.android.common.selection.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.common.selection.view.SelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
        FragmentModule_ContributesSelectionFragment.SelectionFragmentSubcomponent.class
    }
)
public abstract class FragmentModule_ContributesSelectionFragment {
    private FragmentModule_ContributesSelectionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SelectionFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
        modules = {
            SelectionFragmentParamsModule.class
        }
    )
    public interface SelectionFragmentSubcomponent extends AndroidInjector<SelectionFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelectionFragment> {
        }
    }
}
