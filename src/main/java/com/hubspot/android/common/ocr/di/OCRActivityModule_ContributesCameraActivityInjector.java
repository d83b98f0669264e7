/*
 * Registers OCRActivity with dagger.android's injector map. The binding method puts the activity
 * subcomponent's factory into a map keyed by OCRActivity's class, so a dispatching injector can
 * look it up when the activity is injected. Each subcomponent created this way is activity-scoped
 * and installs the five listed modules, whose bindings are visible only inside that activity's
 * graph.
 */
package com.hubspot.android.common.ocr.di;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.common.ocr.ui.OCRActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module which declares an {@link AndroidInjector} subcomponent for the given activity.
 */
@dagger.Module(
    subcomponents = OCRActivityModule_ContributesCameraActivityInjector.OCRActivitySubcomponent.class
)
public abstract class OCRActivityModule_ContributesCameraActivityInjector {
    /**
     * The private constructor keeps this class from being instantiated, since it holds only
     * abstract binding declarations.
     */
    private OCRActivityModule_ContributesCameraActivityInjector() {
    }

    @Binds
    @ClassKey(OCRActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OCRActivitySubcomponent.Factory builder);

    /**
     * A subcomponent that implements the actual injection into
     * {@link com.hubspot.android.common.ocr.ui.OCRActivity}.
     */
    @ActivityScope
    @Subcomponent(
        modules = {
            OCRViewModelModule.class,
            AttachmentFragmentModule.class,
            CameraFragmentModule.class,
            ConfirmFragmentModule.class,
            OCRNavigatorModule.class
        }
    )
    public interface OCRActivitySubcomponent extends AndroidInjector<OCRActivity> {
        /**
         * A factory for {@link OCRActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OCRActivity> {
        }
    }
}
