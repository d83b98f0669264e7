/*
 * Feeds a list of search result items into a RecyclerView, picks a row holder for each item
 * subtype, and routes clicks back to callbacks supplied by the caller. getItemViewType maps each
 * item class to an int constant, onCreateViewHolder turns that int into a holder, and
 * onBindViewHolder binds the item and attaches the listener for its kind. The callback properties
 * are plain mutable fields that are read when a click happens, so they can be assigned after the
 * adapter is created. Assigning data does not notify the RecyclerView, so the caller must send a
 * separate notify call.
 */
package com.hubspot.crm.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.search.list.CrmSearchListType

class CrmSearchAdapter(
  var data: List<CrmSearchItem> = listOf()
) : RecyclerView.Adapter<CrmSearchAdapter.CrmSearchViewHolder>() {
  var onRefreshClickListener: () -> Unit = {}
  /**
   * The Long is the engagement id for activity results and null for every other result.
   */
  var itemClickListener: (CrmSearchItem.SearchListItem, Long?) -> Unit = { _, _ -> }
  var trackResultIndexClickedListener: (Int, TrackingEvents.SearchResultSelected.TypeEnum) -> Unit = { _, _ -> }
  var onViewAllClickListener: (CrmSearchListType) -> Unit = {}
  var onSpellingCorrectionListener: (String) -> Unit = {}

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrmSearchViewHolder =
    when (viewType) {
      CONTACT -> ContactViewHolder.create(parent)
      COMPANY -> CompanyViewHolder.create(parent)
      DEAL -> DealViewHolder.create(parent)
      TICKET -> TicketViewHolder.create(parent)
      TASK -> TaskViewHolder.create(parent)
      ACTIVITY -> ActivityViewHolder.create(parent)
      VIEW_ALL -> ViewAllViewHolder.create(parent)
      OFFLINE_TICKETS_TASKS_AND_ACTIVITIES -> OfflineTasksAndActivitiesViewHolder.create(parent)
      HEADER -> HeaderViewHolder.create(parent)
      SPELLING_CORRECTION -> SpellingCorrectionViewHolder.create(parent)
      else -> {
        // apply logs the exception before it is thrown, so an unmapped view type is both reported
        // to the logger and crashes row creation.
        throw IllegalArgumentException("Invalid crm search type").apply {
          Logger.logException(this, From.CRM, "Invalid crm search type $viewType")
        }
      }
    }

  override fun onBindViewHolder(
    holder: CrmSearchViewHolder,
    position: Int
  ) {
    val item = data[position]

    // The ActivityData branch must stay ahead of SearchListItem, because activity results also
    // match SearchListItem and that branch would pass them on with a null id.
    when (item) {
      is CrmSearchItem.ActivityData -> {
        holder.bind(item)
        holder.itemView.setOnClickListener {
          trackItemClick(position, item)
          itemClickListener(item, item.engagementId)
        }
      }
      is CrmSearchItem.SearchListItem -> {
        holder.bind(item)
        holder.itemView.setOnClickListener {
          trackItemClick(position, item)
          itemClickListener(item, null)
        }
      }
      is CrmSearchItem.ViewAll -> {
        holder.bind(item)
        holder.itemView.setOnClickListener {
          onViewAllClickListener(item.type)
        }
      }
      is CrmSearchItem.HeaderData -> {
        // Header rows get no click listener.
        holder.bind(item)
      }
      is CrmSearchItem.SpellingCorrectionData -> {
        holder.bind(item)
        (holder as SpellingCorrectionViewHolder).bindListener(onSpellingCorrectionListener)
      }
      is CrmSearchItem.OfflineTasksAndActivitiesView -> {
        holder.bind(item)
        (holder as OfflineTasksAndActivitiesViewHolder).bindListener(onRefreshClickListener)
      }
    }
  }

  override fun getItemCount(): Int = data.size

  /**
   * Reports the clicked adapter position together with a result type, so a deal at position 3
   * sends (3, DEALS); a list item with no matching type is not tracked.
   */
  private fun trackItemClick(position: Int, item: CrmSearchItem.SearchListItem) {
    val te = when (item) {
      is CrmSearchItem.ContactData -> TrackingEvents.SearchResultSelected.TypeEnum.CONTACTS
      is CrmSearchItem.CompanyData -> TrackingEvents.SearchResultSelected.TypeEnum.COMPANIES
      is CrmSearchItem.DealData -> TrackingEvents.SearchResultSelected.TypeEnum.DEALS
      is CrmSearchItem.TicketData -> TrackingEvents.SearchResultSelected.TypeEnum.TICKETS
      is CrmSearchItem.TaskData -> TrackingEvents.SearchResultSelected.TypeEnum.TASKS
      is CrmSearchItem.ActivityData -> TrackingEvents.SearchResultSelected.TypeEnum.ACTIVITIES
      else -> return
    }

    trackResultIndexClickedListener(position, te)
  }

  /**
   * Each new item subtype needs a branch here and a matching one in onCreateViewHolder, or it
   * falls into the throwing else.
   */
  override fun getItemViewType(position: Int): Int =
    when (data[position]) {
      is CrmSearchItem.ContactData -> CONTACT
      is CrmSearchItem.CompanyData -> COMPANY
      is CrmSearchItem.DealData -> DEAL
      is CrmSearchItem.TicketData -> TICKET
      is CrmSearchItem.TaskData -> TASK
      is CrmSearchItem.ActivityData -> ACTIVITY
      is CrmSearchItem.ViewAll -> VIEW_ALL
      is CrmSearchItem.OfflineTasksAndActivitiesView -> OFFLINE_TICKETS_TASKS_AND_ACTIVITIES
      is CrmSearchItem.HeaderData -> HEADER
      is CrmSearchItem.SpellingCorrectionData -> SPELLING_CORRECTION
      else -> throw IllegalArgumentException("Invalid crm search type").apply {
        Logger.logException(this, From.CRM, "Invalid crm search type $position")
      }
    }

  /**
   * Gives the adapter one bind call for every row; DealViewHolder, for instance, casts the item to
   * the single type it shows.
   */
  abstract class CrmSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: CrmSearchItem)
  }

  /**
   * These view type ids only need to be distinct within this adapter.
   */
  companion object {
    private const val CONTACT = 1
    private const val COMPANY = 2
    private const val DEAL = 3
    private const val TICKET = 4
    private const val TASK = 5
    private const val ACTIVITY = 6
    private const val VIEW_ALL = 7
    private const val OFFLINE_TICKETS_TASKS_AND_ACTIVITIES = 8
    private const val HEADER = 9
    private const val SPELLING_CORRECTION = 10
  }
}
