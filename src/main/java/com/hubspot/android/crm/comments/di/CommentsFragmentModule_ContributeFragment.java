/*
 * Registers CommentsFragment for Dagger Android injection. The fragment's class is the map key for
 * a subcomponent factory, and that subcomponent builds the fragment's dependencies from
 * CommentsViewModelModule within one fragment scope.
 */
package com.hubspot.android.crm.comments.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.comments.CommentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommentsFragmentModule_ContributeFragment.CommentsFragmentSubcomponent.class)
public abstract class CommentsFragmentModule_ContributeFragment {
    private CommentsFragmentModule_ContributeFragment() {}

    /**
     * Puts the subcomponent factory into the injector-factory map under CommentsFragment's class,
     * so a dispatching injector can look it up by the fragment's type.
     */
    @Binds
    @IntoMap
    @ClassKey(CommentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = CommentsViewModelModule.class)
    public interface CommentsFragmentSubcomponent extends AndroidInjector<CommentsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommentsFragment> {}
    }
}
