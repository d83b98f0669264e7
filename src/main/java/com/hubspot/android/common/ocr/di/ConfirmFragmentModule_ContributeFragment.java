package com.hubspot.android.common.ocr.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.common.ocr.ui.confirm.ConfirmFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module which declares an {@link AndroidInjector} subcomponent for the given fragment.
 */
@dagger.Module(
    subcomponents = ConfirmFragmentModule_ContributeFragment.ConfirmFragmentSubcomponent.class
)
public abstract class ConfirmFragmentModule_ContributeFragment {
    /**
     * Private and empty: the module is only read for its annotations and is never instantiated.
     */
    private ConfirmFragmentModule_ContributeFragment() {
    }

    /**
     * Registers the factory under the ConfirmFragment class key. Injection of a ConfirmFragment
     * finds it there, and a duplicate key fails the graph.
     */
    @Binds
    @ClassKey(ConfirmFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmFragmentSubcomponent.Factory builder);

    /**
     * A subcomponent that implements the actual injection into
     * {@link ConfirmFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface ConfirmFragmentSubcomponent extends AndroidInjector<ConfirmFragment> {
        /**
         * A factory for {@link ConfirmFragmentSubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmFragment> {
        }
    }
}
