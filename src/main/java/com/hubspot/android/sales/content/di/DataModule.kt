/*
 * Binds SearchRepository to DefaultSearchRepository, so every injection of the interface receives
 * that implementation. Dagger must be able to construct it.
 */
package com.hubspot.android.sales.content.di

import com.hubspot.android.sales.content.repository.search.DefaultSearchRepository
import com.hubspot.android.sales.content.repository.search.SearchRepository

import dagger.Binds
import dagger.Module

@Module
interface DataModule {
    @Binds
    fun bindsSearchRepository(repository: DefaultSearchRepository): SearchRepository
}
