/*
 * Fills the injectable fields of an EngagementEditActivity from five providers. injectMembers
 * first hands the injector and view-model factory to the HsActivity_MembersInjector helpers, which
 * set the fields the base activity declares. It then assigns the editor builder, session
 * repository and monitor through the static inject methods below. Each of those static methods can
 * also be called on its own to set a single field without building this class.
 */
package com.hubspot.android.crm.engagements.edit;

import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.editor.CRMEditor;
import com.hubspot.android.crm.engagements.EngagementsMonitor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EngagementEditActivity_MembersInjector implements MembersInjector<EngagementEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<EngagementEditViewModel>> viewModelFactoryProvider;

  private final Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<EngagementsMonitor> monitorProvider;

  public EngagementEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<EngagementEditViewModel>> viewModelFactoryProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EngagementsMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmEditorBuilderProvider = crmEditorBuilderProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  /**
   * Static counterpart of the constructor, returning the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<EngagementEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<EngagementEditViewModel>> viewModelFactoryProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EngagementsMonitor> monitorProvider) {
    return new EngagementEditActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, crmEditorBuilderProvider, sessionRepositoryProvider, monitorProvider);
  }

  /**
   * Base-class fields are set before the activity's own. Each provider is read once per call, so
   * every activity gets whatever its provider returns at that moment rather than a value stored in
   * this injector.
   */
  @Override
  public void injectMembers(EngagementEditActivity instance) {
    HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmEditorBuilder(instance, crmEditorBuilderProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  public static void injectCrmEditorBuilder(EngagementEditActivity instance,
      CRMEditor.Companion.CRMEditorBuilder crmEditorBuilder) {
    // Writes straight to the field, so the field must be visible from this package rather than
    // private. No null check is made: a null from the provider is stored as-is.
    instance.crmEditorBuilder = crmEditorBuilder;
  }

  public static void injectSessionRepository(EngagementEditActivity instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectMonitor(EngagementEditActivity instance, EngagementsMonitor monitor) {
    instance.monitor = monitor;
  }
}
