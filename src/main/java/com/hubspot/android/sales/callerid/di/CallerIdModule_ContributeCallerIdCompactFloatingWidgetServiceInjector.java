/*
 * Registers an injector for CallerIdCompactWidgetService: a multibinding maps that class to a
 * subcomponent factory, which builds a subcomponent that injects the service's fields.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.presentation.ui.CallerIdCompactWidgetService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CallerIdModule_ContributeCallerIdCompactFloatingWidgetServiceInjector.CallerIdCompactWidgetServiceSubcomponent.class
)
public abstract class CallerIdModule_ContributeCallerIdCompactFloatingWidgetServiceInjector {
  /**
   * Private constructor: the module is only read for its annotations and is never instantiated.
   */
  private CallerIdModule_ContributeCallerIdCompactFloatingWidgetServiceInjector() {}

  /**
   * Adds the subcomponent factory to the map of injector factories keyed by class, so an injection
   * request for this service finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(CallerIdCompactWidgetService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallerIdCompactWidgetServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CallerIdCompactWidgetServiceSubcomponent extends AndroidInjector<CallerIdCompactWidgetService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallerIdCompactWidgetService> {
    }
  }
}
