/*
 * State of the current account: either the selected SimpleAccount or none.
 */
package com.hubspot.android.auth.repositories

import com.hubspot.android.auth.models.SimpleAccount

sealed class SimpleAccountValue {
    data class Account(val simpleAccount: SimpleAccount) : SimpleAccountValue()
    object NoAccount : SimpleAccountValue()
}
