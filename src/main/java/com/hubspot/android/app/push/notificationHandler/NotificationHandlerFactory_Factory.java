/*
 * Builds a NotificationHandlerFactory from five dependencies: a troubleshooting notification
 * repository, the notification status repository, a session repository, and the conversations and
 * comments integrations. Each dependency is held as a Provider and is resolved only when get() is
 * called. The values are then passed to the constructor through newInstance in the same order.
 * create() and the public constructor are two ways to build this factory, and newInstance lets
 * callers build the target directly from values they already hold.
 */
package com.hubspot.android.app.push.notificationHandler;

import com.hubspot.android.app.push.persistence.NotificationStatusRepository;
import com.hubspot.android.app.settings.notifications.TroubleshootingNotificationRepository;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration;
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandlerFactory_Factory implements Factory<NotificationHandlerFactory> {
  /**
   * Providers are kept instead of values, so lazy creation and scoping stay with whoever supplies
   * them; each get() calls every provider once.
   */
  private final Provider<TroubleshootingNotificationRepository> troubleshootingNotificationRepositoryProvider;

  private final Provider<NotificationStatusRepository> notificationStatusRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConversationsIntegration> conversationsIntegrationProvider;

  private final Provider<CommentsIntegration> commentsIntegrationProvider;

  public NotificationHandlerFactory_Factory(
      Provider<TroubleshootingNotificationRepository> troubleshootingNotificationRepositoryProvider,
      Provider<NotificationStatusRepository> notificationStatusRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConversationsIntegration> conversationsIntegrationProvider,
      Provider<CommentsIntegration> commentsIntegrationProvider) {
    this.troubleshootingNotificationRepositoryProvider = troubleshootingNotificationRepositoryProvider;
    this.notificationStatusRepositoryProvider = notificationStatusRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.conversationsIntegrationProvider = conversationsIntegrationProvider;
    this.commentsIntegrationProvider = commentsIntegrationProvider;
  }

  @Override
  public NotificationHandlerFactory get() {
    // Arguments are resolved left to right in constructor order. If a provider throws,
    // construction stops before any handler factory exists. Nothing is cached here, so each get()
    // yields a new NotificationHandlerFactory.
    return newInstance(troubleshootingNotificationRepositoryProvider.get(), notificationStatusRepositoryProvider.get(), sessionRepositoryProvider.get(), conversationsIntegrationProvider.get(), commentsIntegrationProvider.get());
  }

  public static NotificationHandlerFactory_Factory create(
      Provider<TroubleshootingNotificationRepository> troubleshootingNotificationRepositoryProvider,
      Provider<NotificationStatusRepository> notificationStatusRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConversationsIntegration> conversationsIntegrationProvider,
      Provider<CommentsIntegration> commentsIntegrationProvider) {
    return new NotificationHandlerFactory_Factory(troubleshootingNotificationRepositoryProvider, notificationStatusRepositoryProvider, sessionRepositoryProvider, conversationsIntegrationProvider, commentsIntegrationProvider);
  }

  public static NotificationHandlerFactory newInstance(
      TroubleshootingNotificationRepository troubleshootingNotificationRepository,
      NotificationStatusRepository notificationStatusRepository,
      SessionRepository sessionRepository, ConversationsIntegration conversationsIntegration,
      CommentsIntegration commentsIntegration) {
    // The parameter order must match the NotificationHandlerFactory constructor; all five types
    // differ, so swapped arguments would fail to compile.
    return new NotificationHandlerFactory(troubleshootingNotificationRepository, notificationStatusRepository, sessionRepository, conversationsIntegration, commentsIntegration);
  }
}
