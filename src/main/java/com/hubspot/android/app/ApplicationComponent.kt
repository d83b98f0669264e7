/*
 * Declares the app-wide Dagger component, built at compile time from every module in the list. The
 * HubspotOneApp instance passed to the builder is the only value supplied from outside the
 * modules. Because it is an AndroidInjector<HubspotOneApp>, it injects the application object, and
 * its provision methods give repositories, the session manager and HTTP clients to callers that
 * hold the component. Session-level objects come from a child graph reached through
 * buildSessionComponent, and that child can use every binding declared here. Module order in the
 * list has no effect on resolution, and any key bound in two installed modules fails the build.
 */
package com.hubspot.android.app

import anvil.module.com.hubspot.android.app.ApplicationComponentAnvilModule

import com.hubspot.android.api.di.AppInitializersModule
import com.hubspot.android.api.di.AppModule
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
import com.hubspot.android.app.push.DeviceRegistrationModule as PushDeviceRegistrationModule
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
import com.hubspot.android.crm.associations.di.AssociationsFragmentModule
import com.hubspot.android.crm.associations.di.AssociationsIntegrationModule
import com.hubspot.android.crm.associations.di.AssociationsModule
import com.hubspot.android.crm.associations.di.AssociationsNetworkModule
import com.hubspot.android.crm.associations.di.AssociationsViewAllFragmentModule
import com.hubspot.android.crm.associations.di.AssociationsViewAllViewModelModule
import com.hubspot.android.crm.associations.di.AssociationsViewModelModule
import com.hubspot.android.crm.associations.di.LabelsSelectorFragmentModule
import com.hubspot.android.crm.associations.di.LabelsSelectorViewModelModule
import com.hubspot.android.crm.associations.di.PrimarySelectorFragmentModule
import com.hubspot.android.crm.associations.di.PrimarySelectorViewModelModule
import com.hubspot.android.crm.associations.repository.AssociationsRepository
import com.hubspot.android.crm.attachments.di.AttachmentsListFragmentModule
import com.hubspot.android.crm.attachments.di.AttachmentsListViewModelModule
import com.hubspot.android.crm.calloutcome.di.CallOutcomeFragmentModule
import com.hubspot.android.crm.calloutcome.di.CallOutcomePickerFragmentModule
import com.hubspot.android.crm.calloutcome.di.CallOutcomePickerViewModelModule
import com.hubspot.android.crm.calloutcome.di.CallOutcomeViewModelModule
import com.hubspot.android.crm.comments.di.CommentsFragmentModule
import com.hubspot.android.crm.comments.di.CommentsViewModelModule
import com.hubspot.android.crm.companies.di.CompanyCreateFragmentModule
import com.hubspot.android.crm.companies.di.CompanyFilterFragmentModule
import com.hubspot.android.crm.companies.di.CompanyListFragmentModule
import com.hubspot.android.crm.companies.di.CompanySortFragmentModule
import com.hubspot.android.crm.contacts.create.ContactCreateFragmentModule
import com.hubspot.android.crm.contacts.di.ContactFilterFragmentModule
import com.hubspot.android.crm.contacts.di.ContactListFragmentModule
import com.hubspot.android.crm.contacts.di.ContactSortFragmentModule
import com.hubspot.android.crm.contacts.di.ContactsFragmentModule
import com.hubspot.android.crm.contacts.di.CrmCardScannerActivityModule
import com.hubspot.android.crm.contacts.di.ImportedContactsListFragmentModule
import com.hubspot.android.crm.contacts.di.ImportedContactsListViewModelModule
import com.hubspot.android.crm.contacts.external.CrmObjectLoaderModule
import com.hubspot.android.crm.core.di.AvatarModule
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.objectcreate.CreateCrmObjectUseCase
import com.hubspot.android.crm.objectcreate.di.CrmObjectCreateFragmentModule
import com.hubspot.android.crm.objectcreate.di.CrmObjectCreateViewModelModule
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.di.DevelopmentModule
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

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import java.util.Optional

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * After the listed modules come the ones contributed with @ContributesTo(Singleton::class), written
 * out as Anvil would merge them (the build runs no Anvil compiler).
 */
@Component(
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
        ApplicationComponentAnvilModule::class,
        AppInitializersModule::class,
        AppModule::class,
        PushDeviceRegistrationModule::class,
        AssociationsFragmentModule::class,
        AssociationsIntegrationModule::class,
        AssociationsModule::class,
        AssociationsNetworkModule::class,
        AssociationsViewAllFragmentModule::class,
        AssociationsViewAllViewModelModule::class,
        AssociationsViewModelModule::class,
        LabelsSelectorFragmentModule::class,
        LabelsSelectorViewModelModule::class,
        PrimarySelectorFragmentModule::class,
        PrimarySelectorViewModelModule::class,
        AttachmentsListFragmentModule::class,
        AttachmentsListViewModelModule::class,
        CallOutcomeFragmentModule::class,
        CallOutcomePickerFragmentModule::class,
        CallOutcomePickerViewModelModule::class,
        CallOutcomeViewModelModule::class,
        CommentsFragmentModule::class,
        CommentsViewModelModule::class,
        CompanyCreateFragmentModule::class,
        CompanyFilterFragmentModule::class,
        CompanyListFragmentModule::class,
        CompanySortFragmentModule::class,
        ContactCreateFragmentModule::class,
        ContactFilterFragmentModule::class,
        ContactListFragmentModule::class,
        ContactSortFragmentModule::class,
        ContactsFragmentModule::class,
        CrmCardScannerActivityModule::class,
        ImportedContactsListFragmentModule::class,
        ImportedContactsListViewModelModule::class,
        CrmObjectLoaderModule::class,
        AvatarModule::class,
        CrmObjectCreateFragmentModule::class,
        CrmObjectCreateViewModelModule::class,
        DevelopmentModule::class,
    ],
)
@Singleton
@Suppress("TooManyFunctions")
interface ApplicationComponent : AndroidInjector<HubspotOneApp> {

    // A provision method lets code outside injection pull a binding from the graph; Dagger writes
    // the body and fails the build if no installed module or @Inject constructor supplies
    // CrmObjectsRepository.
    fun crmObjectsRepository(): CrmObjectsRepository
    // Whether repeated calls return one shared navigator depends on how its binding is scoped, not
    // on this declaration.
    fun crmNavigator(): CrmNavigator
    // The return type is the lookup key, so two unqualified CrmObjectEditor bindings anywhere in
    // the graph would be a duplicate-binding error.
    fun crmObjectEditor(): CrmObjectEditor
    // If the GatesRepository binding is @Singleton-scoped, every caller of the same component
    // instance gets the same repository.
    fun gatesRepository(): GatesRepository

    // The use case's own dependencies are resolved inside this graph, so they may come from any
    // installed module.
    fun createCrmObjectUseCase(): CreateCrmObjectUseCase

    // Dagger resolves AssociationsIntegration, and everything it depends on, from this graph when
    // the component is compiled.
    fun associationsIntegration(): AssociationsIntegration

    // Exposes the associations repository to callers that hold the component.
    fun associationsRepository(): AssociationsRepository
    // The search repository uses the same mechanism; a missing binding is a compile-time error,
    // not a runtime null.
    fun searchRepository(): GlobalSearchRepository

    // A members-injection method: Dagger does not create the service here, but fills the @Inject
    // fields and methods of an instance the caller has already constructed, including those
    // declared on its supertypes.
    fun inject(item: NotificationStatusJobService)

    // Exposes SessionManager from the app-wide graph, so it is reachable without building a
    // session child component.
    fun sessionManager(): SessionManager

    // Returning a subcomponent builder makes SessionComponent a child of this component: each
    // session graph it builds can use all the bindings here, but the bindings it adds stay
    // invisible to this parent.
    fun buildSessionComponent(): SessionComponent.Builder

    // Dagger implements this builder. Because @BindsInstance parameters are required unless they
    // are nullable, build() throws IllegalStateException if hubspotOneApp was not called first.
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun hubspotOneApp(hubspotOneApp: HubspotOneApp): Builder

        fun build(): ApplicationComponent
    }

    // The unqualified OkHttpClient key is distinct from the @SessionHttpClient key below, so the
    // two methods may return different clients.
    fun okHttpClient(): OkHttpClient

    // @SessionHttpClient is a qualifier, so this method returns the client bound under that
    // annotation; without it, both methods would ask for the same key.
    @SessionHttpClient
    fun hubApiOkHttpClient(): OkHttpClient

    // @JvmSuppressWildcards keeps the Java signature at exactly Set<Interceptor>, the key Dagger
    // must match against the @DebugInterceptors binding. The result is a java.util.Optional, so
    // callers must handle it being empty before using the set.
    @DebugInterceptors
    fun debugInterceptors(): Optional<Set<@JvmSuppressWildcards Interceptor>>
}
