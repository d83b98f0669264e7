/*
 * Supplies a view pager with the tabs of one CRM record. A lazily built list of ViewPage entries
 * holds each tab's title, a lambda that creates its fragment, and its tab type. getCount, getItem,
 * getPageTitle and getTabType all index into that same list, so a position means the same tab in
 * each. The timeline, associations and properties tabs are always present; quotes appear only for
 * deals, and attachments only when the object type id resolves to a CrmItemType.
 */
package com.hubspot.android.crm.records

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType

internal class CrmRecordViewPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val crmNavigator: CrmNavigator,
    private val crmObjectId: Long,
    private val crmObjectTypeId: String,
) : FragmentPagerAdapter(fragmentManager) {
    /**
     * The list is built on first use and then never changes, and the order here is the tab order.
     * listOfNotNull drops the optional tabs, so a deal whose type resolves gets five pages, while
     * an unresolved non-deal type gets three.
     */
    private val pages: List<ViewPage> by lazy {
        listOfNotNull(
            getTimelinePage(),
            getAssociationsPage(),
            getAboutPage(),
            getQuotePage(),
            getAttachmentsPage()
        )
    }

    override fun getCount() = pages.size

    override fun getItem(position: Int): Fragment {
        if (position >= pages.size) {
            throw IllegalArgumentException("Should never happen")
        }
        // This invokes the page's lambda, so the navigator is asked for a fragment every time
        // getItem runs.
        return pages[position].fragment()
    }

    override fun getPageTitle(position: Int): String {
        if (position >= pages.size) {
            throw IllegalArgumentException("Should never happen")
        }
        return pages[position].title
    }

    fun getTabType(position: Int): CrmRecordTabType {
        return pages[position].type
    }

    private fun getTimelinePage(): ViewPage {
        return ViewPage(
            title = context.getString(R.string.crm_records_navigation_timeline),
            fragment = { crmNavigator.getTimelineFragment(crmObjectId, crmObjectTypeId) },
            type = CrmRecordTabType.TIMELINE
        )
    }

    private fun getAboutPage(): ViewPage {
        return ViewPage(
            title = context.getString(R.string.crm_records_navigation_properties),
            fragment = { crmNavigator.getPropertiesFragment(crmObjectId, crmObjectTypeId) },
            type = CrmRecordTabType.PROPERTIES
        )
    }

    private fun getAssociationsPage(): ViewPage {
        return ViewPage(
            title = context.getString(R.string.crm_records_navigation_associations),
            fragment = { crmNavigator.getAssociationsFragment(crmObjectId, crmObjectTypeId) },
            type = CrmRecordTabType.ASSOCIATIONS
        )
    }

    private fun getAttachmentsPage(): ViewPage? {
        // The attachments list needs a CrmItemType rather than the raw id, so without a match the
        // tab is left out.
        val crmItemType = CrmItemType.find(crmObjectTypeId) ?: return null

        return ViewPage(
            title = context.getString(R.string.crm_records_navigation_attachments),
            fragment = { crmNavigator.getAttachmentsListFragment(crmObjectId, crmItemType) },
            type = CrmRecordTabType.ATTACHMENTS
        )
    }

    private fun getQuotePage(): ViewPage? {
        // Quotes are shown only when the id equals the deal type's crmObjectTypeId.
        if (crmObjectTypeId != CrmItemType.DEAL.crmObjectTypeId) {
            return null
        }

        return ViewPage(title = context.getString(R.string.crm_records_navigation_quotes), fragment = {
            crmNavigator.getQuotesListFragment(crmObjectId)
        }, type = CrmRecordTabType.QUOTES)
    }

    data class ViewPage(val title: String, val fragment: () -> Fragment, val type: CrmRecordTabType)
}
