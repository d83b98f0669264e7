/*
 * Turns the inbox client's supported accounts into a result type that never signals an error, and
 * stores the last chosen account and alias in SharedPreferences. The accounts Single is built once
 * when the repository is constructed.
 */
package com.hubspot.android.email.repository

import android.content.SharedPreferences
import com.hubspot.android.auth.SessionScope
import com.hubspot.android.email.model.email.EmailAccounts
import com.hubspot.android.email.model.email.LastUsedEmail
import com.hubspot.android.email.network.connectinbox.ConnectInboxClient
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.Single
import javax.inject.Inject

@SessionScope
class ConnectedAccountsRepository @Inject constructor(
    connectInboxClient: ConnectInboxClient,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Errors never reach subscribers through onError; they are logged and delivered as
     * UnexpectedError.
     */
    sealed class ConnectedAccountsResult {
        data class Success(val accounts: EmailAccounts) : ConnectedAccountsResult()
        object NoAccountsAvailable : ConnectedAccountsResult()
        data class UnexpectedError(val error: Throwable) : ConnectedAccountsResult()
    }

    val connectedAccounts: Single<ConnectedAccountsResult> = connectInboxClient
            .getSupportedEmailAccounts()
            .map {
                // An empty primary list still counts as success when fallbacks exist. For example,
                // accounts=[] with fallbackAccounts=[x] gives Success, while an empty primary list
                // with a null fallback list gives NoAccountsAvailable.
                val hasAvailableAccounts = it.accounts.isNotEmpty() || !it.fallbackAccounts.isNullOrEmpty()
                if (hasAvailableAccounts) {
                    ConnectedAccountsResult.Success(it)
                } else {
                    ConnectedAccountsResult.NoAccountsAvailable
                }
            }
            .onErrorReturn {
                Logger.logException(
                    throwable = it,
                    from = From.SALES,
                    message = "Failed to fetch connected accounts"
                )
                ConnectedAccountsResult.UnexpectedError(it)
            }

    /**
     * Returns null unless both keys are stored, so a saved account id without an alias yields
     * null.
     */
    fun getLastUsedEmail(): LastUsedEmail? {
        return sharedPreferences
                .getString(LAST_USED_ACCOUNT, null)
                ?.let { accountId ->
                    sharedPreferences
                            .getString(LAST_USED_ALIAS, null)
                            ?.let {
                                LastUsedEmail(accountId, it)
                            }
                }
    }

    /**
     * Writes both keys in one edit. apply updates the in-memory values at once and persists to
     * disk asynchronously, so a following getLastUsedEmail already sees the pair.
     */
    fun updateLastUsedEmail(accountId: String, alias: String) {
        sharedPreferences
                .edit()
                .run {
                    putString(LAST_USED_ACCOUNT, accountId)
                    putString(LAST_USED_ALIAS, alias)
                    apply()
                }
    }

    companion object {
        private const val LAST_USED_ACCOUNT = "LAST_USED_ACCOUNT"
        private const val LAST_USED_ALIAS = "LAST_USED_ALIAS"
    }

}
