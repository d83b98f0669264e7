/*
 * Shows a bottom sheet listing options and reports the tapped one to a lambda the caller passes
 * in. show builds the fragment through newInstance, which packs the options, title and forward
 * type into one parcelable params object with putParams. The instance reads that object back
 * lazily through getParams. Once the view exists, the options go to setContent, and title and
 * forwardType are answered from the same params. The caller's lambda is wrapped in the parent's
 * listener interface only after show has been called.
 */
package com.hubspot.uicomponents.bottomsheet.simplelist

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import kotlinx.parcelize.Parcelize

class SimplePickerBottomSheetFragment : OptionListBottomSheetDialogFragment() {

    /**
     * Lazy, so the params are first read when a member needs them, after newInstance has already
     * stored them with putParams.
     */
    private val params: SimplePickerFragmentParams by lazy { getParams() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContent(params.options)
    }

    override val title: Int? get() = params.title
    /**
     * When the params hold no forward type, the parent's default value is used instead.
     */
    override val forwardType: Int get() = params.forwardType ?: super.forwardType

    /**
     * Turns the plain lambda into the parent's listener interface, passing the item and forward
     * type straight through, so callers need not implement the interface themselves.
     */
    private fun setListener(callback: (OptionListBottomSheetItem, forwardType: Int) -> Unit) {
        super.setListener(object : OptionListBottomSheetDialogFragmentListener {
            override fun onActionButtonClicked(item: OptionListBottomSheetItem, forwardType: Int) {
                callback(item, forwardType)
            }
        })
    }

    companion object {
        private fun newInstance(
                options: List<OptionListBottomSheetItem>,
                title: Int?,
                forwardType: Int?) =
                SimplePickerBottomSheetFragment().putParams(SimplePickerFragmentParams(options, title, forwardType))

        fun show(
                fragmentManager: FragmentManager,
                options: List<OptionListBottomSheetItem>,
                title: Int? = null,
                forwardType: Int? = null,
                callback: (OptionListBottomSheetItem, forwardType: Int) -> Unit
        ) {
            // The sheet is shown with a null tag, and the listener is attached after show is
            // requested.
            newInstance(options, title, forwardType)
                    .apply { show(fragmentManager, null) }
                    .apply { setListener(callback) }
        }
    }

    @Parcelize
    data class SimplePickerFragmentParams(
            val options: List<OptionListBottomSheetItem>,
            val title: Int?,
            val forwardType: Int?
    ) : FragmentParams
}
