/*
 * Holds an optional signature, the account list and an optional list of conversations inbox
 * accounts, which is null when not supplied.
 */
package com.hubspot.android.email.model.email

data class EmailAccounts(val signature: String?,
                         val accounts: List<Account>,
                         val fallbackAccounts: List<ConversationEmailAccount>? = null) {
    data class Account(val accountId: String,
                       val primaryAlias: String,
                       val aliases: List<String>,
                       val resolvedFromName: String? = null)

    /**
     * An inbox account keeps its send-from address separate from its email.
     */
    data class ConversationEmailAccount(val conversationsInboxName: String,
                                        val email: String,
                                        val resolvedFromName: String?,
                                        val sendEmailFrom: String)

}
