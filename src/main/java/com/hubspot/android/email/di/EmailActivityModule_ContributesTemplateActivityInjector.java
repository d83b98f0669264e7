/*
 * Registers an activity-scoped Dagger subcomponent for TemplateActivity in the class-keyed map of
 * AndroidInjector factories. Injecting a TemplateActivity then resolves through its class. Its
 * graph adds the template fragments, navigator and params modules.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.email.ui.template.TemplateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EmailActivityModule_ContributesTemplateActivityInjector.TemplateActivitySubcomponent.class
)
public abstract class EmailActivityModule_ContributesTemplateActivityInjector {
  private EmailActivityModule_ContributesTemplateActivityInjector() {}

  /**
   * Maps the TemplateActivity class to this subcomponent's factory, so the map lookup at injection
   * time creates one subcomponent per activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(TemplateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemplateActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
          TemplateFragmentsModule.class,
          TemplateNavigatorModule.class,
          TemplateParamsModule.class
      }
  )
  public interface TemplateActivitySubcomponent extends AndroidInjector<TemplateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TemplateActivity> {}
  }
}
