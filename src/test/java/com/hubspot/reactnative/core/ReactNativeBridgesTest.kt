/*
 * In @Before, the test makes sure the user exists with the gate on, signs in, and opens the inbox
 * link through the splash screen. It takes the intent for HSReactActivity, builds that activity
 * without running its lifecycle, and injects it. It then reads the host's packages by reflection
 * and collects their native modules by name. Each test calls one module's methods directly.
 * Outcomes come back through a PromiseImpl that writes into a list the test then checks.
 */
package com.hubspot.reactnative.core

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.shell.MainReactPackage
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.push.HsFirebaseMessagingService
import com.hubspot.android.app.splash.SplashActivity
import com.hubspot.android.crm.records.CrmRecordFragment
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.SystemTaskState
import com.hubspot.conversations.HSConversationsBridge
import com.hubspot.reactnative.core.auth.AuthBridgeModule
import com.hubspot.reactnative.core.crm.CrmBridgeModule
import com.hubspot.reactnative.core.di.HSReactActivityInjector
import com.hubspot.reactnative.core.foundations.HSCoreBridge
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With the portal's React Native inbox gate on, a thread link opens the React Native
 * host, and the JS side calls the bridge modules of the packages that host registers, on the app's
 * own dependencies. React Native itself can't start on the JVM (native libraries): the host
 * activity is injected as its onCreate does first, and the modules are called as JS calls them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [JvmArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class ReactNativeBridgesTest {
    /**
     * The activity is built but never created; the injector is what fills in its dependencies.
     */
    private lateinit var activity: HSReactActivity
    /**
     * The map is keyed by each module's getName, the name JS uses to reach it.
     */
    private lateinit var modules: Map<String, NativeModule>

    @Before
    fun openTheThreadInTheReactNativeHost() {
        // The backend outlives each test, so the user is looked up first and registered only when
        // missing.
        val user = AppStart.server!!.accounts.findUser(USER.substringBefore(':'))
            ?: AppStart.server!!.registerUser(USER.substringBefore(':'), USER.substringAfter(':'))
        if ("RN_HELPDESK" !in user.portal.enabledGates) user.portal.enabledGates += "RN_HELPDESK"
        AppStart.installProviders()
        AppStart.signIn(USER)
        // setup() runs the splash screen through its lifecycle with the link to thread 42.
        Robolectric.buildActivity(SplashActivity::class.java, AppStart.intent(uri = "https://app.hubspot.com/live-messages/1/inbox/42")).setup()
        // Each read of nextStartedActivity takes that activity off the queue. The wait therefore
        // throws away any other started activity until one for HSReactActivity turns up.
        val started = AppStart.await { shadowOf(AppStart.app).nextStartedActivity?.takeIf { it.component?.className == HSReactActivity::class.java.name } }
        // get() without create, so React Native's own onCreate, which needs native libraries,
        // never runs.
        activity = Robolectric.buildActivity(HSReactActivity::class.java, started).get()
        HSReactActivityInjector.inject(activity)

        val host = activity.hostRepository.getReactNativeHost(activity.bundleAssetName)
        // getPackages is protected on ReactNativeHost, so it is made accessible and invoked by
        // reflection.
        @Suppress("UNCHECKED_CAST")
        val packages = ReactNativeHost::class.java.getDeclaredMethod("getPackages")
            .apply { isAccessible = true }.invoke(host) as List<ReactPackage>
        // The host's first package is the stock MainReactPackage. drop(1) below relies on this to
        // keep only the modules of the packages after it.
        assertTrue(packages.first() is MainReactPackage)
        // A fresh context on the app is enough to build the modules.
        val context = ReactApplicationContext(AppStart.app)
        // If two modules share a name, associateBy keeps the last one.
        modules = packages.drop(1).flatMap { it.createNativeModules(context) }.associateBy { it.name }
    }

    /**
     * A resolve appends its first argument, or null when there is none. A reject appends "rejected
     * [...]", so a rejection shows up in the same list and makes equality checks fail. For
     * example, resolve(null) leaves [null].
     */
    private fun promise(into: MutableList<Any?>) = PromiseImpl({ into += it.firstOrNull() }, { into += "rejected ${it.toList()}" })

    /** The conversation thread in the host: the inbox component of the bundle, with the thread as initial props. */
    @Test
    fun theThreadOpensInTheReactNativeHost() {
        assertEquals("ConversationsMobile", activity.moduleName)
        assertEquals("index.android.bundle", activity.bundleAssetName)
        // "42" is taken from the link's last path segment.
        assertEquals("42", activity.initialProperties!!.getString("initialThreadId"))
    }

    /** JS gets the signed-in portal and its hublet. */
    @Test
    fun authBridgeHandsJsThePortalCredentials() {
        val answers = mutableListOf<Any?>()
        (modules.getValue("AuthBridge") as AuthBridgeModule).getCredentials(promise(answers))

        // single() fails if the promise answered more than once. The cast fails if the promise was
        // rejected, because a rejection adds a string.
        val credentials = answers.single() as WritableMap
        assertEquals(1, credentials.getInt("portalId"))
        assertEquals("na1", credentials.getString("hublet"))
    }

    /** JS opens a contact: its record screen shows it, and coming back resolves JS's promise. */
    @Test
    fun crmBridgeOpensTheContactsRecordAndResolvesOnReturn() {
        // The id is passed as a Double, the way JS numbers arrive.
        val contact = AppStart.server!!.store.create("0-1", mapOf("firstname" to "Nia", "lastname" to "Native"))
        val answers = mutableListOf<Any?>()
        (modules.getValue("CrmBridge") as CrmBridgeModule).displayContactDetail(contact.id.toDouble(), promise(answers))

        val started = shadowOf(activity).nextStartedActivityForResult
        // The bridge started the record screen for a result. That screen's class is loaded by name
        // and set up with the same intent.
        val screen = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        val record = AppStart.await { (screen as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<CrmRecordFragment>().firstOrNull()?.view }
        // Waits until the tabs are shown and there is at least one, and only then looks for the
        // contact's name.
        AppStart.await { record.findViewById<TabLayout>(R.id.tabLayout).takeIf { it.isShown && it.tabCount > 0 } }
        AppStart.await { AppStart.visibleTexts(record).takeIf { "Nia Native" in it } }

        // The result goes through the activity's result handler under the original request code.
        // Even a cancel with no data resolves the promise, with null.
        activity.dependencies.resultHandlerRepository.handleResult(started.requestCode, Activity.RESULT_CANCELED, null)
        assertEquals(listOf<Any?>(null), answers)
    }

    /** JS's system-task reports and its load milestones reach the app's monitoring. */
    @Test
    fun coreBridgeReportsTrackingAndInitialization() {
        // The monitoring service (New Relic) the app reports to; its events are recorded here.
        val reports = mutableListOf<Map<String, Any>>()
        // The original logger is kept so it can be put back in finally. The wrapper records only
        // "MobileSystemTask" events and still passes every event on.
        val monitoring = Logger.monitoringLogger
        Logger.monitoringLogger = { name, contents -> if (name == "MobileSystemTask") reports += contents; monitoring(name, contents) }
        try {
            val bridge = modules.getValue("HSCoreBridge") as HSCoreBridge
            // The numbers are Doubles, as they come from JS. The report turns durationMs 120.0
            // into 120L, as asserted below.
            bridge.report("SystemTask", JavaOnlyMap.of(
                "eventVersion", 2.0, "uuid", "u-1", "state", "completed", "taskType", "screen-load",
                "module", "conversations", "taskName", "inbox-loaded", "durationMs", 120.0
            ))
            bridge.onFirstReactPaint()
            bridge.onAppInteractiveFailed("bundle error")
        } finally {
            Logger.monitoringLogger = monitoring
        }
        // Some states arrive as a SystemTaskState and are compared by stateName, while others
        // compare as given. report adds "completed", onFirstReactPaint adds "started", and
        // onAppInteractiveFailed adds "failed".
        assertEquals(
            listOf("inbox-loaded" to "completed", "cvrn-js-interactive" to "started", "cvrn-js-interactive" to "failed"),
            reports.map { it["taskName"] to it["state"].let { state -> (state as? SystemTaskState)?.stateName ?: state } }
        )
        assertEquals(120L, reports.first()["durationMs"])
        assertEquals("bundle error", reports.last()["error_message"])
    }

    /** While JS shows a thread, that thread's pushes are not shown; once cleared they are. */
    @Test
    fun conversationsBridgeSilencesPushesOfTheOpenThread() {
        val bridge = modules.getValue("HSConversationsBridge") as HSConversationsBridge
        // While 42 is the current thread, its push is not shown but 43's is. After clearing, 42's
        // push is shown, which makes two notifications. Sorting the titles means the order they
        // were posted in does not matter.
        bridge.setCurrentThread(42)
        deliverPush(42)
        deliverPush(43)
        bridge.clearCurrentThread()
        deliverPush(42)

        val manager = AppStart.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(listOf("Thread 42", "Thread 43"), shadowOf(manager).allNotifications.map { it.extras.getString("android.title") }.sortedBy { it })
    }

    private fun deliverPush(threadId: Int) {
        // A new service is built for each push.
        val service = Robolectric.buildService(HsFirebaseMessagingService::class.java).create().get()
        // The handler runs off the main thread, and the test joins that thread before going on.
        thread { service.onMessageReceived(RemoteMessage.Builder("push@example.com").setData(mapOf(
            "title" to "Thread $threadId", "body" to "New message", "url" to "https://app.hubspot.com/live-messages/1/inbox/$threadId",
            "userId" to "1", "source" to "conversations", "sourceId" to "$threadId", "idAtSource" to UUID.randomUUID().toString(), "signature" to "signed"
        )).build()) }.join()
        AppStart.idle()
    }

    companion object {
        /**
         * The part before the first ':' is the email used to look up and register the user; the
         * part after it is the password. signIn takes the whole string.
         */
        const val USER = "rn@example.com:bridge-pass-9"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
