/*
 * Shows a bottom sheet dialog with an optional title, a cancel button and a list of options, and
 * reports which option was tapped. The host registers a listener with setListener and pushes items
 * with setContent, the latter only once the view exists, since the adapter is created in
 * onViewCreated. Each tap calls the listener with the tapped item and this sheet's forwardType,
 * then closes the sheet.
 */
package com.hubspot.uicomponents.bottomsheet.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.ListBottomSheetBinding

@Deprecated("To follow mvvm architecture, extend from BaseOptionListBottomSheetDialogFragment.", ReplaceWith("BaseOptionListBottomSheetDialogFragment"))
open class OptionListBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val NO_FORWARD_SPECIFIC_REQUIRED: Int = -1
    }

    private lateinit var binding: ListBottomSheetBinding
    private lateinit var optionsAdapter: OptionListBottomSheetAdapter
    private var resultListener: OptionListBottomSheetDialogFragmentListener? = null

    /**
     * String resource id for the header; when left null, the header view is hidden.
     */
    open val title: Int? = null

    open val forwardType: Int = NO_FORWARD_SPECIFIC_REQUIRED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both callbacks notify the listener first and then dismiss; dismissAllowingStateLoss lets
        // the sheet close even after the host's state has been saved, where plain dismiss would
        // throw.
        optionsAdapter = OptionListBottomSheetAdapter(
            itemClickAction = { item ->
                resultListener?.onActionButtonClicked(item, forwardType)
                dismissAllowingStateLoss()
            },
            disabledClickAction = { item ->
                resultListener?.onDisabledButtonClicked(item, forwardType)
                dismissAllowingStateLoss()
            }
        )
        binding.bottomSheetRecyclerView.adapter = optionsAdapter

        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }

        binding.title.run {
            visibility = if (title != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            title?.let(::setText)
        }
    }

    /**
     * Dropping the listener keeps a destroyed sheet from holding on to, or calling into, the host.
     */
    override fun onDestroy() {
        resultListener = null
        super.onDestroy()
    }

    fun setListener(listener: OptionListBottomSheetDialogFragmentListener) {
        resultListener = listener
    }

    /**
     * Throws if called before onViewCreated, because optionsAdapter is only assigned there.
     */
    fun setContent(results: List<OptionListBottomSheetItem>) {
        optionsAdapter.submitList(results)
    }
}
