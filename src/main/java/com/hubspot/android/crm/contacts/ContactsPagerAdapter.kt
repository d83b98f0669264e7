/*
 * Supplies a two-page pager of contact and company list fragments, each paired with a localized
 * title and an object type id. The page list is built lazily on first access, so getItem,
 * getPageTitle and getCount all read one fixed order: contacts at position 0, companies at 1.
 */
package com.hubspot.android.crm.contacts

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType

class ContactsPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    private val crmNavigator: CrmNavigator
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    data class ViewPage(
        val crmObjectTypeId: String,
        val title: String,
        val fragment: Fragment
    )

    /**
     * Each page getter below builds a new fragment on every read, so holding the list here keeps
     * one fragment instance per page.
     */
    private val pages: MutableList<ViewPage> by lazy {
        listOfNotNull(contactListPage, companyListPage).toMutableList()
    }

    override fun getItem(position: Int): Fragment = pages[position].fragment

    private val contactListPage
        get() =
            ViewPage(
                CrmItemType.CONTACT.crmObjectTypeId,
                context.getString(R.string.common_ui_common_contacts),
                crmNavigator.getContactListFragment()
            )

    private val companyListPage
        get() =
            ViewPage(
                CrmItemType.COMPANY.crmObjectTypeId,
                context.getString(R.string.common_ui_common_companies),
                crmNavigator.getCompanyListFragment()
            )

    override fun getPageTitle(position: Int): CharSequence = pages[position].title

    override fun getCount(): Int = pages.size

}
