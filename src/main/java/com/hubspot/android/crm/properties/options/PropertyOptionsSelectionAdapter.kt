/*
 * Shows property items (group headers and property options) as RecyclerView rows, picking each
 * row's layout from the multi-select flag and the item's action type. Submitted lists are compared
 * with DIFF_CALLBACK. Each bind of an option row merges click streams from the row and its inner
 * views into one subscription that calls optionClickAction with the bound item. The subscriptions
 * live both in each holder and in the shared disposables container, which is cleared when the
 * adapter is detached.
 */
package com.hubspot.android.crm.properties.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.properties.databinding.PropertyOptionsMultiSelectionRowBinding
import com.hubspot.android.crm.properties.databinding.PropertyOptionsNavigationRowBinding
import com.hubspot.android.crm.properties.databinding.PropertyOptionsSingleSelectionRowBinding
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.uicomponents.databinding.ListItemStickyHeaderBinding
import com.hubspot.util.extensions.throttleClicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
 * onBindViewHolder to pick and cast the holder.
 */
private const val SELECTION_VIEW = 0
private const val NAVIGATION_VIEW = 1
private const val HEADER_VIEW = 2

/**
 * Adapter for the possible values for a property
 */
class PropertyOptionsSelectionAdapter(
    private val optionClickAction: (PropertyItem) -> Unit = {},
    private var isMultiSelect: Boolean
): ListAdapter<PropertyItem, PropertyOptionsSelectionAdapter.PropertyItemViewHolder>(DIFF_CALLBACK) {

    // Holds every live row click subscription, so they can all be disposed together on detach.
    private val disposables = CompositeDisposable()
    // notifyDataSetChanged rebinds every row so that onCreateViewHolder and onBindViewHolder read
    // the new flag.
    fun setIsMultiSelect(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyItemViewHolder {
        // In multi-select mode viewType is ignored and every row, headers included, is created as
        // a multi-select row.
        return if (isMultiSelect) {
            MultiSelectOptionViewHolder(PropertyOptionsMultiSelectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            // Any view type other than header or navigation falls through to a single-selection
            // row.
            when(viewType) {
                HEADER_VIEW -> HeaderViewHolder(ListItemStickyHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                NAVIGATION_VIEW -> NavigationOptionViewHolder(PropertyOptionsNavigationRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                else -> SingleSelectOptionViewHolder(PropertyOptionsSingleSelectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The `when` has no else branch, so as an expression it compiles only because
        // PropertyGroupHeader and PropertyOptionSelectionData cover every PropertyItem.
        return when (val item = getItem(position)) {
            is PropertyGroupHeader -> HEADER_VIEW
            is PropertyOptionSelectionData -> when(item.actionType) {
                // Only the NAVIGATION action gets a navigation row; every other action type is a
                // selection row.
                PropertyOptionSelectionData.ActionType.NAVIGATION -> NAVIGATION_VIEW
                else -> SELECTION_VIEW
            }
        }
    }

    override fun onBindViewHolder(viewHolder: PropertyItemViewHolder, position: Int) {
        val item = getItem(position)

        if (isMultiSelect) {
            (viewHolder as MultiSelectOptionViewHolder).apply {
                this.bind(item)
                // CompositeDisposable.remove also disposes the old subscription, so a recycled
                // holder stops reporting clicks for the item it showed before and the container
                // does not keep growing.
                clickDisposable?.let { disposables.remove(it) }
                // A tap on the row, the checkbox or the disabled touch area all end in one call to
                // optionClickAction. The lambda captures the item for this bind, so each new bind
                // replaces it.
                clickDisposable = this.itemView.throttleClicks().mergeWith(this.binding.propertyOptionCheckbox.throttleClicks())
                    .mergeWith(this.binding.disabledTouchArea.throttleClicks())
                    .subscribeBy {
                        optionClickAction(item)
                    }.also { disposables += it }
            }
        } else {
            // The holder's own itemViewType decides the cast, so it matches the layout that
            // onCreateViewHolder built.
            if (viewHolder.itemViewType == NAVIGATION_VIEW) {
                (viewHolder as NavigationOptionViewHolder).apply {
                    this.bind(item)
                    clickDisposable?.let { disposables.remove(it) }
                    clickDisposable = this.itemView.throttleClicks().mergeWith(this.binding.propertyOptionsSingleSelectionContainer.throttleClicks())
                        .mergeWith(this.binding.disabledTouchArea.throttleClicks())
                        .subscribeBy {
                            optionClickAction(item)
                        }.also { disposables += it }
                }
            } else if (viewHolder.itemViewType == SELECTION_VIEW) {
                (viewHolder as SingleSelectOptionViewHolder).apply {
                    this.bind(item)
                    clickDisposable?.let { disposables.remove(it) }
                    clickDisposable = this.itemView.throttleClicks().mergeWith(this.binding.propertyOptionsSingleSelectionContainer.throttleClicks())
                        .mergeWith(this.binding.disabledTouchArea.throttleClicks())
                        .subscribeBy {
                            optionClickAction(item)
                        }.also { disposables += it }
                }
            } else {
                // Header rows are bound without any click subscription.
                viewHolder.bind(item)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // clear disposes every subscription but leaves the container usable, so rows bound after
        // reattaching can add new ones.
        disposables.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    abstract class PropertyItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * This holder's current click subscription, null until its first bind. It is kept so the
         * next bind can remove it from disposables.
         */
        var clickDisposable: Disposable? = null
        abstract fun bind(data: PropertyItem)
    }

    class HeaderViewHolder(private val binding: ListItemStickyHeaderBinding): PropertyItemViewHolder(binding.root) {
        override fun bind(data: PropertyItem) {
            // Items of any other type leave the header views unchanged.
            if (data is PropertyGroupHeader) {
                binding.headerText.setText(data.label)
            }
        }
    }

    class MultiSelectOptionViewHolder(val binding: PropertyOptionsMultiSelectionRowBinding): PropertyItemViewHolder(binding.root) {
        override fun bind(data: PropertyItem) {
            if (data is PropertyOptionSelectionData) {
                binding.propertyOptionNameText.text = PropertyTranslations.getPropertyTranslation(data.propertyOption.label)
                binding.propertyOptionNameText.isEnabled = data.isEnabled
                binding.propertyOptionCheckbox.isChecked = data.isSelected
                binding.propertyOptionCheckbox.isEnabled = data.isEnabled
                // The disabled touch area is shown only for disabled options. Its clicks are part
                // of the merged stream, so taps on a disabled row still reach optionClickAction.
                binding.disabledTouchArea.visibility = if (data.isEnabled) View.GONE else View.VISIBLE
            }
        }
    }

    class SingleSelectOptionViewHolder(val binding: PropertyOptionsSingleSelectionRowBinding): PropertyItemViewHolder(binding.root) {
        override fun bind(data: PropertyItem) {
            if (data is PropertyOptionSelectionData) {
                binding.selector.label = PropertyTranslations.getPropertyTranslation(data.propertyOption.label)
                // The selector is visible only while the option is selected, so unselected rows
                // show no selector.
                binding.selector.visibility = if (data.isSelected) View.VISIBLE else View.GONE
                binding.selector.isEnabled = data.isEnabled
                binding.disabledTouchArea.visibility = if (data.isEnabled) View.GONE else View.VISIBLE
            }
        }
    }

    class NavigationOptionViewHolder(val binding: PropertyOptionsNavigationRowBinding): PropertyItemViewHolder(binding.root) {
        override fun bind(data: PropertyItem) {
            if (data is PropertyOptionSelectionData) {
                binding.text.text = PropertyTranslations.getPropertyTranslation(data.propertyOption.label)
                // Navigation rows have no selected state, only the label and the disabled overlay.
                binding.disabledTouchArea.visibility = if (data.isEnabled) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<PropertyItem>() {
            // Identity rule: headers match by label, options match by propertyOption, and any
            // other pair falls back to equality.
            override fun areItemsTheSame(oldItem: PropertyItem, newItem: PropertyItem): Boolean {
                return if (oldItem is PropertyGroupHeader && newItem is PropertyGroupHeader) {
                    oldItem.label == newItem.label
                } else if (oldItem is PropertyOptionSelectionData && newItem is PropertyOptionSelectionData) {
                    oldItem.propertyOption == newItem.propertyOption
                } else {
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: PropertyItem, newItem: PropertyItem): Boolean {
                // Contents match only when the items are equal, so a change such as isSelected or
                // isEnabled rebinds the row in place. For example, an option whose isSelected goes
                // from false to true is the same item with changed contents, so it is not removed
                // and inserted again.
                return oldItem == newItem
            }
        }
    }
}
