/*
 * Registers a dagger.android injector for QuotesView: its subcomponent factory goes into the
 * class-keyed map, and each injection of a QuotesView builds a new QuotesViewSubcomponent for it.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.quotes.view.QuotesView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HsKeyboardModule_ContributesQuotesView.QuotesViewSubcomponent.class)
public abstract class HsKeyboardModule_ContributesQuotesView {
  /**
   * The private constructor prevents instances.
   */
  private HsKeyboardModule_ContributesQuotesView() {}

  /**
   * The key is QuotesView.class; injection looks the factory up by the view's class.
   */
  @Binds
  @IntoMap
  @ClassKey(QuotesView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuotesViewSubcomponent.Factory builder);

  @Subcomponent
  public interface QuotesViewSubcomponent extends AndroidInjector<QuotesView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuotesView> {}
  }
}
