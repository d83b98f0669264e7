/*
 * Gson model whose accounts list is read from the "basicAccounts" JSON key.
 */
package com.hubspot.android.auth.models

import com.google.gson.annotations.SerializedName

data class AccountsList(

  @SerializedName("basicAccounts")
  val accounts: List<SimpleAccount>
)
