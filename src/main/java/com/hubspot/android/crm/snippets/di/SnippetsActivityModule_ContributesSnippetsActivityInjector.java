/*
 * Registers how SnippetsActivity gets injected. The abstract binding places the subcomponent's
 * Factory into Dagger's map of AndroidInjector factories keyed by SnippetsActivity.class, where
 * dagger.android looks it up by the activity's class. The subcomponent is activity-scoped and
 * installs the fragment and navigator modules, so their scoped bindings live as long as one
 * injected activity's subcomponent.
 */
package com.hubspot.android.crm.snippets.di;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.crm.snippets.ui.SnippetsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SnippetsActivityModule_ContributesSnippetsActivityInjector.SnippetsActivitySubcomponent.class
)
public abstract class SnippetsActivityModule_ContributesSnippetsActivityInjector {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private SnippetsActivityModule_ContributesSnippetsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SnippetsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SnippetsActivitySubcomponent.Factory builder);

  /**
   * Each injection through the factory creates a fresh subcomponent, so ActivityScope objects are
   * shared within one activity and not across activities.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
        SnippetsFragmentModule.class,
        SnippetsNavigatorModule.class
      }
  )
  public interface SnippetsActivitySubcomponent extends AndroidInjector<SnippetsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SnippetsActivity> {
    }
  }
}
