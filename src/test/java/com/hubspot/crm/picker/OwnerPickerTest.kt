/*
 * Drives the app itself under Robolectric against a backend that is started once for the whole
 * class. The test seeds two owners, signs in, and goes More → Tasks → new task → assign to. It
 * then taps an owner in the picker. The picker's result reaches the editor only when the test
 * passes it on with receiveResult.
 */
package com.hubspot.crm.picker

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The owner picker, from the app's start: a new task's "assign to" opens the picker,
 * which lists the portal's owners and hands the one tapped back to the task.
 */
@RunWith(RobolectricTestRunner::class)
class OwnerPickerTest {

    @Test
    fun theTappedOwnerIsReturned() {
        val store = AppStart.server!!.store
        // The store lives as long as the class does, so the owners are added only if "Bo" is
        // missing. This keeps them from being added a second time.
        if (store.owners.none { it.email == "bo@example.com" }) {
            store.addOwner("bo@example.com", "Bo", "Berg", null)
            store.addOwner("cy@example.com", "Cy", "Cole", null)
        }
        val home = AppStart.launch(AppStart.intent(), user = "ana@example.com:s3cret-pass").activity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        AppStart.click(home, "Tasks")
        // The wait lasts until the button is shown, meaning it and all its ancestors are visible,
        // and only then taps it.
        AppStart.await { home.findViewById<View>(R.id.createTask)?.takeIf { it.isShown } }.performClick()
        val editor = AppStart.next()!!
        AppStart.await { editor.findViewById<View>(R.id.assignToContainer)?.takeIf { it.isShown } }.performClick()
        val picker = AppStart.next()!!

        AppStart.click(picker, "Bo Berg")
        // Waits for the picker to finish before its result code and intent are read.
        AppStart.await { picker.isFinishing.takeIf { it } }
        val result = shadowOf(picker)
        // The intent the editor started for its result pairs the picker's result with the editor's
        // own request code.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
        // The owner's first and last name together, "Bo Berg", must appear on the editor.
        AppStart.await { AppStart.visibleTexts(editor.window.decorView).takeIf { "Bo Berg" in it } }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
