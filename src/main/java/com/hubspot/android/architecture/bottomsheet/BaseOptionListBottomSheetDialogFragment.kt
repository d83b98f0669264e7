/*
 * Shows a bottom sheet with an optional title, a list of options and a cancel button, and reports
 * option taps to a listener before closing. The layout is inflated in onCreateView. The binding,
 * the adapter and the click handlers are set up in onSessionLoaded, so setContent only works after
 * that point. The listener is set through setListener and dropped in onDestroy.
 */
package com.hubspot.android.architecture.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsBottomSheetFragment
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetAdapter
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.uicomponents.databinding.ListBottomSheetBinding

abstract class BaseOptionListBottomSheetDialogFragment<VM : ViewModel> :
    HsBottomSheetFragment<VM>() {

    /**
     * Built on first access from requireView(), so it can only be used once onCreateView has
     * returned the root view.
     */
    private val binding by autoCleared { ListBottomSheetBinding.bind(requireView()) }
    /**
     * Assigned in onSessionLoaded; calling setContent before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var optionsAdapter: OptionListBottomSheetAdapter
    private var resultListener: OptionListBottomSheetDialogFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ListBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), container, false).root

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // A tap on an enabled or a disabled item notifies the listener, if one is set, and then
        // closes the sheet, even after state has been saved.
        optionsAdapter = OptionListBottomSheetAdapter(
            itemClickAction = {
                resultListener?.onActionButtonClicked(it)
                dismissAllowingStateLoss()
            },
            disabledClickAction = {
                resultListener?.onDisabledButtonClicked(it)
                dismissAllowingStateLoss()
            }
        )
        binding.bottomSheetRecyclerView.adapter = optionsAdapter

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // A null title hides the view instead of leaving an empty gap; a non-null value is a
        // resource id passed to setText.
        binding.title.visibility = if (getTitle() != null) View.VISIBLE else View.GONE
        getTitle()?.run(binding.title::setText)
    }

    override fun onDestroy() {
        // Clearing the listener keeps the fragment from holding a reference to it after
        // destruction.
        resultListener = null
        super.onDestroy()
    }

    fun setListener(listener: OptionListBottomSheetDialogFragmentListener) {
        resultListener = listener
    }

    fun setContent(results: List<OptionListBottomSheetItem>) {
        optionsAdapter.submitList(results)
    }

    /**
     * Subclasses return a string resource id to show a title.
     */
    open fun getTitle(): Int? = null
}
