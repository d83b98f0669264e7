package com.hubspot.android.email.model.email

/**
 * An enum to differentiate between sales accounts and conversations inbox accounts
 */
enum class ConnectedAccountType {
    /**
     * Stored in Alias.accountType to tell which kind of account sends.
     */
    SALES,
    CONVERSATIONS
}
