/*
 * Lets Anvil's merge step find CrmObjectCreateFragmentModule and the Singleton scope it belongs
 * to.
 */
@file:JvmName("Com_hubspot_android_crm_objectcreate_di_CrmObjectCreateFragmentModuleKt")

package anvil.hint.merge.com.hubspot.android.crm.objectcreate.di

import com.hubspot.android.crm.objectcreate.di.CrmObjectCreateFragmentModule
import javax.inject.Singleton
import kotlin.reflect.KClass

public val com_hubspot_android_crm_objectcreate_di_CrmObjectCreateFragmentModule_reference:
    KClass<CrmObjectCreateFragmentModule> = com.hubspot.android.crm.objectcreate.di.CrmObjectCreateFragmentModule::class

/**
 * Shares its name prefix with the _reference value above, so the two values read as one module and
 * scope pair.
 */
public val com_hubspot_android_crm_objectcreate_di_CrmObjectCreateFragmentModule_scope:
    KClass<Singleton> = Singleton::class
