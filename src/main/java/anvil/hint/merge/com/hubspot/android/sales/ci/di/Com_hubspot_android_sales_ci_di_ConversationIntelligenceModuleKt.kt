/*
 * Lets Anvil's merge step add ConversationIntelligenceModule to components scoped by SessionScope.
 */
@file:JvmName("Com_hubspot_android_sales_ci_di_ConversationIntelligenceModuleKt")

package anvil.hint.merge.com.hubspot.android.sales.ci.di

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.sales.ci.di.ConversationIntelligenceModule
import kotlin.reflect.KClass

/**
 * Typed with the module class itself, so a moved or renamed module makes this line fail to
 * compile.
 */
public val com_hubspot_android_sales_ci_di_ConversationIntelligenceModule_reference:
    KClass<ConversationIntelligenceModule> =
        com.hubspot.android.sales.ci.di.ConversationIntelligenceModule::class

public val com_hubspot_android_sales_ci_di_ConversationIntelligenceModule_scope:
    KClass<SessionScope> = com.hubspot.android.auth.SessionScope::class
