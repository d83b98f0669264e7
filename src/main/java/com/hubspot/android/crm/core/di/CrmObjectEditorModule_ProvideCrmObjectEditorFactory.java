/*
 * Binds the CrmObjectEditor interface to its CrmObjectEditorImpl. get() obtains an impl from its
 * provider and passes it through CrmObjectEditorModule.provideCrmObjectEditor, whose result is
 * returned as the interface type. The module method decides the final object; this factory only
 * orders the lookup and the null check.
 */
package com.hubspot.android.crm.core.di;

import com.hubspot.android.crm.core.CrmObjectEditorImpl;
import com.hubspot.android.crm.integration.CrmObjectEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmObjectEditorModule_ProvideCrmObjectEditorFactory implements Factory<CrmObjectEditor> {
  private final CrmObjectEditorModule module;

  /**
   * Source of the concrete editor, which each get() call draws from once.
   */
  private final Provider<CrmObjectEditorImpl> crmObjectsEditorProvider;

  public CrmObjectEditorModule_ProvideCrmObjectEditorFactory(CrmObjectEditorModule module,
      Provider<CrmObjectEditorImpl> crmObjectsEditorProvider) {
    this.module = module;
    this.crmObjectsEditorProvider = crmObjectsEditorProvider;
  }

  @Override
  public CrmObjectEditor get() {
    return provideCrmObjectEditor(module, crmObjectsEditorProvider.get());
  }

  public static CrmObjectEditorModule_ProvideCrmObjectEditorFactory create(
      CrmObjectEditorModule module,
      Provider<CrmObjectEditorImpl> crmObjectsEditorProvider) {
    return new CrmObjectEditorModule_ProvideCrmObjectEditorFactory(module, crmObjectsEditorProvider);
  }

  public static CrmObjectEditor provideCrmObjectEditor(CrmObjectEditorModule instance,
      CrmObjectEditorImpl crmObjectsEditor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and
    // otherwise returns the editor as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCrmObjectEditor(crmObjectsEditor));
  }
}
