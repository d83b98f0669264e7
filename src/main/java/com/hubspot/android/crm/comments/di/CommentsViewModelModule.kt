/*
 * Supplies each injected CommentsFragment's own CommentsBundle to its subgraph, read back with
 * getParams, so dependents receive arguments directly.
 */
package com.hubspot.android.crm.comments.di

import com.hubspot.android.crm.comments.CommentsFragment
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
class CommentsViewModelModule {
    @Provides
    fun provideBundle(fragment: CommentsFragment): CommentsFragment.CommentsBundle =
        fragment.getParams()
}
