package com.hubspot.android.auth.di

import com.hubspot.android.auth.models.signup.TemporaryIdentifier
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This repository holds the state of incomplete sign ups.
 */
@Singleton
class TemporaryIdentifiersRepository @Inject constructor() {

    // Incomplete registrations
    var temporaryIdentifier: TemporaryIdentifier? = null
    /**
     * Both values live in memory only. They start as null and are lost when the process ends.
     */
    var unverifiedEmail: String? = null
}
