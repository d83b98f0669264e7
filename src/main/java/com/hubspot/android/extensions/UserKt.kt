/*
 * Exposes a user's long name by passing first name, last name and email to Nameable.longName.
 */
package com.hubspot.android.extensions

import com.hubspot.android.auth.models.User
import com.hubspot.util.models.Nameable

val User.longName: String get() = Nameable.longName(firstName, lastName, email)
