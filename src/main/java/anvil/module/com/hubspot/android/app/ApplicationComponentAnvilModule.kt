/*
 * Binds each concrete navigator and integration class to the interface that other code injects,
 * and contributes these bindings to the Singleton component. Every method is an abstract @Binds,
 * so Dagger writes no factory code here and sends each interface request to the implementation's
 * own binding. Each implementation must therefore be injectable itself, through an @Inject
 * constructor or another binding. Because the module is merged into the Singleton component, each
 * interface may have only this one binding there; binding the same interface again would be a
 * duplicate-binding error.
 */
package anvil.module.com.hubspot.android.app

import com.hubspot.android.app.callerid.DefaultCallerIdNavigator
import com.hubspot.android.app.crm.CrmNavigatorImpl
import com.hubspot.android.app.home.ActivityStreamNavigatorImpl
import com.hubspot.android.app.sales.meetings.MeetingsNavigatorImpl
import com.hubspot.android.app.sales.tasks.TasksNavigatorImpl
import com.hubspot.android.app.todayview.DefaultTodayViewNavigator
import com.hubspot.android.crm.attachments.list.integration.AttachmentsListIntegration
import com.hubspot.android.crm.attachments.list.integration.AttachmentsListIntegrationImpl
import com.hubspot.android.crm.calloutcome.integration.CallOutcomeIntegration
import com.hubspot.android.crm.calloutcome.integration.CallOutcomeIntegrationImpl
import com.hubspot.android.crm.comments.integration.CommentsIntegrationImpl
import com.hubspot.android.crm.companies.integration.CompaniesIntegration
import com.hubspot.android.crm.companies.integration.CompaniesIntegrationImpl
import com.hubspot.android.crm.contacts.integration.ContactsIntegration
import com.hubspot.android.crm.contacts.integration.ContactsIntegrationImpl
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration
import com.hubspot.android.crm.objectcreate.integration.CrmObjectCreateIntegration
import com.hubspot.android.crm.objectcreate.integration.CrmObjectCreateIntegrationImpl
import com.hubspot.android.sales.activity.ActivityStreamNavigator
import com.hubspot.android.sales.callerid.CallerIdNavigator
import com.hubspot.android.sales.meetings.MeetingsNavigator
import com.hubspot.android.sales.tasks.integration.TasksNavigator
import com.hubspot.android.sales.today.TodayViewNavigator
import com.squareup.anvil.annotations.ContributesTo

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
abstract class ApplicationComponentAnvilModule {

    /**
     * Callers that inject CallerIdNavigator receive DefaultCallerIdNavigator; Dagger reads only
     * the parameter and return types, so the method name just has to be unique.
     */
    @Binds abstract fun bindComHubspotAndroidAppCalleridDefaultCallerIdNavigator(defaultCallerIdNavigator: DefaultCallerIdNavigator): CallerIdNavigator

    /**
     * Every CrmNavigator request, including the one AppModule uses to build DefaultCrmNavigation,
     * resolves to CrmNavigatorImpl.
     */
    @Binds abstract fun bindComHubspotAndroidAppCrmCrmNavigatorImpl(crmNavigatorImpl: CrmNavigatorImpl): CrmNavigator

    @Binds abstract fun bindComHubspotAndroidAppHomeActivityStreamNavigatorImpl(activityStreamNavigatorImpl: ActivityStreamNavigatorImpl): ActivityStreamNavigator

    @Binds abstract fun bindComHubspotAndroidAppSalesMeetingsMeetingsNavigatorImpl(meetingsNavigatorImpl: MeetingsNavigatorImpl): MeetingsNavigator

    @Binds abstract fun bindComHubspotAndroidAppSalesTasksTasksNavigatorImpl(tasksNavigatorImpl: TasksNavigatorImpl): TasksNavigator

    @Binds abstract fun bindComHubspotAndroidAppTodayviewDefaultTodayViewNavigator(defaultTodayViewNavigator: DefaultTodayViewNavigator): TodayViewNavigator

    /**
     * The six crm integration bindings from here down follow one pattern: the feature's
     * integration interface is mapped to its Impl class.
     */
    @Binds abstract fun bindComHubspotAndroidCrmAttachmentsListIntegrationAttachmentsListIntegrationImpl(attachmentsListIntegrationImpl: AttachmentsListIntegrationImpl): AttachmentsListIntegration

    @Binds abstract fun bindComHubspotAndroidCrmCalloutcomeIntegrationCallOutcomeIntegrationImpl(callOutcomeIntegrationImpl: CallOutcomeIntegrationImpl): CallOutcomeIntegration

    @Binds abstract fun bindComHubspotAndroidCrmCommentsIntegrationCommentsIntegrationImpl(commentsIntegrationImpl: CommentsIntegrationImpl): CommentsIntegration

    @Binds abstract fun bindComHubspotAndroidCrmCompaniesIntegrationCompaniesIntegrationImpl(companiesIntegrationImpl: CompaniesIntegrationImpl): CompaniesIntegration

    @Binds abstract fun bindComHubspotAndroidCrmContactsIntegrationContactsIntegrationImpl(contactsIntegrationImpl: ContactsIntegrationImpl): ContactsIntegration

    @Binds abstract fun bindComHubspotAndroidCrmObjectcreateIntegrationCrmObjectCreateIntegrationImpl(crmObjectCreateIntegrationImpl: CrmObjectCreateIntegrationImpl): CrmObjectCreateIntegration
}
