package com.hubspot.android.sales.keyboard

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTaskReport
import com.hubspot.android.sales.keyboard.di.KeyboardShepherdParamsModule
import com.hubspot.android.sales.keyboard.di.implementation.KeyboardIntegrationImpl
import com.hubspot.android.sales.keyboard.integration.ShepherdPosition
import com.hubspot.android.sales.keyboard.settings.app.EnableKeyboardFragment
import com.hubspot.android.sales.keyboard.settings.app.EnableKeyboardViewModel
import com.hubspot.android.sales.keyboard.settings.app.KeyboardConfirmationFragment
import com.hubspot.android.sales.keyboard.settings.app.KeyboardConfirmationViewModel
import com.hubspot.android.sales.keyboard.settings.app.KeyboardSettingsActivity
import com.hubspot.android.sales.keyboard.settings.app.KeyboardSettingsViewModel
import com.hubspot.android.sales.keyboard.settings.app.SwitchInputMethodFragment
import com.hubspot.android.sales.keyboard.settings.app.SwitchInputMethodFragment_MembersInjector
import com.hubspot.android.sales.keyboard.settings.app.SwitchInputMethodViewModel
import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdActivity
import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdActivity_MembersInjector
import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdManager
import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdViewModel
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker
import com.hubspot.android.sales.keyboard.util.InputMethodSwitcher
import com.hubspot.android.sales.keyboard.util.KeyboardUtil
import com.hubspot.testing.InjectingTestApp
import com.hubspot.testing.dispatchingInjector
import javax.inject.Provider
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
 * Job 60: after an email action the shepherd offers the keyboard; tapping it opens the keyboard
 * setup, which leads through enabling and selecting the keyboard to the confirmation step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class KeyboardSetupTest {
    private val app = RuntimeEnvironment.getApplication() as InjectingTestApp
    private val keyboardUtil = KeyboardUtil(app)
    private val tracker = KeyboardTracker(object : MonitoringLogger {
        override fun logError(throwable: Throwable, systemTaskReport: SystemTaskReport) = Unit
        override fun logSystemTask(systemTaskReport: SystemTaskReport) = Unit
    })

    private fun <VM : ViewModel> factory(create: () -> VM) = SpecificViewModelFactory(Provider { create() })

    /** What the app's keyboard modules inject into an HsActivity and the fragments it hosts. */
    private fun <VM : ViewModel> injectActivity(activity: Any, create: () -> VM, fragments: Map<Class<*>, () -> ViewModel> = emptyMap()) {
        @Suppress("UNCHECKED_CAST")
        val hsActivity = activity as HsActivity<VM>
        HsActivity_MembersInjector.injectViewModelFactory(hsActivity, factory(create))
        HsActivity_MembersInjector.injectInjector(hsActivity, dispatchingInjector(fragments.mapValues { (_, create) ->
            { fragment: Any ->
                @Suppress("UNCHECKED_CAST")
                HsFragment_MembersInjector.injectViewModelFactory(fragment as HsFragment<ViewModel>, factory(create))
                HsFragmentBase_MembersInjector.injectInjector(fragment, dispatchingInjector(emptyMap()))
                if (fragment is SwitchInputMethodFragment) SwitchInputMethodFragment_MembersInjector.injectInputMethodSwitcher(fragment, InputMethodSwitcher())
            }
        }))
    }

    @Test
    fun theShepherdLeadsThroughEnablingAndSelectingTheKeyboard() {
        // The phone's own keyboard is the current one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME")
        val shepherd = KeyboardShepherdManager(app, InternalKeyboardInterface(keyboardUtil))
        shepherd.markTaskEmailActionClicked()
        assertTrue(shepherd.shouldShowShepherd())
        app.injectors[KeyboardShepherdActivity::class.java] = {
            val activity = it as KeyboardShepherdActivity
            KeyboardShepherdActivity_MembersInjector.injectKeyboardInterface(activity, InternalKeyboardInterface(keyboardUtil))
            injectActivity(activity, { KeyboardShepherdViewModel(KeyboardShepherdParamsModule().provideParams(activity), shepherd, tracker) })
        }
        val intent = KeyboardIntegrationImpl(shepherd).getKeyboardShepherdIntent(
            app, ShepherdPosition(Rect(0, 100, 1080, 400), ShepherdPosition.Position.TOP), TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum.TODAY_VIEW
        )
        val shepherdActivity = Robolectric.buildActivity(KeyboardShepherdActivity::class.java, intent).setup().get()
        // The shepherd takes taps on its card.
        shepherdActivity.findViewById<View>(R.id.shepherdContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shepherdActivity.isFinishing)
        assertFalse(shepherd.shouldShowShepherd())
        val settingsIntent = shadowOf(shepherdActivity).nextStartedActivity
        assertEquals(KeyboardSettingsActivity::class.java.name, settingsIntent.component?.className)

        app.injectors[KeyboardSettingsActivity::class.java] = {
            injectActivity(
                it, { KeyboardSettingsViewModel(KeyboardUtil(it as Context)) }, mapOf(
                    EnableKeyboardFragment::class.java to { EnableKeyboardViewModel() },
                    SwitchInputMethodFragment::class.java to { SwitchInputMethodViewModel(keyboardUtil) },
                    KeyboardConfirmationFragment::class.java to { KeyboardConfirmationViewModel() }
                )
            )
        }
        val controller = Robolectric.buildActivity(KeyboardSettingsActivity::class.java, settingsIntent).setup()
        val settings = controller.get()
        fun step() = shadowOf(Looper.getMainLooper()).idle().let { settings.supportFragmentManager.findFragmentById(R.id.container) }
        assertTrue(step() is EnableKeyboardFragment)
        settings.findViewById<View>(R.id.settingsAddHubSpotKeyboardButton).performClick()
        step()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(settings).nextStartedActivity.action)

        // The user enables the keyboard in the system settings and comes back.
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName, HsInputMethod::class.java.name, "Keyboard", null)))
        controller.pause().resume()
        assertTrue(step() is SwitchInputMethodFragment)

        // ... then picks it as the current keyboard.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "${app.packageName}/.sales.keyboard.HsInputMethod")
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        step()
        assertTrue(step() is KeyboardConfirmationFragment)
    }
}
