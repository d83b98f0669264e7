package com.hubspot.android.crm

import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.FirebasePerfMonitor
import com.hubspot.android.auth.cache.ContextFileStorage
import com.hubspot.android.auth.userconfig.FileSystemUserConfigCache
import com.hubspot.android.auth.userconfig.UserConfigCache
import com.hubspot.android.auth.host.AppHostProviderImpl
import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.common.feedback.integration.FeedbackIntegration
import com.hubspot.android.common.settings.HubSettingsModule
import com.hubspot.android.crm.RecordDetailTestGraph.Companion.unused
import com.hubspot.android.crm.associations.AssociationsInteractor
import com.hubspot.android.crm.associations.AssociationsMonitor
import com.hubspot.android.crm.associations.AssociationsViewModel
import com.hubspot.android.crm.associations.di.AssociationsIntegrationModule
import com.hubspot.android.crm.associations.di.AssociationsNetworkModule
import com.hubspot.android.crm.attachments.list.AttachmentsListInteractor
import com.hubspot.android.crm.calloutcome.CallOutcomeInteractor
import com.hubspot.android.crm.comments.CommentsInteractor
import com.hubspot.android.crm.comments.CommentsItemMapper
import com.hubspot.android.crm.core.di.AvatarModule
import com.hubspot.android.crm.core.di.CrmCoreModule
import com.hubspot.android.crm.core.di.CrmNetworkModule
import com.hubspot.android.crm.core.di.FavoritePropertiesModule
import com.hubspot.android.crm.core.di.PropertyRequirementsModule
import com.hubspot.android.crm.core.integrations.bus.CrmRecordUpdateBus
import com.hubspot.android.crm.engagements.EngagementFollowUpInteractor
import com.hubspot.android.crm.network.properties.PropertiesClient
import com.hubspot.android.crm.persistence.avatars.AvatarDao
import com.hubspot.android.crm.engagements.EngagementItemMapper
import com.hubspot.android.crm.engagements.EngagementsInteractor
import com.hubspot.android.crm.objectcreate.CreateCrmObjectUseCase
import com.hubspot.android.crm.objectcreate.GetObjectCreateViewDataUseCase
import com.hubspot.android.crm.objectcreate.HandlePipelineChangeUseCase
import com.hubspot.android.crm.properties.edit.SavePropertyChangesUseCase
import com.hubspot.android.crm.properties.list.PropertyMapper
import com.hubspot.android.crm.properties.view.PropertiesInteractorV2
import com.hubspot.android.crm.quotes.QuotesInteractor
import com.hubspot.android.crm.repositories.CrmTestGraph
import com.hubspot.android.crm.repositories.contact.domain.ValidateEmailUseCase
import com.hubspot.android.crm.repositories.di.RepositoriesModule
import com.hubspot.android.crm.repositories.engagement.EngagementRepository
import com.hubspot.android.crm.repositories.files.FileRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.snippets.di.SnippetsIntegrationModule
import com.hubspot.android.crm.snippets.di.SnippetsNetworkModule
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.host.AppHostProvider
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.interfaces.TaskFollowUpMonitor
import com.hubspot.android.sales.tasks.integration.interfaces.TaskFollowUpProvider
import com.hubspot.crm.associations.integration.AssociationsIntegration
import dagger.BindsInstance
import io.reactivex.Completable
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import retrofit2.Retrofit
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Test helper: the record-detail screens' collaborators as the app's own modules build them, on
 * the CRM test graph's modules and the auth part's signed-in session (AuthTestGraph). A test
 * builds each view model from these with the parameters its fragment would hand it.
 */
@Singleton
@Component(
    modules = [
        CrmNetworkModule::class, CrmCoreModule::class, PropertyRequirementsModule::class, FavoritePropertiesModule::class,
        RepositoriesModule::class, CrmTestGraph.Session::class, AvatarModule::class, AssociationsNetworkModule::class, AssociationsIntegrationModule::class,
        SnippetsNetworkModule::class, SnippetsIntegrationModule::class, HubSettingsModule::class, RecordDetailComponent.Session::class
    ]
)
internal interface RecordDetailComponent {
    val commentsInteractor: CommentsInteractor
    val commentsItemMapper: CommentsItemMapper
    val callOutcomeInteractor: CallOutcomeInteractor
    val engagementRepository: EngagementRepository
    val ownersRepository: OwnersRepository
    val getObjectCreateViewDataUseCase: GetObjectCreateViewDataUseCase
    val handlePipelineChangeUseCase: HandlePipelineChangeUseCase
    val createCrmObjectUseCase: CreateCrmObjectUseCase
    val associationsIntegration: AssociationsIntegration
    val engagementsInteractor: EngagementsInteractor
    val engagementFollowUpInteractor: EngagementFollowUpInteractor
    val engagementItemMapper: EngagementItemMapper
    val fileRepository: FileRepository
    val quotesInteractor: QuotesInteractor
    val attachmentsListInteractor: AttachmentsListInteractor
    val associationsInteractor: AssociationsInteractor
    val propertiesInteractor: PropertiesInteractorV2
    val propertyMapper: PropertyMapper
    val savePropertyChangesUseCase: SavePropertyChangesUseCase
    val validateEmailUseCase: ValidateEmailUseCase
    val crmRecordUpdateBus: CrmRecordUpdateBus
    val feedbackIntegration: FeedbackIntegration
    val associationsMonitor: AssociationsMonitor
    val crmObjectPropertiesRepository: CrmObjectPropertiesRepository

    fun inject(viewModel: AssociationsViewModel)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance auth: AuthTestGraph): RecordDetailComponent
    }

    /** What the application and session components hand these modules in the app besides the CRM test graph's. */
    @Module
    class Session {
        @Provides fun environment(auth: AuthTestGraph): Environment = auth.environment
        @Provides fun userConfigRepository(auth: AuthTestGraph): UserConfigRepository = auth.userConfigRepository
        @Provides fun appHostProvider(auth: AuthTestGraph): AppHostProvider = AppHostProviderImpl(auth.userConfigRepository, auth.environment)
        /** Follow-up tasks stay off on these paths: only the follow-up provider's monitor is read. */
        @Provides
        fun tasksFeature(): TasksFeature {
            val followUps = object : TaskFollowUpProvider by unused() {
                override val taskFollowUpMonitor: TaskFollowUpMonitor = unused()
            }
            return object : TasksFeature by unused() {
                override fun getFollowUpProvider() = followUps
            }
        }

        @Provides fun propertiesClient(retrofit: Retrofit): PropertiesClient = retrofit.create(PropertiesClient::class.java)

        @Provides
        fun userConfigCache(auth: AuthTestGraph): UserConfigCache =
            FileSystemUserConfigCache(ContextFileStorage(auth.context), auth.gson, FirebasePerfMonitor())

        /**
         * The app's AvatarDao has no implementation (its AppDatabase has no Room implementation):
         * this one holds no avatars, as none are uploaded to the backend stand-in.
         */
        @Provides
        fun avatarDao(): AvatarDao = Proxy.newProxyInstance(AvatarDao::class.java.classLoader, arrayOf(AvatarDao::class.java)) { _, method, _ ->
            when (method.returnType) {
                Flowable::class.java -> Flowable.just(emptyList<Any>())
                Completable::class.java -> Completable.complete()
                else -> null
            }
        } as AvatarDao
    }
}
