package com.hubspot.android.common.ocr.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.common.ocr.ui.camera.CameraFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module which declares an {@link AndroidInjector} subcomponent for the given fragment.
 */
@dagger.Module(
    subcomponents = CameraFragmentModule_ContributesCameraFragment.CameraFragmentSubcomponent.class
)
public abstract class CameraFragmentModule_ContributesCameraFragment {
    /**
     * Private and empty: the module is only read for its annotations and is never instantiated.
     */
    private CameraFragmentModule_ContributesCameraFragment() {
    }

    /**
     * Registers the factory under the CameraFragment class key. Injection of a CameraFragment
     * finds it there, and a duplicate key fails the graph.
     */
    @Binds
    @ClassKey(CameraFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Factory builder);

    /**
     * A subcomponent that implements the actual injection into
     * {@link CameraFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
        /**
         * A factory for {@link CameraFragmentSubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CameraFragment> {
        }
    }
}
