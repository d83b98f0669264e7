package com.hubspot.android.crm

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.records.CrmRecordFragment
import org.robolectric.Shadows.shadowOf

/**
 * What the record-screen job tests share: the signed-in user, the record opened from its link as a
 * user opens it, and the device's part in handing a finished screen's result back.
 */
object RecordScreen {
    const val USER = "ana@example.com:s3cret-pass"
    const val PORTAL = 1

    /** Signs the user in on the stand-in (so tests can seed data for the portal before the launch). */
    fun signIn() {
        AppStart.installProviders()
        AppStart.signIn(USER)
    }

    /** Opens the record from its link (`contact`, `company`, `deal`, `ticket`) and waits for the record screen. */
    fun open(type: String, id: Long): AppCompatActivity {
        val reached = AppStart.launch(AppStart.intent(uri = "https://app.hubspot.com/contacts/$PORTAL/$type/$id"))
        val activity = reached.activity as AppCompatActivity
        AppStart.await { activity.supportFragmentManager.fragments.firstOrNull { it is CrmRecordFragment }?.view }
        return activity
    }

    /** The shown fragment of this class, at any depth of the activity's fragments. */
    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T =
        AppStart.await { fragments(activity.supportFragmentManager.fragments).firstOrNull { it is T && it.view != null } as T? }

    fun fragments(of: List<Fragment>): List<Fragment> = of.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** Waits until the view shows all the given texts, and gives what it shows (each text trimmed: HTML paragraphs end in line breaks). */
    fun awaitTexts(root: View, vararg texts: String): List<String> =
        AppStart.await { AppStart.visibleTexts(root).map { it.trim() }.takeIf { shown -> texts.all { it in shown } } }

    /** Selects the record's tab with this title. */
    fun tab(activity: Activity, title: String) = AppStart.click(activity, title)

    /** A tap on a view: pressed, then clicked, as a touch does it. */
    fun tap(view: View) {
        view.isPressed = true
        view.performClick()
        view.isPressed = false
        AppStart.idle()
    }

    /** The shown view with this text (a row's check box, a label). */
    fun shownText(root: View, text: String): TextView = AppStart.await { find(root) { it is TextView && it.isShown && it.text.toString() == text } as TextView? }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The system's part when a screen started for a result finishes: its result goes to the screen that started it. */
    fun returnResult(finished: Activity, to: Activity) {
        AppStart.await { finished.isFinishing.takeIf { it } }
        val shadow = shadowOf(finished)
        shadowOf(to).receiveResult(finished.intent, shadow.resultCode, shadow.resultIntent)
        AppStart.idle()
    }
}
