package com.hubspot.android.app

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.network.integration.host.BackendHost
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import com.hubspot.testing.awaitValue
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The app's start: Robolectric creates the Application named in the manifest, then this launches
 * SplashActivity with the given input, follows every activity the app starts, and prints the
 * activity it reaches and its visible texts.
 *
 *   mvn -B -q -o test -Dtest=StartApp [-Dstart.uri=https://app.hubspot.com/...]
 *       [-Dstart.extras=key=value,key=value] [-Dstart.action=android.intent.action.SEND -Dstart.type=text/plain]
 *       [-Dstart.user=email:password[:portalId,portalId…]]
 *
 * The backend stand-in (stubs/backend) is started here and every host points at it through the
 * host setting (backend.host), unless that setting is already given. With start.user the user is
 * registered on the stand-in and signed in through the app's own sign-in before the launch.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val reached = AppStart.launch(
            AppStart.intent(
                uri = System.getProperty("start.uri"),
                extras = System.getProperty("start.extras"),
                action = System.getProperty("start.action"),
                type = System.getProperty("start.type"),
            ),
            user = System.getProperty("start.user")?.takeIf { it.isNotBlank() },
        )
        println("Reached: ${reached.activity.javaClass.name}")
        reached.texts.forEach { println("  $it") }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}

/** What the start and the job tests share: the stand-in, the input, the launch and what is shown. */
object AppStart {
    var server: BackendServer? = null

    fun startBackend() {
        if (System.getProperty(BackendHost.PROPERTY).isNullOrBlank()) {
            server = BackendServer().start().also { System.setProperty(BackendHost.PROPERTY, it.url) }
        }
    }

    fun stopBackend() {
        server?.let { System.clearProperty(BackendHost.PROPERTY); it.shutdown() }
        server = null
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The app's session manager, from the application component the app holds. */
    val sessionManager: SessionManager get() = (app as HubspotOneApp).applicationComponent.sessionManager()

    /**
     * The launcher intent, a link (VIEW with the URI), or another action the manifest filters
     * for; extras as "key=value,key=value" strings.
     */
    fun intent(uri: String? = null, extras: String? = null, action: String? = null, type: String? = null): Intent {
        val intent = when {
            !action.isNullOrBlank() -> Intent(action)
            !uri.isNullOrBlank() -> Intent(Intent.ACTION_VIEW)
            else -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        }
        if (!uri.isNullOrBlank() && !type.isNullOrBlank()) intent.setDataAndType(Uri.parse(uri), type)
        else if (!uri.isNullOrBlank()) intent.data = Uri.parse(uri)
        else if (!type.isNullOrBlank()) intent.type = type
        extras?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('=').trim(), it.substringAfter('=').trim())
        }
        return intent
    }

    /**
     * Registers the user on the stand-in (once) and signs in through the app's session manager.
     * The user is "email:password", or "email:password:ID,ID,…" for a user who holds the portals
     * of those ids (named "Portal ID"), signed in on the first (Settings' account row switches).
     */
    fun signIn(user: String) {
        val email = user.substringBefore(':')
        val portalIds = user.substringAfter(':').substringAfterLast(':', "")
            .takeIf { Regex("\\d+(,\\d+)*").matches(it) }?.split(',')?.map { it.toInt() }
        val password = user.substringAfter(':').let { if (portalIds == null) it else it.substringBeforeLast(':') }
        server?.let {
            if (it.accounts.findUser(email) != null) return@let
            if (portalIds == null) {
                it.registerUser(email, password)
            } else {
                val registered = it.registerUser(email, password, portalId = portalIds[0], portalName = "Portal ${portalIds[0]}")
                portalIds.drop(1).forEach { id -> it.accounts.addPortal(registered, id, "Portal $id") }
            }
        }
        sessionManager.login(SessionManager.Credential.EmailPassword(email, password), selectedPortal = portalIds?.first())
            .timeout(20, TimeUnit.SECONDS)
            .blockingFirst()
        idle()
    }

    private var providersOf: Application? = null

    /**
     * What a device has when the process starts and Robolectric does not: a device id
     * (Settings.Secure.ANDROID_ID), and the manifest's content providers, created (FirebaseInitProvider
     * sets up the default Firebase app there).
     */
    fun installProviders() {
        if (providersOf === app) return
        providersOf = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9e7d4c3b")
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    class Reached(val activity: Activity, val texts: List<String>)

    /**
     * Launches the activity the intent resolves to in the manifest (the launcher activity when it
     * resolves to none), then follows the activities started from it, until none is started any more.
     */
    fun launch(intent: Intent, user: String? = null, settleMs: Long = 3000): Reached {
        installProviders()
        user?.let { signIn(it) }
        val pm = app.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val target = (pm.resolveActivity(intent, 0) ?: pm.resolveActivity(launcher, 0))!!.activityInfo.name
        intent.component = ComponentName(app, target)
        var activity = build(intent)
        var hops = 0
        while (hops++ < 10) activity = next(settleMs) ?: break
        idle()
        return Reached(activity, visibleTexts(activity.window.decorView))
    }

    /**
     * The activity of the app that is started next (a click, a link, a result), created and shown as a
     * device shows it; null when none of the app's activities starts within the given time (by default
     * as long as [await] waits, since a busy machine's background work may take that long).
     */
    fun next(settleMs: Long = 30_000): Activity? {
        val intent = waitForStart(settleMs) ?: return null
        if (intent.component == null) {
            intent.component = app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.let { ComponentName(it.packageName, it.name) } ?: return null
        }
        if (intent.component?.packageName != app.packageName) return null
        return build(intent)
    }

    /** The looper clock's step while waiting: layout passes come with frames. */
    val FRAME: Duration = Duration.ofMillis(20)

    /** Runs frames (layout passes included) and background work until [block] gives a value. */
    fun <T : Any> await(block: () -> T?): T = awaitValue(FRAME, block)

    /** Clicks the shown clickable view that holds the text, as a tap on it does. */
    fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    fun click(root: View, text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) {
                var p: View? = v
                while (p != null && !p.isClickable) p = p.parent as? View
                return p
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        await { find(root) }.performClick()
        idle()
    }

    /** Types the text into the shown field of that id (an EditText or a view holding one), as a keyboard does. */
    fun type(activity: Activity, id: Int, text: String) {
        fun edit(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        await { activity.findViewById<View>(id)?.takeIf { it.isShown }?.let(::edit) }.setText(text)
        idle()
    }

    /** The view and every view inside it. */
    fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    private fun build(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * The next activity the app starts, waiting up to the given time for background work. Of activities
     * started together (a stack such as Home under a link's screen), the newest is the one a device
     * shows; those under it are not created until the user goes back.
     */
    private fun waitForStart(ms: Long): Intent? {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            shadowOf(app).nextStartedActivity?.let { top ->
                while (shadowOf(app).nextStartedActivity != null) Unit
                return top
            }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(50)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The device's side of a shown activity: what turns it, or sends it to the background and back. */
    fun controller(activity: Activity): ActivityController<*> =
        ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(activity)) as ActivityController<*>

    /** The device's part when it turns: the activity is recreated from its saved state; gives the new one. */
    fun recreate(activity: Activity): Activity = controller(activity).recreate().get().also { idle() }

    fun visibleTexts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
