package com.hubspot.android.app

import com.hubspot.android.api.di.AppNetworkModule
import com.hubspot.android.api.di.CommonModule
import com.hubspot.android.api.di.DeviceRegistrationModule
import com.hubspot.android.api.di.NetworkDetectorModule
import com.hubspot.android.api.di.SerializersModule
import com.hubspot.android.api.singletonresources.SingletonResourcesModule
import com.hubspot.android.app.crm.CrmModule
import com.hubspot.android.app.data.DataModule
import com.hubspot.android.app.install.InstallReceiverModule
import com.hubspot.android.app.login.LoginDependenciesModule
import com.hubspot.android.app.push.NotificationsModule
import com.hubspot.android.app.push.job.NotificationStatusJobService
import com.hubspot.android.appconfig.di.AppConfigModule
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.integration.SessionHttpClient
import com.hubspot.android.auth.integration.di.AuthModule
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.common.feedback.di.FeedbackModule
import com.hubspot.android.common.selection.di.SelectionPublicModule
import com.hubspot.android.conversations.integration.di.ConversationsModule
import com.hubspot.android.crm.associations.repository.AssociationsRepository
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.objectcreate.CreateCrmObjectUseCase
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.email.di.EmailPublicModule
import com.hubspot.android.files.di.FileModule
import com.hubspot.android.marketing.forecasting.di.ForecastingSingletonModule
import com.hubspot.android.network.di.DebugInterceptors
import com.hubspot.android.network.di.EnvironmentModule
import com.hubspot.android.reactnative.di.ReactNativeModule
import com.hubspot.android.sales.activity.di.ActivityStreamPublicSerializersModule
import com.hubspot.android.sales.callerid.di.CallerIdPublicModule
import com.hubspot.android.sales.ci.di.ConversationIntelligencePublicModule
import com.hubspot.android.sales.content.di.SalesContentPublicModule
import com.hubspot.android.sales.keyboard.di.PublicKeyboardModule
import com.hubspot.android.sales.meetings.di.MeetingsPublicModule
import com.hubspot.android.sales.tasks.di.TasksPublicModule
import com.hubspot.android.sales.today.di.TodayViewPublicModule
import com.hubspot.bizcard.di.BizCardModule
import com.hubspot.crm.associations.integration.AssociationsIntegration
import com.hubspot.crm.search.repository.GlobalSearchRepository
import com.squareup.anvil.annotations.MergeComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import java.util.Optional

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Anvil merges modules and interfaces contributed for the Singleton scope into this component, in
 * addition to the listed ones.
 */
@MergeComponent(
    scope = Singleton::class,
    modules = [
        AndroidInjectionModule::class,
        AuthModule::class,
        ActivitiesModule::class,
        FragmentsModule::class,
        ServicesModule::class,
        ReceiversModule::class,
        AppNetworkModule::class,
        NetworkDetectorModule::class,
        EnvironmentModule::class,
        SerializersModule::class,
        CommonModule::class,
        FileModule::class,
        SingletonResourcesModule::class,
        DeviceRegistrationModule::class,
        ConversationsModule::class,
        DataModule::class,
        NotificationsModule::class,
        LoginDependenciesModule::class,
        InstallReceiverModule::class,
        BizCardModule::class,
        CrmModule::class,
        EmailPublicModule::class,
        ActivityStreamPublicSerializersModule::class,
        CallerIdPublicModule::class,
        TasksPublicModule::class,
        TodayViewPublicModule::class,
        FeedbackModule::class,
        MeetingsPublicModule::class,
        SelectionPublicModule::class,
        PublicKeyboardModule::class,
        SalesContentPublicModule::class,
        AppConfigModule::class,
        ReactNativeModule::class,
        ForecastingSingletonModule::class,
        ConversationIntelligencePublicModule::class,
    ],
)
/**
 * Each Singleton-scoped binding is created at most once per instance of this component.
 */
@Singleton
@Suppress("TooManyFunctions")
interface ApplicationComponent : AndroidInjector<HubspotOneApp> {

    /**
     * Provision methods let code that holds the component, but is not itself injected, reach these
     * bindings.
     */
    fun crmObjectsRepository(): CrmObjectsRepository
    fun crmNavigator(): CrmNavigator
    fun crmObjectEditor(): CrmObjectEditor
    fun gatesRepository(): GatesRepository

    fun createCrmObjectUseCase(): CreateCrmObjectUseCase

    fun associationsIntegration(): AssociationsIntegration

    fun associationsRepository(): AssociationsRepository
    fun searchRepository(): GlobalSearchRepository

    /**
     * The system constructs this job service, so its fields are only filled when this method is
     * called.
     */
    fun inject(item: NotificationStatusJobService)

    fun sessionManager(): SessionManager

    /**
     * SessionComponent's bindings can depend on everything in this graph, but not the other way
     * round.
     */
    fun buildSessionComponent(): SessionComponent.Builder

    @Component.Builder
    interface Builder {

        /**
         * Makes the application instance a binding. Dagger's build() throws IllegalStateException
         * if this was never called.
         */
        @BindsInstance
        fun hubspotOneApp(hubspotOneApp: HubspotOneApp): Builder

        fun build(): ApplicationComponent
    }

    fun okHttpClient(): OkHttpClient

    /**
     * This returns the same type as okHttpClient(). Only the qualifier tells Dagger which client
     * is meant.
     */
    @SessionHttpClient
    fun hubApiOkHttpClient(): OkHttpClient

    @DebugInterceptors
    fun debugInterceptors(): Optional<Set<@JvmSuppressWildcards Interceptor>>
}
