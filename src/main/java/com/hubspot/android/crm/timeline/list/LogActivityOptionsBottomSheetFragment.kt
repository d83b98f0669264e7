/*
 * Shows the log activity choices in a bottom sheet and turns a tap into an engagement type for a
 * listener. Once the session loads, it binds LogActivityViewModel: the view model's option list
 * fills the sheet through the mapper. Each tap goes back to the view model, and its selected-type
 * event is forwarded to the listener set with setListener.
 */
package com.hubspot.android.crm.timeline.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.bottomsheet.BaseOptionListBottomSheetDialogFragment
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import javax.inject.Inject

class LogActivityOptionsBottomSheetFragment :
    BaseOptionListBottomSheetDialogFragment<LogActivityViewModel>(),
    OptionListBottomSheetDialogFragmentListener {

    interface ActivityTypeSelectedListener {
        fun onTypeSelected(type: EngagementType)
    }

    private var activityTypeSelectedListener: ActivityTypeSelectedListener? = null

    @Inject
    lateinit var bottomSheetItemMapper: LogActivityBottomSheetItemMapper

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        val viewModelFactory = viewModelFactory
        // viewModel is assigned only here, so it and both observers exist only after
        // onSessionLoaded has run.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(LogActivityViewModel::class.java)
        viewModel.bottomSheetContent
            .observe(viewLifecycleOwner, Observer {
                setContent(bottomSheetItemMapper.toBottomSheetItems(it))
            })
        viewModel.engagementTypeSelected
            .observe(viewLifecycleOwner, Observer {
                activityTypeSelectedListener?.onTypeSelected(it)
            })
    }

    override fun onActionButtonClicked(item: OptionListBottomSheetItem, forwardType: Int) {
        // The row id is mapped back to its option, and an unknown id throws from the mapper.
        viewModel.onActionButtonClicked(bottomSheetItemMapper.toLogActivityOption(item.id))
    }

    fun setListener(listener: ActivityTypeSelectedListener) {
        setListener(this as OptionListBottomSheetDialogFragmentListener)
        activityTypeSelectedListener = listener
    }

    override fun onDestroy() {
        // Clearing the listener on destroy stops this fragment from holding a reference to it
        // after teardown.
        activityTypeSelectedListener = null
        super.onDestroy()
    }
}
