/*
 * Fills the injectable fields of an EngagementViewFragment from six providers. injectMembers sets
 * the Android injector through HsFragmentBase_MembersInjector and the view-model factory through
 * HsFragment_MembersInjector, the helpers for the two base fragment layers. It then assigns the
 * navigator, read-only attachments, comments integration and gates repository with this class's
 * static inject methods. Each static method is a single field assignment and can be called alone
 * to set one dependency.
 */
package com.hubspot.android.crm.engagements.view;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.attachments.ReadOnlyAttachments;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration;
import com.hubspot.android.crm.repositories.CrmGatesRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EngagementViewFragment_MembersInjector implements MembersInjector<EngagementViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<EngagementViewViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ReadOnlyAttachments> readOnlyAttachmentsProvider;

  private final Provider<CommentsIntegration> commentsIntegrationProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  /**
   * Stores the providers without calling them; values are only fetched when injectMembers runs.
   */
  public EngagementViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<EngagementViewViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ReadOnlyAttachments> readOnlyAttachmentsProvider,
      Provider<CommentsIntegration> commentsIntegrationProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.readOnlyAttachmentsProvider = readOnlyAttachmentsProvider;
    this.commentsIntegrationProvider = commentsIntegrationProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor; it returns the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<EngagementViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<EngagementViewViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ReadOnlyAttachments> readOnlyAttachmentsProvider,
      Provider<CommentsIntegration> commentsIntegrationProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    return new EngagementViewFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, readOnlyAttachmentsProvider, commentsIntegrationProvider, crmGatesRepositoryProvider);
  }

  /**
   * Base-layer fields go first, followed by the fragment's own fields in declaration order. Each
   * provider's get() runs once per call, so the fragment receives the value current at injection
   * time rather than one held here.
   */
  @Override
  public void injectMembers(EngagementViewFragment instance) {
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    // The factory passed to the base layer is the one parameterised for EngagementViewViewModel.
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectReadOnlyAttachments(instance, readOnlyAttachmentsProvider.get());
    injectCommentsIntegration(instance, commentsIntegrationProvider.get());
    injectCrmGatesRepository(instance, crmGatesRepositoryProvider.get());
  }

  public static void injectCrmNavigator(EngagementViewFragment instance, CrmNavigator crmNavigator) {
    // These are plain field writes, so the target fields must be reachable from this package. No
    // null check is made, so a null from a provider is stored unchanged.
    instance.crmNavigator = crmNavigator;
  }

  public static void injectReadOnlyAttachments(EngagementViewFragment instance,
      ReadOnlyAttachments readOnlyAttachments) {
    instance.readOnlyAttachments = readOnlyAttachments;
  }

  public static void injectCommentsIntegration(EngagementViewFragment instance,
      CommentsIntegration commentsIntegration) {
    instance.commentsIntegration = commentsIntegration;
  }

  public static void injectCrmGatesRepository(EngagementViewFragment instance,
      CrmGatesRepository crmGatesRepository) {
    instance.crmGatesRepository = crmGatesRepository;
  }
}
