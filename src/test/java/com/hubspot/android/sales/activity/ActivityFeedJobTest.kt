/*
 * Drives the app from launch on an 800dp-high Robolectric screen against a fake backend shared by
 * the class. It seeds the feed with three email-open activities from two contacts, switches Home
 * to the Activity tab and reads the shown rows. It then opens one contact's activities and reads
 * those rows too. The rows helper only sees rows that are laid out on screen, so the screen height
 * bounds what the assertions can see.
 */
package com.hubspot.android.sales.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.json
import backend.tasksMeetingsFeed
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the app's start: Home's Activity tab, one entry per contact, and one contact's activities.
 * A phone-high screen: below the tab's filters, the default 470dp one has room for only the first entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ActivityFeedJobTest {

    /**
     * Builds one feed item as a Gson JSON object. The contact's vid becomes the origin id, and the
     * first name is C plus the vid, so vid 7 yields the C7 that the assertions expect.
     */
    private fun activity(vid: Long, type: String, subject: String, createdAt: Long) = json.toJsonTree(
        mapOf(
            "activityOriginDetail" to mapOf("@type" to "ContactDetail_type", "email" to "c$vid@example.com", "vid" to vid, "firstName" to "C$vid"),
            "portalId" to 1, "userId" to 1, "createdAt" to createdAt, "updatedAt" to createdAt,
            "activityThreadCount" to mapOf(type to 1), "activityOriginId" to "$vid", "activityOriginType" to "CONTACT",
            "activityType" to type, "activitySource" to mapOf("deviceType" to "COMPUTER"),
            "activityMeta" to mapOf("@type" to "ActivityEmailMetadata_type", "emailSubject" to subject),
            "activityLifecycleStage" to "NEW"
        )
    ) as JsonObject

    /** The rows of the shown list under [root], each as the texts of the views with the given ids. */
    private fun rows(root: View, vararg ids: Int): List<List<String>> {
        // A depth-first search that prunes hidden subtrees, so the RecyclerView of a tab that is
        // not shown is never returned.
        fun find(v: View): RecyclerView? = when {
            !v.isShown -> null
            v is RecyclerView -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // When no shown list exists yet, an empty list makes the caller's size check fail, and the
        // wait goes on.
        val list = find(root) ?: return emptyList()
        // Only the RecyclerView's current children are read, so rows scrolled out of view are not
        // in the result.
        return (0 until list.childCount).map { row -> ids.map { list.getChildAt(row).findViewById<TextView>(it).text.toString() } }
    }

    /** The Activity tab shows one entry per contact, latest first; an entry's "show more" lists that contact's activities. */
    @Test
    fun theFeedShowsOneEntryPerContactAndOpensOneContactsActivities() {
        val now = System.currentTimeMillis()
        // The timestamps are one second apart. Contact 7's "Again" is the newest item, so C7 sorts
        // above C8 even though C7 also has the oldest item, "Hi".
        AppStart.server!!.tasksMeetingsFeed.activities += listOf(
            activity(7, "EMAIL_OPEN", "Hi", now - 3000), activity(8, "EMAIL_OPEN", "Offer", now - 2000), activity(7, "EMAIL_OPEN", "Again", now - 1000)
        )
        val home = AppStart.launch(AppStart.intent(), user = USER).activity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_activity

        // The lambda returns null until exactly two rows are shown, which keeps the await polling.
        val feed = AppStart.await { rows(home.findViewById(R.id.homeContent), R.id.name, R.id.activityText).takeIf { it.size == 2 } }
        // Each entry shows only its contact's latest activity, so C7 shows "Again" and not "Hi".
        assertEquals(listOf(listOf("C7", "Opened email: Again"), listOf("C8", "Opened email: Offer")), feed)

        val list = home.findViewById<RecyclerView>(R.id.activityStreamList)
        // Row 0 is C7's entry, so the activity opened next lists C7's two activities, newest
        // first.
        list.getChildAt(0).findViewById<View>(R.id.showMoreClickArea).performClick()
        val details = AppStart.next()!!
        val activities = AppStart.await { rows(details.window.decorView, R.id.activityText).takeIf { it.size == 2 } }
        assertEquals(listOf(listOf("Opened email: Again"), listOf("Opened email: Hi")), activities)
    }

    companion object {
        const val USER = "ana@example.com:s3cret-pass"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
