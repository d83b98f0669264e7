/*
 * Exercises the Today tab's tasks, the task list, task details and the task editor against the
 * backend's task map. clearTasks empties that map before each test. addTask signs in and puts a
 * task built by newTask into the map, keyed by its id; home launches the app as the same user.
 * shownTaskLists reads back the titles of every visible task list. For screens started for a
 * result, nextForResult records the request code, and ForResult later hands the finished screen's
 * result back to its caller by hand. Due times are offsets from startOfToday.
 */
package com.hubspot.android.sales.tasks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.newTask
import backend.tasksMeetingsFeed
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.util.extensions.startOfDay
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the app's start: the Today tab's tasks, the task list, task details and the editor. */
@RunWith(RobolectricTestRunner::class)
class TasksJobsTest {
    private val server get() = AppStart.server!!
    /**
     * A live map on the server: tasks put here are what the app loads, and the app's edits show up
     * here.
     */
    private val tasks get() = server.tasksMeetingsFeed.tasks
    /**
     * Midnight of today in milliseconds, taken when the instance is built. JUnit 4 builds a new
     * instance for each test.
     */
    private val startOfToday = Date().startOfDay().time

    /**
     * The server lives for the whole class, so tasks from earlier tests are removed before each
     * one.
     */
    @Before
    fun clearTasks() = tasks.clear()

    /**
     * edit runs on the task's JSON before it is stored, for example to mark it completed or link
     * it to a queue.
     */
    private fun addTask(title: String, dueAt: Long, edit: JsonObject.() -> Unit = {}) {
        AppStart.installProviders()
        // findUser below must find this account, or `!!` throws; signing in comes first.
        AppStart.signIn(USER)
        val task = newTask(server.tasksMeetingsFeed, server.accounts.findUser(EMAIL)!!, title, dueAt).apply(edit)
        // Tasks are keyed by their own id, so a task with the same id replaces the one already
        // there.
        tasks[task.get("id").asLong] = task
    }

    private fun home(): Activity = AppStart.launch(AppStart.intent(), user = USER).activity

    /** The task titles of each shown task list under [root], in layout order. */
    private fun shownTaskLists(root: View): List<List<String>> {
        val lists = mutableListOf<RecyclerView>()
        // Depth-first walk that stops at any view that is not shown. isShown is false when the
        // view or any ancestor is hidden, so hidden lists are skipped.
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is RecyclerView && v.id == R.id.taskList) lists += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // Reads only the rows the RecyclerView has as children, in child order.
        return lists.map { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.taskTitle).text.toString() } }
    }

    /** Home's Today tab counts and lists the open tasks due today and overdue, not later or completed ones. */
    @Test
    fun todayTabListsTheTasksDueTodayAndOverdue() {
        // Due two days before today: overdue and open.
        addTask("Overdue call", startOfToday - 2 * DAY)
        // One hour after midnight today: due today.
        addTask("Send proposal", startOfToday + HOUR)
        // A week ahead: neither due today nor overdue, so it is left out.
        addTask("Next week", startOfToday + 7 * DAY)
        // Due today but completed, so it is left out too. That leaves one due today and one
        // overdue, the counts checked below.
        addTask("Done already", startOfToday + 2 * HOUR) { addProperty("status", "COMPLETED") }

        val home = home()

        // The wait holds until at least one list is shown and none is empty. Exactly one list is
        // expected, with the overdue task first.
        assertEquals(listOf(listOf("Overdue call", "Send proposal")), AppStart.await { shownTaskLists(home.window.decorView).takeIf { it.isNotEmpty() && it.all(List<String>::isNotEmpty) } })
        assertEquals("1 due today, 1 overdue", home.findViewById<TextView>(R.id.taskCount).text.toString())
    }

    /** More → Tasks lists the open tasks in the Due tab and the later ones in the Future tab. */
    @Test
    fun moreTasksListsDueAndFutureTasks() {
        addTask("Call Ann", startOfToday + HOUR)
        addTask("Plan the review", startOfToday + 7 * DAY)
        val home = home()

        openTaskList(home)

        // Two lists in layout order, Due then Future. Waiting for size 2 keeps the check from
        // running before both are filled.
        assertEquals(listOf(listOf("Call Ann"), listOf("Plan the review")), AppStart.await { shownTaskLists(home.window.decorView).takeIf { it.size == 2 && it.all(List<String>::isNotEmpty) } })
    }

    /** A task row opens the task's details; ticking it completes the task and offers a follow-up. */
    @Test
    fun aTaskRowOpensItsDetailsWhereItIsCompleted() {
        addTask("Call Ann", startOfToday + HOUR)
        val home = home()
        // Waits until the Today list shows exactly this one task.
        AppStart.await { shownTaskLists(home.window.decorView).takeIf { it == listOf(listOf("Call Ann")) } }

        AppStart.click(home, "Call Ann")
        // `!!` requires the click to have started a screen; the task's details are then read from
        // the latest dialog.
        AppStart.next()!!
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        AppStart.await { AppStart.visibleTexts(sheet).takeIf { "Call Ann" in it } }
        RecordScreen.tap(sheet.findViewById(R.id.checkBox))

        // single() requires exactly one stored task. The wait ends once its status reads
        // COMPLETED.
        AppStart.await { tasks.values.single().get("status").asString.takeIf { it == "COMPLETED" } }
    }

    /** More → Tasks → the add button: a task with a title, a due date and a reminder is created. */
    @Test
    fun aNewTaskGetsItsDueDateAndReminder() {
        AppStart.installProviders()
        val home = home()
        openTaskList(home)
        home.findViewById<View>(R.id.createTask).performClick()
        val editor = AppStart.next()!!
        val title = AppStart.await { editor.findViewById<EditText>(R.id.title) }
        // A title of only spaces counts as empty, so Save must stay hidden.
        title.setText("  ")
        AppStart.idle()
        assertFalse("a task needs a title before it can be saved", "Save" in AppStart.visibleTexts(editor.window.decorView))
        title.setText("Call Bob")

        editor.findViewById<View>(R.id.taskDueTime).performClick()
        // The due-date screen is started for a result; its request code is kept to return the
        // result later.
        val dueDate = nextForResult()
        AppStart.click(dueDate.activity, "2 business days")
        dueDate.activity.findViewById<View>(R.id.reminderRow).performClick()
        val reminder = nextForResult()
        AppStart.click(reminder.activity, "1 hour before")
        // Results go back inner to outer: first the reminder to the due-date screen, then, after
        // its Save, the due-date screen to the editor.
        reminder.returnResult(to = dueDate.activity)
        AppStart.click(dueDate.activity, "Save")
        dueDate.returnResult(to = editor)
        AppStart.click(editor, "Save")

        // singleOrNull stays null until exactly one task exists.
        val task = AppStart.await { tasks.values.singleOrNull() }
        // the option counts business days: Saturday and Sunday are skipped
        var inTwoDays = LocalDate.now()
        // Each of the two steps moves at least one day and keeps going while the day is Saturday
        // (6) or Sunday (7). From a Friday: Sat, Sun, Mon, then Tue. From a Thursday: Fri, then
        // Sat, Sun, Mon.
        repeat(2) { do inTwoDays = inTwoDays.plusDays(1) while (inTwoDays.dayOfWeek.value > 5) }
        // The expected due time is 10:00 local time on that day, in epoch milliseconds.
        val inTwoDaysAtTen = inTwoDays.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals("Call Bob", task.get("title").asString)
        assertEquals(inTwoDaysAtTen, task.get("dueAt").asLong)
        // "1 hour before" sets the reminder 3_600_000 ms before the due time.
        assertEquals(inTwoDaysAtTen - HOUR, task.get("reminderTimestamp").asLong)
    }

    /** A task link opens the list on the linked queue; a link to a queue that is gone says so and lists all tasks. */
    @Test
    fun aTaskLinkOpensItsQueueOrSaysTheQueueIsGone() {
        // Only queue 7 exists, so queue 99 in the second link matches none.
        server.tasksMeetingsFeed.queues.clear()
        server.tasksMeetingsFeed.queues += JsonObject().apply { addProperty("id", 7); addProperty("name", "Renewals"); addProperty("shared", true) }
        // Linked to queue 7 through taskLists, so only this task is in the Renewals queue.
        addTask("Renewal call", startOfToday + HOUR) {
            add("taskLists", JsonArray().apply { add(JsonObject().apply { addProperty("id", 7); addProperty("name", "Renewals") }) })
        }
        addTask("Call Ann", startOfToday + 2 * HOUR)

        // A deep link with queueId=7 opens the list filtered to that queue, with its name in the
        // selector.
        val linked = AppStart.launch(AppStart.intent(uri = "https://app.hubspot.com/contacts/1/tasks?queueId=7"), user = USER).activity
        AppStart.await { shownTaskLists(linked.window.decorView).takeIf { it.firstOrNull() == listOf("Renewal call") } }
        assertEquals("Renewals", linked.findViewById<TextView>(R.id.taskQueueSelector).text.toString())

        val gone = AppStart.launch(AppStart.intent(uri = "https://app.hubspot.com/contacts/1/tasks?queueId=99"), user = USER).activity
        // For a queue that does not exist, both tasks are listed, in due order (1h, then 2h), and
        // an error dialog is shown.
        AppStart.await { shownTaskLists(gone.window.decorView).takeIf { it.firstOrNull() == listOf("Renewal call", "Call Ann") } }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(gone.getString(R.string.sales_tasks_index_deepLinkQueueError_deleted_message) in AppStart.visibleTexts(dialog.window!!.decorView))
    }

    private fun openTaskList(home: Activity) {
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        AppStart.click(home, "Tasks")
    }

    /** A screen started for a result, with the request code it was started with. */
    private class ForResult(val activity: Activity, val requestCode: Int) {
        /** Its result, once it finishes, delivered to the screen that started it. */
        fun returnResult(to: Activity) {
            // takeIf on a Boolean gives null while false, so this waits until the screen is
            // finishing.
            AppStart.await { activity.isFinishing.takeIf { it } }
            // Passes the result code and intent set on the finished screen to the caller's
            // onActivityResult, under the original request code.
            shadowOf(to).callOnActivityResult(requestCode, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            AppStart.idle()
        }
    }

    private fun nextForResult(): ForResult {
        val activity = AppStart.next()!!
        // Pulls started-for-result records from the shadow until it returns null, which ends the
        // sequence, and keeps the first whose intent URI matches the screen's own. first throws if
        // none matches.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.toUri(0) == activity.intent.toUri(0) }
        return ForResult(activity, started.requestCode)
    }

    companion object {
        const val EMAIL = "ana@example.com"
        const val USER = "$EMAIL:s3cret-pass"
        const val HOUR = 60 * 60 * 1000L
        /**
         * One day: 86_400_000 ms.
         */
        const val DAY = 24 * HOUR

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
