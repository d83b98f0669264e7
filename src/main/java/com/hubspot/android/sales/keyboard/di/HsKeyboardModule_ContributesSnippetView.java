/*
 * Registers SnippetsView with dagger.android: its subcomponent factory is placed in the injector
 * map keyed by SnippetsView.class, and each injection builds a new SnippetsViewSubcomponent for
 * that view.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.snippets.ui.SnippetsView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HsKeyboardModule_ContributesSnippetView.SnippetsViewSubcomponent.class
)
public abstract class HsKeyboardModule_ContributesSnippetView {
  /**
   * The private constructor prevents instances.
   */
  private HsKeyboardModule_ContributesSnippetView() {}

  /**
   * A lookup for a class with no entry in this map finds no factory, so this key must match the
   * view's class exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(SnippetsView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SnippetsViewSubcomponent.Factory builder);

  @Subcomponent
  public interface SnippetsViewSubcomponent extends AndroidInjector<SnippetsView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SnippetsView> {}
  }
}
