/*
 * Registers an injector for CustomObjectFilterFragment with Dagger's Android injection. Its
 * subcomponent includes CustomObjectFilterViewModelModule, which supplies the filter params and is
 * reachable only while this fragment is injected. The @IntoMap binding files the subcomponent
 * factory under the fragment's class key for the framework to look up.
 */
package com.hubspot.android.crm.customobjects.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.customobjects.filter.CustomObjectFilterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds fragment class to a fragment-subcomponent.
 * The binding makes the framework inject dependencies in fragments
 */
@dagger.Module(subcomponents = CustomObjectsFilterFragmentModule_ContributeFragment.CustomObjectFilterFragmentSubcomponent.class)
public abstract class CustomObjectsFilterFragmentModule_ContributeFragment {

    private CustomObjectsFilterFragmentModule_ContributeFragment() {}

    /**
     * FragmentScope ties scoped bindings to one subcomponent instance, which is created for one
     * fragment injection.
     */
    @FragmentScope
    @Subcomponent(modules = CustomObjectFilterViewModelModule.class)
    public interface CustomObjectFilterFragmentSubcomponent extends AndroidInjector<CustomObjectFilterFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomObjectFilterFragment> {}

    }

    /**
     * The key is the fragment's exact class, so a subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomObjectFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomObjectFilterFragmentSubcomponent.Factory factory);
}
