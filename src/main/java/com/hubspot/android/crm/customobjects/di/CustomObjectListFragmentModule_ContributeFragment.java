/*
 * Registers an injector for CustomObjectListFragment with Dagger's Android injection. Its
 * subcomponent includes CustomObjectsViewModelModule, so that module's bindings exist only while
 * this fragment is injected. The @IntoMap binding files the subcomponent factory under the
 * fragment's class key for the framework to find.
 */
package com.hubspot.android.crm.customobjects.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.customobjects.list.CustomObjectListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds fragment class to a fragment-subcomponent.
 * The binding makes the framework inject dependencies in fragments
 */
@dagger.Module(subcomponents = CustomObjectListFragmentModule_ContributeFragment.CustomObjectListFragmentSubcomponent.class)
public abstract class CustomObjectListFragmentModule_ContributeFragment {

    private CustomObjectListFragmentModule_ContributeFragment() {}

    /**
     * FragmentScope ties scoped bindings to one subcomponent instance, which is created for one
     * fragment injection.
     */
    @FragmentScope
    @Subcomponent(modules = CustomObjectsViewModelModule.class)
    public interface CustomObjectListFragmentSubcomponent extends AndroidInjector<CustomObjectListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomObjectListFragment> {}

    }

    /**
     * The key is the fragment's exact class, so a subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomObjectListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomObjectListFragmentSubcomponent.Factory factory);
}
