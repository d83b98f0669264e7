/*
 * Supplies the snippets integration binding and a permissions feature whose checks each map to one
 * session scope.
 */
package com.hubspot.android.crm.snippets.di

import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.snippets.integration.SnippetsIntegration
import com.hubspot.android.crm.snippets.integration.SnippetsIntegrationImpl
import com.hubspot.android.crm.snippets.integration.SnippetsPermissionsFeature

import dagger.Module
import dagger.Provides

@Module
class SnippetsIntegrationModule {
    @Provides
    fun bindIntegration(impl: SnippetsIntegrationImpl): SnippetsIntegration = impl

    @Provides
    fun provideSnippetsPermissionsFeature(sessionRepository: SessionRepository): SnippetsPermissionsFeature {
        // No result is cached here: every call asks sessionRepository again, so each answer
        // follows whatever scopes the session holds at that moment.
        return object : SnippetsPermissionsFeature {
            override fun hasAccess() = sessionRepository.hasScope(User.Scope.SNIPPETS_ACCESS)
            override fun hasLimitedReadAccess() = sessionRepository.hasScope(User.Scope.SNIPPET_LIMITED_READ_ACCESS)
            override fun hasLimitedWriteAccess() = sessionRepository.hasScope(User.Scope.SNIPPET_LIMITED_WRITE_ACCESS)
            override fun hasFullReadAccess() = sessionRepository.hasScope(User.Scope.SNIPPET_FULL_READ_ACCESS)
            override fun hasFullWriteAccess() = sessionRepository.hasScope(User.Scope.SNIPPET_FULL_WRITE_ACCESS)
        }
    }
}
