package com.hubspot.reactnative.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.shell.MainReactPackage
import com.hubspot.conversations.ConversationsBridgePackage
import com.hubspot.conversations.ConversationsFeature
import com.hubspot.conversations.HSConversationsBridge
import com.hubspot.reactnative.core.auth.AuthBridgeModule
import com.hubspot.reactnative.core.crm.CrmBridgeModule
import com.hubspot.reactnative.core.foundations.HSCoreBridge
import com.hubspot.reactnative.core.integration.HSReactFeature
import com.hubspot.reactnative.core.integration.deps.AuthDependency
import com.hubspot.reactnative.core.integration.deps.CrmDependency
import com.hubspot.reactnative.core.integration.deps.InitializationReporterDependency
import com.hubspot.reactnative.core.integration.deps.TrackingDependency
import com.hubspot.reactnative.core.integration.result.IntentResultHandler
import com.hubspot.reactnative.core.integration.result.RNPromise
import io.reactivex.Completable
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 69 to 73: the conversations screen opens in the React Native host, and the JS side calls the
 * bridge modules of the packages that host registers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [JvmArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class ReactNativeBridgesTest {
    private val reports = mutableListOf<Pair<String, Map<String, String>>>()
    private val milestones = mutableListOf<String>()
    private val resultHandlers = ResultHandlerRepository()

    /** The app's side of the bridges (android.reactnative in the app part), recorded here. */
    private val core = object : HSReactFeature.Dependencies.Core {
        override val auth = object : AuthDependency {
            override fun getOkHttpClient() = OkHttpClient()
            override fun getCredentials() = AuthDependency.AuthCredentials("eu1", 77, false)
            override fun loginWithCookies(api: String, csrf: String?, portalId: Int, hublet: String?) = Completable.complete()
        }
        override val crm = object : CrmDependency {
            private fun open(what: String, promise: RNPromise) = Intent(what) to object : IntentResultHandler(promise) {
                override fun handleResult(resultCode: Int, data: Bundle?) = promise.resolve(data?.getLong("objectId"))
            }
            override fun displayTicketCreation(defaultAttributes: HashMap<String, String>, promise: RNPromise) = open("ticketCreation", promise)
            override fun displayTicketSearch(promise: RNPromise) = open("ticketSearch", promise)
            override fun displayTicketDetail(ticketId: Long, promise: RNPromise) = open("ticket:$ticketId", promise)
            override fun displayContactCreation(defaultAttributes: HashMap<String, String>, promise: RNPromise) = open("contactCreation", promise)
            override fun displayContactSearch(promise: RNPromise) = open("contactSearch", promise)
            override fun displayContactDetail(contactId: Long, promise: RNPromise) = open("contact:$contactId", promise)
        }
        override val initializationReporter = object : InitializationReporterDependency {
            override fun willLoad() { milestones += "willLoad" }
            override fun onFirstPaint() { milestones += "firstPaint" }
            override fun onAppInteractive() { milestones += "interactive" }
            override fun onAppInteractiveFailed(reason: String) { milestones += "failed: $reason" }
        }
        override val resultHandlerRepository = resultHandlers
        override val tracking = object : TrackingDependency {
            override fun report(name: String, contents: Map<String, String>) { reports += name to contents }
        }
    }

    private val conversations = ConversationsFeature.getInstance()
    private val app = RuntimeEnvironment.getApplication()
    private val intent = conversations.getIntent(app, "42", "9001")
    private val activity = Robolectric.buildActivity(HSReactActivity::class.java, intent).get()

    /** The native modules of the packages the host hands React Native, by name, as JS looks them up. */
    private val modules: Map<String, NativeModule> by lazy {
        val dependencies = object : HSReactFeature.Dependencies {
            override val coreDependencies = core
            override val customBridges: List<ReactPackage> = listOf(ConversationsBridgePackage())
        }
        val host = HSReactHostRepository(app, activity, dependencies).getReactNativeHost("index.android.bundle")
        @Suppress("UNCHECKED_CAST")
        val packages = ReactNativeHost::class.java.getDeclaredMethod("getPackages")
            .apply { isAccessible = true }.invoke(host) as List<ReactPackage>
        assertTrue(packages.first() is MainReactPackage)
        val context = ReactApplicationContext(app)
        packages.drop(1).flatMap { it.createNativeModules(context) }.associateBy { it.name }
    }

    private fun promise(into: MutableList<Any?>) = PromiseImpl({ into += it.firstOrNull() }, { into += "rejected ${it.toList()}" })

    @Test
    fun conversationsOpenInTheReactNativeHostWithTheThreadAsInitialProps() {
        assertEquals(HSReactActivity::class.java.name, intent.component!!.className)
        assertEquals("ConversationsMobile", activity.moduleName)
        assertEquals("index.android.bundle", activity.bundleAssetName)
        assertEquals("42", activity.initialProperties!!.getString("initialThreadId"))
        assertEquals("9001", activity.initialProperties!!.getString("initialCVObjectId"))
    }

    @Test
    fun authBridgeHandsJsThePortalCredentials() {
        val answers = mutableListOf<Any?>()
        (modules.getValue("AuthBridge") as AuthBridgeModule).getCredentials(promise(answers))

        val credentials = answers.single() as WritableMap
        assertEquals(77, credentials.getInt("portalId"))
        assertEquals("eu1", credentials.getString("hublet"))
    }

    @Test
    fun crmBridgeOpensTheContactAndResolvesWithItsResult() {
        val answers = mutableListOf<Any?>()
        (modules.getValue("CrmBridge") as CrmBridgeModule).displayContactDetail(15.0, promise(answers))

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("contact:15", started.intent.action)
        resultHandlers.handleResult(started.requestCode, Activity.RESULT_OK, Bundle().apply { putLong("objectId", 15) })
        resultHandlers.handleResult(started.requestCode, Activity.RESULT_OK, Bundle())
        assertEquals(listOf<Any?>(15L), answers)
    }

    @Test
    fun coreBridgeReportsTrackingAndInitialization() {
        val bridge = modules.getValue("HSCoreBridge") as HSCoreBridge
        bridge.report("ConversationsOpened", JavaOnlyMap.of("source", "push"))
        bridge.onFirstReactPaint()
        bridge.onAppInteractiveFailed("bundle error")

        assertEquals(listOf("ConversationsOpened" to mapOf("source" to "push")), reports)
        assertEquals(listOf("firstPaint", "failed: bundle error"), milestones)
    }

    @Test
    fun conversationsBridgeSilencesNotificationsOfTheOpenThread() {
        val bridge = modules.getValue("HSConversationsBridge") as HSConversationsBridge
        bridge.setCurrentThread(42)
        assertFalse(conversations.shouldShowNotification(42))
        assertTrue(conversations.shouldShowNotification(43))

        bridge.clearCurrentThread()
        assertTrue(conversations.shouldShowNotification(42))
    }
}
