/*
 * Lets Dagger inject CommentsFragment through a generated subcomponent that is contributed to the
 * Singleton graph.
 */
package com.hubspot.android.crm.comments.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.comments.CommentsFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
interface CommentsFragmentModule {
    /**
     * Bindings in this scope live once per fragment instance and can use CommentsViewModelModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommentsViewModelModule::class])
    fun contributeFragment(): CommentsFragment
}
