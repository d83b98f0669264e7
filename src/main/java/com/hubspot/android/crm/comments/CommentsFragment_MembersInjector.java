/*
 * Fills the injected fields of an existing CommentsFragment, as Dagger's MembersInjector. Six
 * providers are held from construction. injectMembers resolves each one and writes the result into
 * the fragment. It first uses the base-class injectors for the Android injector and the view-model
 * factory. It then uses this class's static helpers for the interactor, navigator, editor builder
 * and monitor. The helpers assign the fields directly, so those fields must be visible to this
 * package.
 */
package com.hubspot.android.crm.comments;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.editor.CRMEditor;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  /**
   * This provider feeds the fragment's Android injector through HsFragmentBase_MembersInjector
   * rather than through a helper in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CommentsViewModel>> viewModelFactoryProvider;

  private final Provider<CommentsInteractor> commentsInteractorProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider;

  private final Provider<CommentsMonitor> monitorProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public CommentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CommentsViewModel>> viewModelFactoryProvider,
      Provider<CommentsInteractor> commentsInteractorProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<CommentsMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commentsInteractorProvider = commentsInteractorProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.crmEditorBuilderProvider = crmEditorBuilderProvider;
    this.monitorProvider = monitorProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CommentsViewModel>> viewModelFactoryProvider,
      Provider<CommentsInteractor> commentsInteractorProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<CommentsMonitor> monitorProvider) {
    return new CommentsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, commentsInteractorProvider, crmNavigatorProvider, crmEditorBuilderProvider, monitorProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // Base-class fields are set before the fragment's own, following the class hierarchy. Each
    // provider is called once per injectMembers, so a fragment injected twice receives freshly
    // resolved values.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each helper is public and static, so one field can be injected without a full injector
    // instance.
    injectCommentsInteractor(instance, commentsInteractorProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectCrmEditorBuilder(instance, crmEditorBuilderProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  public static void injectCommentsInteractor(CommentsFragment instance,
      CommentsInteractor commentsInteractor) {
    instance.commentsInteractor = commentsInteractor;
  }

  /**
   * Overwrites whatever navigator the fragment already holds.
   */
  public static void injectCrmNavigator(CommentsFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectCrmEditorBuilder(CommentsFragment instance,
      CRMEditor.Companion.CRMEditorBuilder crmEditorBuilder) {
    instance.crmEditorBuilder = crmEditorBuilder;
  }

  public static void injectMonitor(CommentsFragment instance, CommentsMonitor monitor) {
    instance.monitor = monitor;
  }
}
