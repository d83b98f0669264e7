package com.hubspot.android.common.ocr.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.common.ocr.ui.attachment.AttachmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module which declares an {@link AndroidInjector} subcomponent for the given fragment.
 */
@dagger.Module(
    subcomponents = AttachmentFragmentModule_ContributesAttachmentFragment.AttachmentFragmentSubcomponent.class
)
public abstract class AttachmentFragmentModule_ContributesAttachmentFragment {
    /**
     * Private and empty: the module is only read for its annotations and is never instantiated.
     */
    private AttachmentFragmentModule_ContributesAttachmentFragment() {
    }

    /**
     * Registers the subcomponent factory in the class-keyed injector map, so injecting an
     * AttachmentFragment looks its factory up by class. A second binding under the same key fails
     * the graph.
     */
    @Binds
    @ClassKey(AttachmentFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentFragmentSubcomponent.Factory builder);

    /**
     * A subcomponent that implements the actual injection into
     * {@link AttachmentFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface AttachmentFragmentSubcomponent extends AndroidInjector<AttachmentFragment> {
        /**
         * A factory for {@link AttachmentFragmentSubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AttachmentFragment> {
        }
    }
}
