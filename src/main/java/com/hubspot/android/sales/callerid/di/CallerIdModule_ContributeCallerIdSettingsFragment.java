/*
 * Registers how CallerIdSettingsFragment gets injected through dagger.android. A subcomponent is
 * declared for the fragment, and its factory is bound into a map of AndroidInjector factories
 * keyed by class. When the fragment is injected, a lookup under its class finds this factory,
 * which builds the subcomponent that fills the fragment's members.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.presentation.ui.CallerIdSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module helps with injecting CallerIdSettingsFragment
 */
@dagger.Module(subcomponents = CallerIdModule_ContributeCallerIdSettingsFragment.CallerIdSettingsFragmentSubcomponent.class)
public abstract class CallerIdModule_ContributeCallerIdSettingsFragment {

    /**
     * The module is abstract and only declares bindings, so the private constructor keeps it from
     * being instantiated or subclassed.
     */
    private CallerIdModule_ContributeCallerIdSettingsFragment() {
        // no instance
    }

    /**
     * Places the subcomponent factory in the map under CallerIdSettingsFragment's class, and a
     * second binding under the same key would make the graph fail as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(CallerIdSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallerIdSettingsFragmentSubcomponent.Factory builder);

    /**
     * Scoped to one fragment instance, and it inherits its bindings from the component that
     * installs this module.
     */
    @Subcomponent
    public interface CallerIdSettingsFragmentSubcomponent extends AndroidInjector<CallerIdSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallerIdSettingsFragment> {
        }

    }
}
