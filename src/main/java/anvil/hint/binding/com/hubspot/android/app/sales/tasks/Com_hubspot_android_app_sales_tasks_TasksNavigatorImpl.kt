/*
 * Holds two top-level KClass values that pair TasksNavigatorImpl with the javax.inject Singleton
 * scope.
 */
package anvil.hint.binding.com.hubspot.android.app.sales.tasks

import com.hubspot.android.app.sales.tasks.TasksNavigatorImpl
import javax.inject.Singleton
import kotlin.reflect.KClass

val com_hubspot_android_app_sales_tasks_TasksNavigatorImpl_reference: KClass<TasksNavigatorImpl> =
    TasksNavigatorImpl::class

/**
 * The shared name prefix ties this scope to the reference above.
 */
val com_hubspot_android_app_sales_tasks_TasksNavigatorImpl_scope: KClass<Singleton> = Singleton::class
