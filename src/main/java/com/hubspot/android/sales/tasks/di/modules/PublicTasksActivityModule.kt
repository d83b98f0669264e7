package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.auth.SessionScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

/**
 * Combined dagger internal components to provide to the app dependency graph
 */
@ContributesTo(SessionScope::class)
@Module(includes = [TasksActivityModule::class])
interface PublicTasksActivityModule
