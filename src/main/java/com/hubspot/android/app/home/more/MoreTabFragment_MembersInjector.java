/*
 * Fills the injectable fields of a MoreTabFragment from eight providers held for the injector's
 * lifetime. The constructor and create only store the providers, and injectMembers does the work.
 * It first sets the dagger.android injector through the DaggerFragment helper. It then assigns the
 * home, card scanner, conversations, tasks, conversation intelligence, CRM and forecasting
 * dependencies in that order. Each setter is public and static, so another injector can reuse one
 * without building this class.
 */
package com.hubspot.android.app.home.more;

import com.hubspot.android.bizcard.integration.BusinessCardScannerNavigator;
import com.hubspot.android.common.home.HomeNavigator;
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.marketing.forecasting.integration.ForecastingFeature;
import com.hubspot.android.sales.ci.integration.ConversationIntelligenceFeature;
import com.hubspot.android.sales.tasks.integration.TasksFeature;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MoreTabFragment_MembersInjector implements MembersInjector<MoreTabFragment> {
  /**
   * Supplies the dispatching injector that the fragment uses to inject its own children. It is
   * read once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<BusinessCardScannerNavigator> cardScannerNavigatorProvider;

  private final Provider<ConversationsIntegration> conversationsIntegrationProvider;

  private final Provider<TasksFeature> tasksFeatureProvider;

  private final Provider<ConversationIntelligenceFeature> conversationIntelligenceFeatureProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ForecastingFeature> forecastingFeatureProvider;

  /**
   * Performs no null checks, so a null provider surfaces only as a NullPointerException when
   * injectMembers calls its get().
   */
  public MoreTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BusinessCardScannerNavigator> cardScannerNavigatorProvider,
      Provider<ConversationsIntegration> conversationsIntegrationProvider,
      Provider<TasksFeature> tasksFeatureProvider,
      Provider<ConversationIntelligenceFeature> conversationIntelligenceFeatureProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ForecastingFeature> forecastingFeatureProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.cardScannerNavigatorProvider = cardScannerNavigatorProvider;
    this.conversationsIntegrationProvider = conversationsIntegrationProvider;
    this.tasksFeatureProvider = tasksFeatureProvider;
    this.conversationIntelligenceFeatureProvider = conversationIntelligenceFeatureProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.forecastingFeatureProvider = forecastingFeatureProvider;
  }

  /**
   * Equivalent to the constructor, but returns the injector typed as
   * MembersInjector<MoreTabFragment>.
   */
  public static MembersInjector<MoreTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BusinessCardScannerNavigator> cardScannerNavigatorProvider,
      Provider<ConversationsIntegration> conversationsIntegrationProvider,
      Provider<TasksFeature> tasksFeatureProvider,
      Provider<ConversationIntelligenceFeature> conversationIntelligenceFeatureProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ForecastingFeature> forecastingFeatureProvider) {
    return new MoreTabFragment_MembersInjector(androidInjectorProvider, homeNavigatorProvider, cardScannerNavigatorProvider, conversationsIntegrationProvider, tasksFeatureProvider, conversationIntelligenceFeatureProvider, crmNavigatorProvider, forecastingFeatureProvider);
  }

  /**
   * Each call asks every provider anew, so whether the fragment shares an instance with others
   * depends on how each binding is scoped, not on this class. If a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(MoreTabFragment instance) {
    // Goes through the DaggerFragment helper because the androidInjector field belongs to that
    // superclass, not to MoreTabFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectCardScannerNavigator(instance, cardScannerNavigatorProvider.get());
    injectConversationsIntegration(instance, conversationsIntegrationProvider.get());
    injectTasksFeature(instance, tasksFeatureProvider.get());
    injectConversationIntelligenceFeature(instance, conversationIntelligenceFeatureProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectForecastingFeature(instance, forecastingFeatureProvider.get());
  }

  /**
   * Writes the field directly, so homeNavigator and the other injected fields of MoreTabFragment
   * must stay non-private and visible within this package. Making one private breaks this class.
   */
  public static void injectHomeNavigator(MoreTabFragment instance, HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  /**
   * Like the other setters, this overwrites any value already present, so injecting the same
   * fragment twice replaces each dependency.
   */
  public static void injectCardScannerNavigator(MoreTabFragment instance,
      BusinessCardScannerNavigator cardScannerNavigator) {
    instance.cardScannerNavigator = cardScannerNavigator;
  }

  public static void injectConversationsIntegration(MoreTabFragment instance,
      ConversationsIntegration conversationsIntegration) {
    instance.conversationsIntegration = conversationsIntegration;
  }

  public static void injectTasksFeature(MoreTabFragment instance, TasksFeature tasksFeature) {
    instance.tasksFeature = tasksFeature;
  }

  public static void injectConversationIntelligenceFeature(MoreTabFragment instance,
      ConversationIntelligenceFeature conversationIntelligenceFeature) {
    instance.conversationIntelligenceFeature = conversationIntelligenceFeature;
  }

  public static void injectCrmNavigator(MoreTabFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  /**
   * This is the last assignment in injectMembers, and a null argument is stored as is, with no
   * check.
   */
  public static void injectForecastingFeature(MoreTabFragment instance,
      ForecastingFeature forecastingFeature) {
    instance.forecastingFeature = forecastingFeature;
  }
}
