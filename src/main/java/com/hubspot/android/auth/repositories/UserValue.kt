/*
 * User state: either a logged-in User or an explicit absence.
 */
package com.hubspot.android.auth.repositories

import com.hubspot.android.auth.models.User

sealed class UserValue {
    data class LoggedInUser(val user: User) : UserValue()
    object NoUser : UserValue()
}
