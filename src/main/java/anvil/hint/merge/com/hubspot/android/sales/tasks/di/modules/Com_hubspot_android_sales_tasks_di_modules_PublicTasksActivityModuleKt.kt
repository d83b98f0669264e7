/*
 * Lets Anvil's merge step add PublicTasksActivityModule to components scoped by SessionScope.
 */
@file:JvmName("Com_hubspot_android_sales_tasks_di_modules_PublicTasksActivityModuleKt")

package anvil.hint.merge.com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.sales.tasks.di.modules.PublicTasksActivityModule
import kotlin.reflect.KClass

/**
 * The module sits under tasks.di.modules, so this package and the property name carry the modules
 * segment too.
 */
public val com_hubspot_android_sales_tasks_di_modules_PublicTasksActivityModule_reference:
    KClass<PublicTasksActivityModule> =
        com.hubspot.android.sales.tasks.di.modules.PublicTasksActivityModule::class

public val com_hubspot_android_sales_tasks_di_modules_PublicTasksActivityModule_scope:
    KClass<SessionScope> = com.hubspot.android.auth.SessionScope::class
