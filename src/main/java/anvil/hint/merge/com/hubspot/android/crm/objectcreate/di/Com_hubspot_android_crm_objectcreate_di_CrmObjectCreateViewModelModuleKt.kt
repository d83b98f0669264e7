/*
 * Lets Anvil's merge step find CrmObjectCreateViewModelModule and the Singleton scope it belongs
 * to.
 */
@file:JvmName("Com_hubspot_android_crm_objectcreate_di_CrmObjectCreateViewModelModuleKt")

package anvil.hint.merge.com.hubspot.android.crm.objectcreate.di

import com.hubspot.android.crm.objectcreate.di.CrmObjectCreateViewModelModule
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Typed as the KClass of the module itself, so moving or renaming the module makes this line fail
 * to compile.
 */
public val com_hubspot_android_crm_objectcreate_di_CrmObjectCreateViewModelModule_reference:
    KClass<CrmObjectCreateViewModelModule> = com.hubspot.android.crm.objectcreate.di.CrmObjectCreateViewModelModule::class

public val com_hubspot_android_crm_objectcreate_di_CrmObjectCreateViewModelModule_scope:
    KClass<Singleton> = Singleton::class
