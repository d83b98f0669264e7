/*
 * Exposes SuggestImprovementModule and SessionScope as paired top-level KClass values, a merge
 * hint marking that module as contributed to the SessionScope component.
 */
package anvil.hint.merge.com.hubspot.android.suggestimprovement.di

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.suggestimprovement.di.SuggestImprovementModule

import kotlin.reflect.KClass

// Anvil merge hint: SuggestImprovementModule contributed to SessionScope
public val com_hubspot_android_suggestimprovement_di_SuggestImprovementModule_reference:
    KClass<SuggestImprovementModule> =
  SuggestImprovementModule::class

public val com_hubspot_android_suggestimprovement_di_SuggestImprovementModule_scope: KClass<SessionScope>
    = SessionScope::class
