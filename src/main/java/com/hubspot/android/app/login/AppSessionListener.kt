/*
 * Resets per-session state across the app's features when the auth layer reports session events.
 * When a session ends, onDestroy cancels in-flight HTTP calls on the session client, empties
 * repositories and the CRM database, unregisters the device for push, and passes the destroy on to
 * feature-level session listeners. A portal switch keeps the login and repositories but notifies
 * the same feature listeners and clears only the task, meeting and conversation-intelligence
 * state. Each collaborator sits behind a Provider and is fetched with get() only when an event
 * fires, not at construction.
 */
package com.hubspot.android.app.login

import android.content.Context

import com.hubspot.android.app.push.DeviceRegistrationManager
import com.hubspot.android.app.push.persistence.NotificationStatusRepository
import com.hubspot.android.auth.dependencies.SessionListener
import com.hubspot.android.auth.integration.SessionHttpClient
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.common.settings.HubSettingsRepository
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration
import com.hubspot.android.crm.persistence.CrmDatabase
import com.hubspot.android.crm.repositories.avatar.AvatarRepository
import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.personas.PersonasRepository
import com.hubspot.android.crm.repositories.teams.PortalTeamsRepository
import com.hubspot.android.crm.repositories.workers.purge.CrmCachePurgeSessionListener
import com.hubspot.android.crm.repositories.workers.sync.CrmCacheSyncSessionListener
import com.hubspot.android.sales.callerid.domain.sync.CallerIdSessionListener
import com.hubspot.android.sales.ci.integration.ConversationIntelligenceFeature
import com.hubspot.android.sales.meetings.integration.MeetingsFeature
import com.hubspot.android.sales.tasks.integration.TasksFeature

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class AppSessionListener @Inject constructor(
    private val deviceRegistrationManager: Provider<DeviceRegistrationManager>,
    private val gatesRepository: Provider<GatesRepository>,
    private val personasRepository: Provider<PersonasRepository>,
    private val hubSettingsRepository: Provider<HubSettingsRepository>,
    private val homeCurrencyStateRepository: Provider<MultiCurrencyRepository>,
    private val portalTeamsRepository: Provider<PortalTeamsRepository>,
    private val crmDatabase: Provider<CrmDatabase>,
    private val avatarRepository: Provider<AvatarRepository>,
    private val conversationsIntegration: Provider<ConversationsIntegration>,
    private val globalConnectionBar: Provider<GlobalConnectionBar>,
    private val notificationStatusRepository: Provider<NotificationStatusRepository>,
    @SessionHttpClient private val hubApiOkHttpClient: Provider<OkHttpClient>,
    private val callerIdSessionListener: Provider<CallerIdSessionListener>,
    private val crmCacheSyncSessionListener: Provider<CrmCacheSyncSessionListener>,
    private val crmCachePurgeSessionListener: Provider<CrmCachePurgeSessionListener>,
    private val tasksFeature: Provider<TasksFeature>,
    private val meetingsFeature: Provider<MeetingsFeature>,
    private val conversationIntelligenceFeature: Provider<ConversationIntelligenceFeature>,
    private val context: Context,
) : SessionListener {

    /**
     * Teardown for the end of a session. The calls run in order, top to bottom.
     */
    override fun onDestroy() {
        // This runs first, so queued and running calls on the session client are cancelled before
        // the stores below are emptied.
        hubApiOkHttpClient.get().dispatcher.cancelAll()
        gatesRepository.get().clear()
        personasRepository.get().clear()
        hubSettingsRepository.get().clear()
        // This empties every CRM table but keeps the database and its schema for the next session.
        crmDatabase.get().clearAllTables()
        avatarRepository.get().clearCache()
        portalTeamsRepository.get().clear()
        conversationsIntegration.get().clear()
        // The device's push registration is removed as part of tearing down the session.
        deviceRegistrationManager.get().unregister()
        globalConnectionBar.get().clear()
        homeCurrencyStateRepository.get().clear()
        notificationStatusRepository.get().clear()
        callerIdSessionListener.get().onDestroy()
        crmCacheSyncSessionListener.get().onDestroy()
        crmCachePurgeSessionListener.get().onDestroy()
        tasksFeature.get().clearCache()
        meetingsFeature.get().clearCache()
        // Conversation intelligence is the only step here that receives the injected Context.
        conversationIntelligenceFeature.get().onDestroy(context)
    }

    /**
     * portalId is not read here. Repositories, the database, the HTTP client and push registration
     * are left alone. Only the feature listeners and the tasks, meetings and
     * conversation-intelligence state are reset, the last with the same onDestroy call used at
     * logout.
     */
    override fun onPortalSelected(portalId: Int) {
        callerIdSessionListener.get().onPortalSelected()
        crmCacheSyncSessionListener.get().onPortalSelected()
        crmCachePurgeSessionListener.get().onPortalSelected()
        tasksFeature.get().clearCache()
        meetingsFeature.get().clearCache()
        conversationIntelligenceFeature.get().onDestroy(context)
    }
}
