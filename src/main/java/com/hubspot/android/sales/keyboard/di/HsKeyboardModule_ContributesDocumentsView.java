/*
 * Makes DocumentsView injectable through dagger.android by adding its subcomponent factory to the
 * class-keyed injector map. Each injection creates a new DocumentsViewSubcomponent, which fills
 * the view's injected members.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.documents.DocumentsView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HsKeyboardModule_ContributesDocumentsView.DocumentsViewSubcomponent.class)
public abstract class HsKeyboardModule_ContributesDocumentsView {
  /**
   * The private constructor prevents instances; only the annotations matter.
   */
  private HsKeyboardModule_ContributesDocumentsView() {}

  /**
   * The key is DocumentsView.class, so two modules binding the same key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentsView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentsViewSubcomponent.Factory builder);

  @Subcomponent
  public interface DocumentsViewSubcomponent extends AndroidInjector<DocumentsView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentsView> {}
  }
}
