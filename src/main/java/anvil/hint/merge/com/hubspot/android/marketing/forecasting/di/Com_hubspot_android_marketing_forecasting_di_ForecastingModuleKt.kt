/*
 * Lets Anvil's merge step add ForecastingModule to components scoped by SessionScope.
 */
@file:JvmName("Com_hubspot_android_marketing_forecasting_di_ForecastingModuleKt")

package anvil.hint.merge.com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.marketing.forecasting.di.ForecastingModule
import kotlin.reflect.KClass

/**
 * The explicit KClass type ties this value to the module class, so moving or renaming the module
 * makes this line fail to compile.
 */
public val com_hubspot_android_marketing_forecasting_di_ForecastingModule_reference: KClass<ForecastingModule> =
    com.hubspot.android.marketing.forecasting.di.ForecastingModule::class

public val com_hubspot_android_marketing_forecasting_di_ForecastingModule_scope: KClass<SessionScope> =
    com.hubspot.android.auth.SessionScope::class
