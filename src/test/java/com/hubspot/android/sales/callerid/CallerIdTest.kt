package com.hubspot.android.sales.callerid

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.room.Room
import androidx.appcompat.widget.SwitchCompat
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory
import com.hubspot.android.sales.callerid.presentation.SettingsViewModel
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdSettingsActivity
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdSettingsFragment
import com.hubspot.testing.dispatchingInjector
import javax.inject.Provider
import org.junit.Assert.assertFalse
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.sales.callerid.data.database.DatabaseContactDao
import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase
import com.hubspot.android.sales.callerid.data.network.ContactSearchBodyFactory
import com.hubspot.android.sales.callerid.data.network.DealSearchBodyFactory
import com.hubspot.android.sales.callerid.data.repository.DefaultCallerIdRepository
import com.hubspot.android.sales.callerid.data.repository.DefaultContactRepository
import com.hubspot.android.sales.callerid.data.repository.DefaultDealRepository
import com.hubspot.android.sales.callerid.di.CallerIdDataModule
import com.hubspot.android.sales.callerid.domain.framework.AndroidLockScreen
import com.hubspot.android.sales.callerid.domain.framework.AndroidPermissionManager
import com.hubspot.android.sales.callerid.domain.interactor.CallerIdManager
import com.hubspot.android.sales.callerid.domain.interactor.DefaultCallHandler
import com.hubspot.android.sales.callerid.domain.interactor.DefaultCallerIdInteractor
import com.hubspot.android.sales.callerid.domain.interactor.DefaultFeatureManager
import com.hubspot.android.sales.callerid.domain.sync.SyncScheduler
import com.hubspot.android.sales.callerid.domain.usecase.GetDealForContactUseCase
import com.hubspot.android.sales.callerid.domain.usecase.SearchContactUseCase
import com.hubspot.android.sales.callerid.domain.usecase.SyncContactsUseCase
import com.hubspot.android.sales.callerid.mapper.ContactMapper
import com.hubspot.android.sales.callerid.mapper.DealMapper
import com.hubspot.android.sales.callerid.presentation.CallerIdFactory
import com.hubspot.android.sales.callerid.presentation.CallerIdViewModel
import com.hubspot.android.sales.callerid.presentation.IncomeCallHandler
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdExpandedWidgetService
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdExpandedWidgetService_MembersInjector
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdFloatingWidget_MembersInjector
import com.hubspot.android.sales.callerid.util.CallerIdMonitor
import com.hubspot.android.sales.callerid.util.NotificationActionReceiver
import com.hubspot.android.sales.callerid.util.NotificationActionReceiver_MembersInjector
import com.hubspot.android.sales.callerid.util.NotificationIntentFactory
import com.hubspot.android.sales.callerid.util.NotificationUtil
import com.hubspot.android.sales.callerid.util.PrePopulatedTaskData
import com.hubspot.testing.InjectingTestApp
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Caller ID: its settings screen and, during calls, the phone's PHONE_STATE broadcasts reaching
 * PhoneStateReceiver; the caller-ID objects are injected as the app's CallerIdModule does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class CallerIdTest {
    private val graph = AuthTestGraph()
    private val app = RuntimeEnvironment.getApplication() as InjectingTestApp
    private val db = Room.inMemoryDatabaseBuilder(app, CallerIdDatabase::class.java).allowMainThreadQueries().build()
    private val contactsOpened = mutableListOf<Long>()
    private val outcomesShown = mutableListOf<Long>()
    private val tasksCreated = mutableListOf<PrePopulatedTaskData>()
    private var contactId = 0L
    private val settings = DefaultCallerIdRepository(app)
    private val monitor = CallerIdMonitor(graph.monitor)
    private lateinit var interactor: DefaultCallerIdInteractor

    /** The app's navigator lives in the app shell; this one records where caller ID sends the user. */
    private val navigator = object : CallerIdNavigator {
        override fun getNavigateToContactIntent(contactId: Long) = Intent("contact/$contactId")
        override fun navigateToContact(contactId: Long) { contactsOpened += contactId }
        override fun navigateToCreateTask(prePopulatedTaskData: PrePopulatedTaskData) { tasksCreated += prePopulatedTaskData }
        override fun showCallOutcome(contactId: Long) { outcomesShown += contactId }
    }

    @Before
    fun setUp() {
        // Under tests the receiver's timeout is 0 s on the computation scheduler: held here, it never fires.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        graph.server.registerUser("cat@example.com", "pass-1357", portalId = 61)
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("cat@example.com", "pass-1357"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        contactId = graph.server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee", "phone" to "+1 555-123-4567")).id

        val client = CallerIdDataModule.provideCallerIdClient(graph.retrofit)
        val contactDao = DatabaseContactDao(db.getContactDao(), db.getPhoneDao(), PhoneNumberUtil.createInstance(app))
        val contacts = DefaultContactRepository(client, contactDao, ContactMapper(), ContactSearchBodyFactory())
        // The daily sync has brought the portal's contacts to the phone.
        SyncContactsUseCase(contacts, graph.sessionRepository).execute().blockingAwait()
        val search = SearchContactUseCase(contacts, graph.sessionRepository)
        val notifications = NotificationUtil(app, ContactMapper(), NotificationIntentFactory(app))
        interactor = DefaultCallerIdInteractor(
            DefaultCallHandler(CallerIdFactory(app, AndroidLockScreen(app)), search, navigator, notifications, monitor),
            CallerIdManager(DefaultFeatureManager(settings), AndroidPermissionManager(app)),
            { SyncScheduler(app) }
        )
        app.injectors[PhoneStateReceiver::class.java] = {
            PhoneStateReceiver_MembersInjector.injectCallerIdInteractor(it as PhoneStateReceiver, interactor)
            PhoneStateReceiver_MembersInjector.injectSessionRepository(it, graph.sessionRepository)
        }
        app.injectors[CallerIdExpandedWidgetService::class.java] = {
            val deals = GetDealForContactUseCase(DefaultDealRepository(client, DealMapper(), DealSearchBodyFactory()), graph.sessionRepository)
            CallerIdExpandedWidgetService_MembersInjector.injectViewModel(
                it as CallerIdExpandedWidgetService, CallerIdViewModel(search, deals, ContactMapper(), DealMapper(), IncomeCallHandler(app))
            )
            CallerIdExpandedWidgetService_MembersInjector.injectNavigator(it, navigator)
            CallerIdFloatingWidget_MembersInjector.injectCallerIdMonitor(it, monitor)
            CallerIdFloatingWidget_MembersInjector.injectNotificationUtil(it, notifications)
        }
        app.injectors[NotificationActionReceiver::class.java] = {
            NotificationActionReceiver_MembersInjector.injectCallerIdMonitor(it as NotificationActionReceiver, monitor)
            NotificationActionReceiver_MembersInjector.injectCallerIdNavigator(it, navigator)
        }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        db.close()
        graph.shutdown()
    }

    private fun grantPhonePermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS)
        ShadowSettings.setCanDrawOverlays(true)
    }

    private fun enableCallerIdAndCallOutcome() {
        grantPhonePermissions()
        settings.setCallerIdEnable(true)
        settings.setCallOutcomeEnable(true)
    }

    /** The broadcast the phone sends when the call state changes. */
    private fun phoneState(state: String) {
        app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).setPackage(app.packageName)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+1 (555) 123-4567")
        )
    }

    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Job 55: a ringing call shows the caller's contact; when the answered call ends, its outcome is asked for. */
    @Test
    fun anIncomingCallShowsTheContactAndItsEndAsksForTheOutcome() {
        enableCallerIdAndCallOutcome()
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        val started = await { shadowOf(app).nextStartedService }
        assertEquals(CallerIdExpandedWidgetService::class.java.name, started.component?.className)
        val widget = Robolectric.buildService(CallerIdExpandedWidgetService::class.java, started).create().startCommand(0, 1).get()
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(widget.getSystemService(Context.WINDOW_SERVICE)).views.single()
        val name = overlay.findViewById<TextView>(R.id.callerName)
        assertEquals("Ann Lee", await { name.text?.toString()?.takeIf { it.isNotEmpty() } })

        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        assertEquals(CallerIdExpandedWidgetService::class.java.name, await { shadowOf(app).nextStoppedService }.component?.className)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(listOf(contactId), await { outcomesShown.toList().takeIf { it.isNotEmpty() } })
    }

    /** Job 56: a missed call leaves a notification whose actions open the contact, dial back and create a task. */
    @Test
    fun theMissedCallNotificationsActionsOpenTheContactDialBackAndCreateATask() {
        enableCallerIdAndCallOutcome()
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = await { shadowOf(manager).allNotifications.singleOrNull() }

        notification.contentIntent.send()
        assertEquals(listOf(contactId), await { contactsOpened.toList().takeIf { it.isNotEmpty() } })
        notification.actions[0].actionIntent.send()
        val dial = await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:15551234567", dial.dataString)
        notification.actions[1].actionIntent.send()
        assertEquals(contactId, await { tasksCreated.firstOrNull() }.contactId)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS })
    }

    /** Job 58: turning caller ID on asks for the phone permissions; once granted it is on and its contact sync is scheduled. */
    @Test
    fun turningCallerIdOnAsksForThePhonePermissionsThenSchedulesTheSync() {
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        ShadowSettings.setCanDrawOverlays(true)
        app.injectors[CallerIdSettingsFragment::class.java] = {
            HsFragmentBase_MembersInjector.injectInjector(it as CallerIdSettingsFragment, dispatchingInjector(emptyMap()))
            HsFragment_MembersInjector.injectViewModelFactory(it, SpecificViewModelFactory(Provider { SettingsViewModel(interactor, monitor) }))
        }
        val activity = Robolectric.buildActivity(CallerIdSettingsActivity::class.java).setup().get()
        val callerIdSwitch = activity.findViewById<SwitchCompat>(R.id.callerIdSwitch)
        assertFalse(callerIdSwitch.isChecked)

        callerIdSwitch.performClick()
        val request = await { shadowOf(activity).lastRequestedPermission }
        assertTrue(Manifest.permission.READ_PHONE_STATE in request.requestedPermissions)
        assertFalse(callerIdSwitch.isChecked || settings.isCallerIdEnable())

        grantPhonePermissions()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        await { callerIdSwitch.isChecked.takeIf { it } }
        assertTrue(settings.isCallerIdEnable())
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PeriodicCallerIdSync").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, sync.state)
    }
}
