/*
 * Holds the signed-in user, the account list and the selected portal id, all guarded by one lock
 * on this instance. Changes are mirrored into SessionCache, and user and current-account changes
 * are pushed to two BehaviorProcessors. The constructor seeds state from the user config and falls
 * back to cached values. Order matters: setCurrentPortalId looks up the portal in the accounts
 * list, so accounts must be set first, as init and clear do.
 */
package com.hubspot.android.auth.repositories

import com.hubspot.android.auth.api.AccountsClient
import com.hubspot.android.auth.cache.SessionCache
import com.hubspot.android.auth.integration.model.Scope
import com.hubspot.android.auth.models.SimpleAccount
import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.network.integration.environment.Hublet
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class SessionRepository @Inject constructor(
    private val cache: SessionCache,
    private val accountClientProvider: Provider<AccountsClient>,
    userConfigRepository: UserConfigRepository
) {
    /**
     * After init runs, each processor already holds a value, because setUser and
     * setCurrentPortalId emit on every call. New subscribers get that latest value at once.
     */
    private val _currentUserInfo = BehaviorProcessor.create<UserValue>()
    private val _currentPortalInfo = BehaviorProcessor.create<SimpleAccountValue>()

    /**
     * Derived from userField through User.fromUserConfig, and kept in step only by setUser.
     */
    private var legacyUserField: User? = null
    private var userField: com.hubspot.android.auth.integration.model.User? = null
    private var accountsField: List<SimpleAccount>? = null
    private var currentPortalIdField: Int? = null

    // Property access for Kotlin callers, through the same locked getters and setters below.
    val legacyUser: User?
        @JvmName("legacyUserProperty") get() = getLegacyUser()
    /**
     * The JvmName renames stop these accessors from clashing on the JVM with the explicit
     * getUser/setUser-style methods.
     */
    var user: com.hubspot.android.auth.integration.model.User?
        @JvmName("userProperty") get() = getUser()
        @JvmName("userProperty") set(value) = setUser(value)
    var accounts: List<SimpleAccount>?
        @JvmName("accountsProperty") get() = getAccounts()
        @JvmName("accountsProperty") set(value) = setAccounts(value)
    var currentPortalId: Int?
        @JvmName("currentPortalIdProperty") get() = getCurrentPortalId()
        @JvmName("currentPortalIdProperty") set(value) = setCurrentPortalId(value)

    init {
        setUser(userConfigRepository.getUserConfig()?.user)
        setAccounts(cache.getAccounts())
        // This runs after setAccounts so the portal lookup sees the loaded list; the config's
        // portal wins over the cached id.
        setCurrentPortalId(userConfigRepository.getUserConfig()?.portal?.id ?: cache.getPortalId())
    }

    /**
     * Null emits NoUser and deletes the cached user, while a non-null user is only emitted, not
     * saved here.
     */
    private fun setLegacyUser(value: User?) {
        synchronized(this) {
            legacyUserField = value
            if (value == null) {
                _currentUserInfo.onNext(UserValue.NoUser)
                cache.deleteUser()
            } else {
                _currentUserInfo.onNext(UserValue.LoggedInUser(value))
            }
        }
    }

    fun getLegacyUser() = synchronized(this) { legacyUserField }

    /**
     * The nested setLegacyUser call takes the same monitor again, which is allowed because
     * Kotlin's synchronized is reentrant.
     */
    fun setUser(value: com.hubspot.android.auth.integration.model.User?) {
        synchronized(this) {
            userField = value
            setLegacyUser(value?.let { User.fromUserConfig(it) })
        }
    }

    fun getUser() = synchronized(this) { userField }

    fun setAccounts(value: List<SimpleAccount>?) {
        synchronized(this) {
            accountsField = value
            cache.saveAccounts(value)
        }
    }

    fun getAccounts() = synchronized(this) { accountsField }

    fun setCurrentPortalId(value: Int?) {
        synchronized(this) {
            currentPortalIdField = value
            // Update the current account that observers can read
            val currentAccount = accountsField?.firstOrNull { it.portalId == value }
            if (currentAccount == null) {
                _currentPortalInfo.onNext(SimpleAccountValue.NoAccount)
                cache.deletePortalId()
            } else {
                _currentPortalInfo.onNext(SimpleAccountValue.Account(currentAccount))
            }
        }
    }

    fun getCurrentPortalId() = synchronized(this) { currentPortalIdField }

    val currentUserInfoV2: Flowable<UserValue> = _currentUserInfo

    val currentPortalInfoV2: Flowable<SimpleAccountValue> = _currentPortalInfo

    /**
     * If several accounts share the id, the first one in the list wins.
     */
    fun currentAccount() = synchronized(this) { accountsField?.firstOrNull { it.portalId == getCurrentPortalId() } }

    /**
     * Fetches through a fresh provider lookup on each call and drops accounts whose hublet is
     * UNKNOWN. On success it stores the list; on failure it falls back to the in-memory list, or
     * re-emits the error if there is none.
     */
    fun getUpdatedOrCachedAccounts(): Single<List<SimpleAccount>> =
        accountClientProvider
            .get()
            .accounts()
            .map { it.accounts.filterNot { account -> account.hublet === Hublet.UNKNOWN } }
            .doOnSuccess { setAccounts(it) }
            .onErrorResumeNext { error: Throwable ->
                getAccounts()?.let { Single.just(it) } ?: Single.error<List<SimpleAccount>>(error)
            }

    /**
     * Holding the lock across all three resets keeps other callers from reading a half-cleared
     * session; it ends with NoUser and NoAccount emitted.
     */
    fun clear() {
        synchronized(this) {
            setUser(null)
            setAccounts(null)
            setCurrentPortalId(null)
        }
    }

    @Deprecated("Use the new Scope class", ReplaceWith("hasScope(scope: Scope)"))
    fun hasScope(scope: User.Scope) = getLegacyUser()?.scopes?.contains(scope) == true

    /**
     * Returns false when there is no user or no scopes.
     */
    fun hasScope(scope: Scope) = getUser()?.scopes?.contains(scope) == true
}
