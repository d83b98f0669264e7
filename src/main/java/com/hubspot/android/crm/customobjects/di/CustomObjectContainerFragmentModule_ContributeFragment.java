/*
 * Registers an injector for CustomObjectContainerFragment with Dagger's Android injection. The
 * subcomponent interface fixes what type can be injected, and the abstract binding files its
 * factory in a map keyed by the fragment's class, where the framework looks it up when the
 * fragment asks to be injected.
 */
package com.hubspot.android.crm.customobjects.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.customobjects.container.CustomObjectContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds fragment class to a fragment-subcomponent.
 * The binding makes the framework inject dependencies in fragments
 */
@dagger.Module(subcomponents = CustomObjectContainerFragmentModule_ContributeFragment.CustomObjectContainerFragmentSubcomponent.class)
public abstract class CustomObjectContainerFragmentModule_ContributeFragment {

    /**
     * Private constructor, because the class only carries Dagger declarations and is never
     * instantiated.
     */
    private CustomObjectContainerFragmentModule_ContributeFragment() {}

    /**
     * Lists no modules, so the fragment can only receive bindings that are visible from the parent
     * component.
     */
    @FragmentScope
    @Subcomponent()
    public interface CustomObjectContainerFragmentSubcomponent extends AndroidInjector<CustomObjectContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomObjectContainerFragment> {}

    }

    /**
     * Puts the subcomponent factory into the class-keyed map. Without this entry, injecting this
     * fragment finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomObjectContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CustomObjectContainerFragmentModule_ContributeFragment.CustomObjectContainerFragmentSubcomponent.Factory factory);
}
