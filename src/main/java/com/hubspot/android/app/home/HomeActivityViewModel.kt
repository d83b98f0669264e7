/*
 * Decides which tabs and More-menu entries the home screen shows for the signed-in user. Tabs are
 * computed once, on first access, from the session user's scopes, and the More tab always comes
 * last. Its items come from scopes, gate checks, custom-object presence and conversations access.
 * moreItems reads those items back out of the tab list, so the two stay consistent. Creating the
 * ViewModel also logs a session with the feedback integration.
 */
package com.hubspot.android.app.home

import androidx.lifecycle.ViewModel

import com.hubspot.android.app.home.more.MoreItem
import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.models.Session
import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.common.feedback.integration.FeedbackIntegration
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class HomeActivityViewModel @Inject constructor(
        private val session: Session,
        private val conversationsIntegration: ConversationsIntegration,
        private val feedbackIntegration: FeedbackIntegration,
        private val gatesRepository: GatesRepository
) : ViewModel() {

    init {
        feedbackIntegration.logSession()
    }

    sealed class Tab {
        object Today : Tab()
        object Contacts : Tab()
        object Deals : Tab()
        object Tasks : Tab()
        object Tickets : Tab()
        object ActivityFeed : Tab()
        object Settings : Tab()
        data class More(val items: List<MoreItem>) : Tab()
    }

    private val disposables = CompositeDisposable()

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first access must not race across threads,
     * and the gate lookups inside run synchronously at that moment. Example: with only
     * CONTACTS_ACCESS and SALES_TASKS_ACCESS the result is Today, Contacts, then More with TASKS
     * as its first item.
     */
    val tabs: List<Tab> by lazy(LazyThreadSafetyMode.NONE) {
        val scopes = session.user.scopes
        return@lazy listOfNotNull(
                Tab.Today,
                Tab.Contacts.takeIf { User.Scope.CONTACTS_ACCESS in scopes },
                Tab.Deals.takeIf { User.Scope.SALES_DEALS_ACCESS in scopes },
                Tab.ActivityFeed.takeIf { User.Scope.SALES_STREAM_ACCESS in scopes }
        ) + buildMoreTab(listOfNotNull(
                Tab.Tasks.takeIf { User.Scope.SALES_TASKS_ACCESS in scopes }
        ))
    }

    /**
     * tabs always ends with a More tab, so this returns that tab's items. firstOrNull and orEmpty
     * only cover a list without one.
     */
    val moreItems: List<MoreItem> by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy (tabs.firstOrNull { it is Tab.More } as? Tab.More)?.items.orEmpty()
    }

    /**
     * Items derived from tabs come first, then the fixed and conditional entries, with SETTINGS
     * always last. TICKETS and SCAN_CARD are added with no condition.
     */
    private fun buildMoreTab(list: List<Tab>) = Tab.More(
            items = buildList {
                addAll(
                        list.map {
                            when (it) {
                                is Tab.Tasks -> MoreItem.TASKS
                                else -> null
                            }
                        }.filterNotNull()
                )
                addAll(
                        listOfNotNull(
                                MoreItem.CALL_LIST.takeIf { isUngatedForConversationIntelligence() },
                                MoreItem.TICKETS,
                                MoreItem.SCAN_CARD,
                                MoreItem.CUSTOM_OBJECTS.takeIf { session.hasCustomObjects },
                                MoreItem.CONVERSATIONS_WEBVIEW.takeIf { conversationsIntegration.hasAccessToConversations() },
                                MoreItem.FORECASTING.takeIf { isForecastingAvailable() },
                                MoreItem.SETTINGS
                        )
                )
            }.toMutableList()
    )

    private fun isUngatedForConversationIntelligence() =
            gatesRepository.syncUngatedFor(Gate.CONVERSATIONS_INTELLIGENCE)

    /**
     * Both the gate and at least one of the two forecasting scopes are required. The gate is
     * checked first, so the scopes are read only when the gate is open.
     */
    private fun isForecastingAvailable(): Boolean {
        return gatesRepository.syncUngatedFor(Gate.FORECASTING_MORE_TAB) &&
                (session.user.hasScope(User.Scope.FORECASTING_ACCESS) ||
                        session.user.hasScope(User.Scope.FORECASTING_EDIT))
    }

    /**
     * Clears the subscriptions before the base class finishes its teardown.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
