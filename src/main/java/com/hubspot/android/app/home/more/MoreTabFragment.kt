/*
 * Shows a vertical list of shortcut rows, one for each MoreItem given through fragment params, and
 * each row opens a feature screen or activity when tapped. newInstance stores the items in
 * MoreFragmentParams, which parcels them as a count followed by enum names, and the lazy tabs
 * property reads them back on first use. onViewCreated maps tabs through createListItems into
 * MoreListItem rows, each holding an icon, a title, a click lambda and a beta flag, and hands them
 * to a Groupie adapter. Most click lambdas navigate first and then enqueue a tab-navigation
 * tracking event.
 */
package com.hubspot.android.app.home.more

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.hubspot.android.R
import com.hubspot.android.app.settings.home.SettingsFragment
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.bizcard.integration.BusinessCardScannerNavigator
import com.hubspot.android.common.home.HomeNavigator
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.databinding.FragmentTabMoreBinding
import com.hubspot.android.databinding.MoreTabCellBinding
import com.hubspot.android.events.TrackingEvents.TabNavigation
import com.hubspot.android.events.TrackingEvents.TabNavigation.FromEnum
import com.hubspot.android.events.TrackingEvents.TabNavigation.TabEnum
import com.hubspot.android.marketing.forecasting.integration.ForecastingFeature
import com.hubspot.android.sales.ci.integration.ConversationIntelligenceFeature
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.lists.integration.ViewType
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MoreTabFragment : DaggerFragment(R.layout.fragment_tab_more) {
  @Inject
  lateinit var cardScannerNavigator: BusinessCardScannerNavigator

  @Inject
  lateinit var conversationIntelligenceFeature: ConversationIntelligenceFeature

  @Inject
  lateinit var conversationsIntegration: ConversationsIntegration

  @Inject
  lateinit var crmNavigator: CrmNavigator

  @Inject
  lateinit var forecastingFeature: ForecastingFeature

  @Inject
  lateinit var homeNavigator: HomeNavigator

  @Inject
  lateinit var tasksFeature: TasksFeature

  /**
   * Binds to requireView(), so it can only be read while the fragment has a view; onViewCreated is
   * where it is first read.
   */
  private val binding by autoCleared { FragmentTabMoreBinding.bind(requireView()) }

  /**
   * Read once from the arguments and then cached. The list order sets the row order, and a
   * repeated item gives a repeated row.
   */
  private val tabs: List<MoreItem> by lazy { getParams<MoreFragmentParams>().items }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      // Adds a divider line between the rows of the vertical list.
      optionsList.addItemDecoration(
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
      )
      // A fresh adapter is built each time the view is created, so the rows and their click
      // lambdas belong to the current view.
      optionsList.adapter = GroupAdapter<GroupieViewHolder>().apply {
        addAll(createListItems())
      }
    }
  }

  /**
   * The when covers every MoreItem constant, so adding a constant does not compile until it gets a
   * row here.
   */
  private fun createListItems() = tabs.map { item ->
    when (item) {
      MoreItem.TASKS -> {
        MoreListItem(R.drawable.ic_task, R.string.navigation_tasks, {
          // A back button is requested because this screen is pushed on top of the More tab.
          homeNavigator.navigateTo(tasksFeature.getTaskListFragment(showBackButton = true))
          TabNavigation(FromEnum.MORE, TabEnum.TASKS).enqueue()
        })
      }
      MoreItem.TICKETS -> {
        MoreListItem(R.drawable.ic_ticket, R.string.crm_tickets_title, {
          // Opens the ticket object type as a list, with view switching and global search enabled.
          val crmFragment = crmNavigator.getCrmListFragment(
            getString(R.string.common_ui_common_tickets),
            CrmItemType.TICKET.crmObjectTypeId,
            ViewType.LIST,
            enableViewSwitcher = true,
            enableGlobalSearch = true
          )
          homeNavigator.navigateTo(crmFragment)
          TabNavigation(FromEnum.MORE, TabEnum.TICKETS).enqueue()
        })
      }
      MoreItem.CUSTOM_OBJECTS -> {
        MoreListItem(R.drawable.ic_cobject, R.string.crm_customObjects_title, {
          homeNavigator.navigateTo(crmNavigator.getCustomObjectContainerFragment())
          TabNavigation(FromEnum.MORE, TabEnum.CUSTOM).enqueue()
        })
      }
      MoreItem.CONVERSATIONS_WEBVIEW -> {
        MoreListItem(R.drawable.ic_bottom_nav_conversation, R.string.navigation_conversations, {
          // Starts Conversations from a context rather than pushing a fragment through
          // homeNavigator.
          conversationsIntegration.startConversations(requireContext())
          TabNavigation(FromEnum.MORE, TabEnum.CONVERSATIONS).enqueue()
        })
      }
      MoreItem.FORECASTING -> {
        MoreListItem(R.drawable.ic_forecasting, R.string.navigation_forecasting, {
          // This is the only row that launches an intent, shows the beta badge and enqueues no
          // tracking event.
          startActivity(forecastingFeature.getForecastingIntent(requireContext()))
        }, beta = true)
      }
      MoreItem.SCAN_CARD -> {
        MoreListItem(R.drawable.ic_card_scan, R.string.navigation_cardScanner, {
          cardScannerNavigator.startCardScanner()
          TabNavigation(FromEnum.MORE, TabEnum.SCANNER).enqueue()
        })
      }
      MoreItem.SETTINGS -> {
        MoreListItem(R.drawable.ic_bottom_nav_settings, R.string.navigation_settings, {
          homeNavigator.navigateTo(SettingsFragment.newInstance(showBackButton = true))
          TabNavigation(FromEnum.MORE, TabEnum.SETTINGS).enqueue()
        })
      }
      MoreItem.CALL_LIST -> {
        MoreListItem(R.drawable.ic_call, R.string.navigation_callList, {
          homeNavigator.navigateTo(conversationIntelligenceFeature.getCallListFragment())
          TabNavigation(FromEnum.MORE, TabEnum.CONVERSATION_INTELLIGENCE).enqueue()
        })
      }
    }
  }

  /**
   * icon and title are resource ids, and clickListener runs on every tap of the row.
   */
  class MoreListItem(
    private val icon: Int,
    private val title: Int,
    private val clickListener: () -> Unit,
    private val beta: Boolean = false
  ) : BindableItem<MoreTabCellBinding>() {
    override fun initializeViewBinding(view: View): MoreTabCellBinding = MoreTabCellBinding.bind(view)

    override fun bind(viewHolder: MoreTabCellBinding, position: Int) {
      with(viewHolder) {
        // this@MoreListItem is needed because inside with(viewHolder) the binding's icon and title
        // views shadow the item's own properties.
        icon.setImageResource(this@MoreListItem.icon)
        title.setText(this@MoreListItem.title)
        // The listener is set again on each bind because recycled views may still hold another
        // item's listener.
        root.setOnClickListener { clickListener() }
        // When beta is false, the badge is hidden and takes no space.
        betaBadge.isVisible = this@MoreListItem.beta
      }
    }

    override fun getLayout(): Int = R.layout.more_tab_cell
  }

  data class MoreFragmentParams(val items: List<MoreItem>) : FragmentParams {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
        // Writes the count and then one name per item, so [TASKS, SETTINGS] is written as 2,
        // "TASKS", "SETTINGS".
        writeInt(items.size)
        items.forEach {
          writeString(it.name)
        }
      }
    }

    /**
     * Named CREATOR so that Parcelable finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<MoreFragmentParams> {
      override fun createFromParcel(parcel: Parcel): MoreFragmentParams {
        // Reads must follow the write order, count first and then that many names. valueOf throws
        // on an unknown name, and !! throws on a null string.
        val readInt = parcel.readInt()
        val items = ArrayList<MoreItem>(readInt)
        repeat(readInt) {
          items.add(MoreItem.valueOf(parcel.readString()!!))
        }
        return MoreFragmentParams(items)
      }

      override fun newArray(size: Int): Array<MoreFragmentParams?> = arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Stores the items as fragment arguments, so they come back after the fragment is recreated.
     */
    fun newInstance(items: List<MoreItem>) = MoreTabFragment().putParams(MoreFragmentParams(items))
  }
}
