/*
 * Supplies the five keyboard tabs to a ViewPager and drives each tab view's lifecycle from page
 * changes. Each instantiation builds a fresh view tagged with a generated id, and that id is the
 * page key. Selecting a page detaches the previous tab, then attaches and resumes the new one.
 * Page 0 is selected by hand on its first instantiation because the pager sends no selection event
 * for its opening page.
 */
package com.hubspot.android.sales.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.hubspot.android.sales.keyboard.KeyboardTab.KeyboardTabs
import com.hubspot.android.sales.keyboard.documents.DocumentsView
import com.hubspot.android.sales.keyboard.meetinglinks.MeetingLinksView
import com.hubspot.android.sales.keyboard.quotes.view.QuotesView
import com.hubspot.android.sales.keyboard.settings.view.SettingsView
import com.hubspot.android.sales.keyboard.snippets.ui.SnippetsView
import com.hubspot.util.SimplePageChangeListener

class KeyboardAdapter(private val inputMethod: HsInputMethod):
    PagerAdapter(), SimplePageChangeListener {

    /**
     * Index of the tab most recently passed to onPageSelected. It starts at 0 to match the pager's
     * first page.
     */
    private var currentPosition = 0
    /**
     * Makes the manual selection of page 0 happen only once per adapter, even if that page is
     * instantiated again.
     */
    private var calledOnResumeOnPageZero = false

    val tabs: List<KeyboardTab> = listOf(
        KeyboardTab(KeyboardTabs.MEETING_LINKS,
            R.string.sales_keyboard_tabs_meetings, MeetingLinksView().also{ it.hsInputMethod = inputMethod }),
        KeyboardTab(KeyboardTabs.SNIPPETS,
            R.string.sales_keyboard_tabs_snippets, SnippetsView().also{ it.hsInputMethod = inputMethod } ),
        KeyboardTab(KeyboardTabs.DOCUMENTS,
            R.string.sales_keyboard_tabs_documents, DocumentsView().also{ it.hsInputMethod = inputMethod } ),
        KeyboardTab(KeyboardTabs.QUOTES,
            R.string.sales_keyboard_tabs_quotes, QuotesView().also{ it.hsInputMethod = inputMethod }),
        KeyboardTab(KeyboardTabs.SETTINGS,
            R.string.sales_keyboard_tabs_settings, SettingsView().also{ it.hsInputMethod = inputMethod } )
    )

    override fun getCount(): Int {
        return tabs.count()
    }

    override fun isViewFromObject(view: View, id: Any): Boolean {
        // Pages are keyed by the generated id that instantiateItem returns, so a view matches only
        // its own id.
        return id is Int && view.id == id
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val id = View.generateViewId()
        val inputView = tabs[position].view
        // Rebuilds the tab's view on every instantiation, which replaces the view the tab object
        // holds.
        val view = inputView.createView(container, LayoutInflater.from(container.context))
        view.id = id
        container.addView(view)
        handleLifeCycle(position)
        return id
    }

    private fun handleLifeCycle(position: Int) {

        //handle onResume being called only while we first wind up on the first page.
        if (position == 0) {
            if (!calledOnResumeOnPageZero) {
                onPageSelected(0)
                calledOnResumeOnPageZero = true
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return inputMethod.getString(tabs[position].name)
    }

    override fun destroyItem(container: ViewGroup, position: Int, id: Any) {
        if (id is Int) {
            // Detaches the tab before its view is removed, so its view model is cleared when the
            // pager drops the page.
            tabs[position].view.onViewDetached()
            container.removeView(container.findViewById<View>(id))
        }
    }

    fun clearViews() {
        tabs.forEach{ it.view.onViewDetached()}
    }

    override fun onPageSelected(position: Int) {
        val current = tabs[currentPosition]
        // When the same page is selected again, as in the first manual call for page 0, the tab is
        // not detached; it is only attached and resumed again.
        if (currentPosition != position) {
            current.view.onViewDetached()
        }

        val newTab = tabs[position]
        newTab.view.onViewAttached()
        newTab.view.callOnResume()
        currentPosition = position
    }

    fun callOnResumeOnCurrentScreen() {
        val current = tabs[currentPosition]
        current.view.callOnResume()
    }
}
