/*
 * Registers how TemplateFragment gets injected through Dagger's Android injector. The
 * subcomponent's factory goes into a multibound map keyed by the fragment class. Each injection
 * builds a fragment-scoped graph that includes TemplateFolderParamsModule.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.email.ui.template.TemplateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TemplateFragmentsModule_ContributesTemplateFolderFragment.TemplateFragmentSubcomponent.class
)
public abstract class TemplateFragmentsModule_ContributesTemplateFolderFragment {
  /**
   * The class is only a module holder, so the private constructor keeps it from being
   * instantiated.
   */
  private TemplateFragmentsModule_ContributesTemplateFolderFragment() {}

  /**
   * Because of the TemplateFragment.class key, a lookup for that fragment finds this
   * Subcomponent.Factory, even though the parameter is named builder.
   */
  @Binds
  @IntoMap
  @ClassKey(TemplateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemplateFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = TemplateFolderParamsModule.class
  )
  public interface TemplateFragmentSubcomponent extends AndroidInjector<TemplateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TemplateFragment> { }
  }
}
