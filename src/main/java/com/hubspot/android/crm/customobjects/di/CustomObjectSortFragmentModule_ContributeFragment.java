/*
 * Registers an injector for CustomObjectSortFragment with Dagger's Android injection. Its
 * subcomponent includes CustomObjectSortViewModelModule, so that module's bindings exist only
 * while this fragment is injected. The @IntoMap binding files the subcomponent factory under the
 * fragment's class key for the framework to find.
 */
package com.hubspot.android.crm.customobjects.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.customobjects.sort.CustomObjectSortFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds fragment class to a fragment-subcomponent.
 * The binding makes the framework inject dependencies in fragments
 */
@dagger.Module(subcomponents = CustomObjectSortFragmentModule_ContributeFragment.CustomObjectSortFragmentSubcomponent.class)
public abstract class CustomObjectSortFragmentModule_ContributeFragment {

    private CustomObjectSortFragmentModule_ContributeFragment() {}

    /**
     * FragmentScope ties scoped bindings to one subcomponent instance, which is created for one
     * fragment injection.
     */
    @FragmentScope
    @Subcomponent(modules = CustomObjectSortViewModelModule.class)
    public interface CustomObjectSortFragmentSubcomponent extends AndroidInjector<CustomObjectSortFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomObjectSortFragment> {}

    }

    /**
     * The key is the fragment's exact class, so a subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomObjectSortFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomObjectSortFragmentSubcomponent.Factory factory);
}
