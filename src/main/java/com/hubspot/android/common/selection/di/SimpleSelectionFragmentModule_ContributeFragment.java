/*
 * Registers SimpleSelectionFragment for injection. Its fragment-scoped subcomponent, which
 * installs SimpleSelectionFragmentParamsModule, is bound through its factory into the class-keyed
 * map that AndroidInjector searches when a SimpleSelectionFragment asks to be injected.
 */
package com.hubspot.android.common.selection.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.common.selection.simple.SimpleSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
        SimpleSelectionFragmentModule_ContributeFragment.SimpleSelectionFragmentSubcomponent.class
    }
)
public abstract class SimpleSelectionFragmentModule_ContributeFragment {
    private SimpleSelectionFragmentModule_ContributeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SimpleSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SimpleSelectionFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
        modules = {
            SimpleSelectionFragmentParamsModule.class
        }
    )
    public interface SimpleSelectionFragmentSubcomponent extends AndroidInjector<SimpleSelectionFragment> {
        // The factory's create method takes the fragment instance, which then becomes available to
        // the subcomponent's bindings, such as the bundle provider.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SimpleSelectionFragment> {
        }
    }
}
