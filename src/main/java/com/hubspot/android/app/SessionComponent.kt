/*
 * Defines the session-scoped Dagger subcomponent that Anvil builds from the listed modules plus
 * contributions scoped to SessionScope. HubspotOneApp.createSession gets a Builder from the
 * application component, supplies the Session, builds the component and injects the app. Because
 * the component is an AndroidInjector of HubspotOneApp, that inject call overwrites the app's
 * fields with session-scoped bindings. Those bindings remain until destroySession re-injects from
 * the application component.
 */
package com.hubspot.android.app

import anvil.module.com.hubspot.android.app.SessionComponentAnvilModule

import com.hubspot.android.app.home.HomeActivityModule
import com.hubspot.android.auth.SessionScope
import com.hubspot.android.auth.models.Session
import com.hubspot.android.common.selection.di.PublicSelectionModule
import com.hubspot.android.email.di.EmailModule
import com.hubspot.android.marketing.forecasting.di.ForecastingModule
import com.hubspot.android.sales.activity.di.ActivityStreamPublicActivityModule
import com.hubspot.android.sales.ci.di.ConversationIntelligenceModule
import com.hubspot.android.sales.keyboard.di.PublicKeyboardActivityModule
import com.hubspot.android.sales.tasks.di.modules.PublicTasksActivityModule
import com.hubspot.android.suggestimprovement.di.SuggestImprovementModule
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

@SessionScope
@MergeSubcomponent(modules = [AndroidInjectionModule::class], scope = SessionScope::class)
@Subcomponent(
    modules = [
        EmailModule::class,
        SuggestImprovementModule::class,
        HomeActivityModule::class,
        PublicSelectionModule::class,
        ActivityStreamPublicActivityModule::class,
        ConversationIntelligenceModule::class,
        PublicKeyboardActivityModule::class,
        ForecastingModule::class,
        SessionComponentAnvilModule::class,
        PublicTasksActivityModule::class,
        AndroidInjectionModule::class]
)
interface SessionComponent : AndroidInjector<HubspotOneApp> {

    @Subcomponent.Builder
    interface Builder {

        /**
         * Makes the Session injectable throughout this scope; Dagger's build throws
         * IllegalStateException if session was never called.
         */
        @BindsInstance
        fun session(session: Session): Builder

        fun build(): SessionComponent
    }
}
