/*
 * Bundles three Dagger modules so a single include brings in the TasksFeature binding and the
 * injectors for the task details and phone number picker fragments.
 */
package com.hubspot.android.sales.tasks.di

import com.hubspot.android.sales.tasks.di.modules.PhoneNumberPickerBottomSheetFragmentModule
import com.hubspot.android.sales.tasks.di.modules.TaskDetailsModule
import com.hubspot.android.sales.tasks.di.modules.TasksInterfaceModule
import dagger.Module

@Module(
    includes = [
        TasksInterfaceModule::class,
        TaskDetailsModule::class,
        PhoneNumberPickerBottomSheetFragmentModule::class
    ]
)
class TasksModule
