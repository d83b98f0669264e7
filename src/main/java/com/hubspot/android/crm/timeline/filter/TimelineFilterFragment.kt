/*
 * Lets the user pick timeline filters and returns them to the calling activity. onSessionLoaded
 * gets TimelineFilterViewModel, routes the adapter's item-checked and select-all callbacks to it,
 * and observes three streams: the filter list, the select-all state and the final filters. A save
 * menu click asks the view model to finish. The groups it then emits are packed with the object
 * type id into a TimelineFilterBundle and set as the activity's OK result. The same bundle type
 * serves as the fragment's input and as its result.
 */
package com.hubspot.android.crm.timeline.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.models.timeline.TimelineFilterGroup
import com.hubspot.android.crm.timeline.R
import com.hubspot.android.crm.timeline.databinding.FragmentTimelineFilterBinding
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterAdapter
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterSection
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.withParams
import com.hubspot.util.extensions.throttleClicks

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class TimelineFilterFragment :
    HsFragment<TimelineFilterViewModel>(R.layout.fragment_timeline_filter) {

    /**
     * Built on first use from requireView(), so it must not be read before the view exists.
     */
    private val binding by autoCleared { FragmentTimelineFilterBinding.bind(requireView()) }
    /**
     * Holds the save-click subscription. It is disposed only in onDestroy, so it lasts for the
     * fragment's whole life rather than the view's.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read once from the input bundle and reused when the result is built, so the returned bundle
     * carries the same object type id.
     */
    private val crmObjectTypeId: String by lazy { getParams<TimelineFilterBundle>().crmObjectTypeId }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Must be set before the lines below, because the adapter callbacks and observers capture
        // this instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TimelineFilterViewModel::class.java)

        binding.toolbar.apply {
            inflateMenu(R.menu.menu_save)
            // Back navigation finishes without setResult, so the caller gets Android's default
            // canceled result and no filters.
            setNavigationOnClickListener { requireActivity().finish() }
        }

        binding.timelineFilterRecyclerView.apply {
            // The bound references fix the current viewModel as the receiver of item and
            // select-all clicks.
            TimelineFilterAdapter(viewModel::onItemChecked, viewModel::onSelectAllClicked)
                .also {
                    layoutManager = LinearLayoutManager(context)
                    adapter = it
                }
        }

        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // even though the fragment lives on.
            filterDataLD.observe(viewLifecycleOwner, ::handleFilterData)
            finishWithFiltersLD.observe(viewLifecycleOwner, ::handleFinishWithFilters)
            selectAllStateLD.observe(viewLifecycleOwner, ::handleSelectAllButtonState)
        }

        // Must run after inflateMenu above, because it looks up the save item in the toolbar menu.
        observeSaveButtonClicks()
    }

    private fun observeSaveButtonClicks() {
        // If the menu has no save item, findItem returns null and nothing is subscribed. An error
        // is logged and ends the stream, so later taps are ignored.
        binding.toolbar.menu.findItem(R.id.menu_item_save)?.throttleClicks()?.subscribe({
            viewModel.onSaveButtonClicked()
        }, { error ->
            Logger.logException(
                error,
                From.CRM,
                "Timeline filter save button click error"
            )
        })?.also { disposables += it }
    }

    /**
     * The safe cast makes this a no-op when no adapter is set. Otherwise the whole list is
     * replaced and redrawn.
     */
    private fun handleFilterData(filters: List<TimelineFilterSection>) {
        (binding.timelineFilterRecyclerView.adapter as? TimelineFilterAdapter)?.apply {
            data = filters
            notifyDataSetChanged()
        }
    }

    private fun handleSelectAllButtonState(
        selectAllState: TimelineFilterSection.SelectAll.State
    ) {
        // For example, data [SelectAll(old), A, B] maps to [SelectAll(new), A, B]. Only position 0
        // is then notified, with the new row as payload, which relies on the select-all row being
        // first.
        val selectAllData = TimelineFilterSection.SelectAll(selectAllState)
        (binding.timelineFilterRecyclerView.adapter as? TimelineFilterAdapter)?.apply {
            // Replace the select-all row with one carrying the new state
            data = data.map { item ->
                item.takeIf { item !is TimelineFilterSection.SelectAll }
                    ?: selectAllData
            }
            notifyItemChanged(0, selectAllData)
        }
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun handleFinishWithFilters(filters: List<TimelineFilterGroup>) {
        activity?.apply {
            val data = Intent()
                .withParams(
                    TimelineFilterBundle(crmObjectTypeId, filters)
                )

            // The result must be set before finish() so the caller receives RESULT_OK with the
            // bundle.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * A hand-written Parcelable. writeToParcel and createFromParcel must keep the same order (id,
     * count, then each group), or reads misalign.
     */
    data class TimelineFilterBundle(
        internal val crmObjectTypeId: String,
        val filters: List<TimelineFilterGroup>
    ) : FragmentParams {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(crmObjectTypeId)
                writeInt(filters.size)
                // Each group is written with writeSerializable and cast back on read, so
                // TimelineFilterGroup values must be Serializable.
                filters.forEach { writeSerializable(it) }
            }
        }

        companion object CREATOR : Parcelable.Creator<TimelineFilterBundle> {
            override fun createFromParcel(parcel: Parcel): TimelineFilterBundle {
                // writeToParcel always writes a non-null id, so the assertion holds for parcels it
                // produced.
                val crmObjectTypeId = parcel.readString()!!
                val filterCount = parcel.readInt()
                val filters = mutableListOf<TimelineFilterGroup>().apply {
                    // Reads exactly filterCount entries: a count of 2 reads two groups, and 0
                    // gives an empty list.
                    repeat(filterCount) { add(parcel.readSerializable() as TimelineFilterGroup) }
                }
                return TimelineFilterBundle(crmObjectTypeId, filters)
            }

            override fun newArray(size: Int): Array<TimelineFilterBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
