package com.hubspot.android.sales.tasks.di.modules

import dagger.Module

/**
 * Combined dagger components to provide to the Tasks module
 */
@Module(includes = [TasksHomeFragmentModule::class])
class TasksHomeFragmentPublicModule
