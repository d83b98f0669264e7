package com.hubspot.android.sales.keyboard

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.sales.keyboard.settings.app.EnableKeyboardFragment
import com.hubspot.android.sales.keyboard.settings.app.KeyboardConfirmationFragment
import com.hubspot.android.sales.keyboard.settings.app.KeyboardSettingsActivity
import com.hubspot.android.sales.keyboard.settings.app.SwitchInputMethodFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** From the app's start: Settings → keyboard leads through enabling and selecting the app's keyboard. */
@RunWith(RobolectricTestRunner::class)
class KeyboardSetupTest {

    /**
     * The setup first sends the user to the system's keyboard settings; once the keyboard
     * is enabled there it asks to switch to it, and once it is the current keyboard it confirms.
     */
    @Test
    fun settingsLeadThroughEnablingAndSelectingTheKeyboard() {
        AppStart.installProviders()
        // The phone's own keyboard is the current one.
        Settings.Secure.putString(AppStart.app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME")
        val home = AppStart.launch(AppStart.intent(), user = "kim@example.com:pass-9753").activity as AppCompatActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        AppStart.click(home, home.getString(R.string.navigation_settings))
        AppStart.click(home, home.getString(R.string.sales_keyboard_settings_title))
        // Built as AppStart.next() builds the started activity, keeping its controller to bring it back later.
        val controller = Robolectric.buildActivity(KeyboardSettingsActivity::class.java, AppStart.await { shadowOf(AppStart.app).nextStartedActivity }).setup()
        val setup = controller.get()
        fun step() = AppStart.await { setup.supportFragmentManager.findFragmentById(R.id.container)?.takeIf { it.view?.isShown == true } }

        assertEquals(EnableKeyboardFragment::class.java, step().javaClass)
        setup.findViewById<View>(R.id.settingsAddHubSpotKeyboardButton).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, AppStart.await { shadowOf(AppStart.app).nextStartedActivity }.action)

        // The user enables the keyboard in the system settings and comes back.
        val imm = AppStart.app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(AppStart.app.packageName, HsInputMethod::class.java.name, "Keyboard", null)))
        controller.pause().stop().restart().resume()
        AppStart.await { step().takeIf { it is SwitchInputMethodFragment } }

        // ... then picks it as the current keyboard, and the system says so.
        Settings.Secure.putString(AppStart.app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "${AppStart.app.packageName}/.sales.keyboard.HsInputMethod")
        AppStart.app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        AppStart.await { step().takeIf { it is KeyboardConfirmationFragment } }
    }

    /** With the keyboard enabled but no current keyboard recorded by the system, the setup asks to switch to it. */
    @Test
    fun withNoCurrentKeyboardRecordedTheSetupAsksToSwitch() {
        AppStart.installProviders()
        val imm = AppStart.app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(AppStart.app.packageName, HsInputMethod::class.java.name, "Keyboard", null)))
        val home = AppStart.launch(AppStart.intent(), user = "kim@example.com:pass-9753").activity as AppCompatActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        AppStart.click(home, home.getString(R.string.navigation_settings))
        AppStart.click(home, home.getString(R.string.sales_keyboard_settings_title))
        val setup = AppStart.next() as AppCompatActivity
        AppStart.await { setup.supportFragmentManager.findFragmentById(R.id.container)?.takeIf { it.view?.isShown == true && it is SwitchInputMethodFragment } }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
