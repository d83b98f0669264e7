/*
 * A vertical RecyclerView that shows grouped property form rows through a PropertiesAdapter and
 * turns the adapter's click actions into host callbacks, pickers, snack bars, map views or browser
 * launches. Data enters through propertyData, which hands each changed list to the adapter. Host
 * code sets the callback properties, and handleClickAction sends each PropertyClickAction to one
 * of them. The adapter is built once per view, set in setUpView and again on attach, and cleared
 * on detach.
 */
package com.hubspot.crm.views.properties

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hubspot.android.crm.views.R
import com.hubspot.crm.views.properties.PropertyClickAction.AddressAction
import com.hubspot.crm.views.properties.PropertyClickAction.ClickAction
import com.hubspot.crm.views.properties.PropertyClickAction.DatePickerAction
import com.hubspot.crm.views.properties.PropertyClickAction.DateTimePickerAction
import com.hubspot.crm.views.properties.PropertyClickAction.EditInFullScreenAction
import com.hubspot.crm.views.properties.PropertyClickAction.EmailAction
import com.hubspot.crm.views.properties.PropertyClickAction.OptionSelectionAction
import com.hubspot.crm.views.properties.PropertyClickAction.PhoneCallAction
import com.hubspot.crm.views.properties.PropertyClickAction.UrlAction
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.uicomponents.dialog.DatePicker
import com.hubspot.uicomponents.dialog.DateTimePicker
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.extensions.openMapsFor
import com.hubspot.util.test.TestSupport
import com.xwray.groupie.Item
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class PropertiesEditView : RecyclerView {
    var propertyData: List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData?, List<PropertyFormFieldData>>> =
        emptyList()
        set(value) {
            if (field == value) {
                // Skip the adapter update when the value is unchanged
                return
            }

            // The adapter gets the new list before the field is stored, so the field never holds
            // data the adapter has not received.
            _adapter.setData(value)
            field = value
        }

    constructor(context: Context) : super(context) {
        setUpView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUpView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setUpView(attrs)
    }

    var createCustomItemAction: ((PropertyFormFieldData) -> Item<*>?)? = null
        set(value) {
            field = value
            // The adapter was built while this property was still null, so each later value must
            // be pushed to it here.
            _adapter.createCustomItemAction = value
        }

    var fullEditAction: ((EditInFullScreenAction.EditInFullScreenData) -> Unit)? = null

    var openOptionsSelectionAction: ((OptionSelectionAction.OptionSelectionScreenData) -> Unit)? =
        null

    var phoneCallAction: ((PhoneCallAction.PhoneCallData) -> Unit)? = null

    var emailAction: ((email: String) -> Unit)? = null

    var expandGroupAction: (() -> Unit)? = null

    fun notifyInputFieldsChanged(viewData: List<PropertyEditViewData>) {
        _adapter.notifyInputFieldsChanged(viewData)
    }

    /**
     * Builds its own flat row list to find an index: one row per non-null header, plus field rows
     * only when the group has no header or is expanded. For example, an expanded H1 with fields a
     * and b, followed by a collapsed H2 with field c, gives [H1, a, b, H2]. Focusing b scrolls to
     * 2, and c is never found.
     */
    fun focusOnProperty(propertyName: String) {
        val allPropertyViewData = propertyData.flatMap { (groupData, propertyFormData) ->
            val allData = mutableListOf<Any>()
            groupData?.let { allData.add(it) }

            if (groupData == null || groupData.expanded) {
                allData.addAll(propertyFormData)
            }
            allData
        }
        val index = allPropertyViewData.indexOfFirst {
            // Headers and rows of other types are counted toward the index but never match.
            it is PropertyEditViewData && it.propertyKey == propertyName
        }

        scrollToPosition(index)
    }

    val customFields: List<Item<*>>
        get() {
            return _adapter.customFields
        }

    /**
     * Method references let adapter rows reach handleClickAction and handleExpandGroupAction
     * without holding the host callbacks themselves.
     */
    private val _adapter =
        PropertiesAdapter(this::handleClickAction, this::handleExpandGroupAction, createCustomItemAction)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Setting the adapter again after a detach restores the rows that onDetachedFromWindow
        // released.
        adapter = _adapter
    }

    override fun onDetachedFromWindow() {
        // Clearing the adapter before super lets the RecyclerView release its bound rows while the
        // view is off screen.
        adapter = null
        super.onDetachedFromWindow()
    }

    private fun setUpView(attrs: AttributeSet?) {
        // Rows can scroll through the padding area instead of being clipped at it.
        clipToPadding = false
        adapter = _adapter
        layoutManager = LinearLayoutManager(context, VERTICAL, false)

        setUpAttributes(attrs)

        val itemDecoration = object : DividerItemDecoration(context, VERTICAL) {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // A view being removed or not yet laid out has no adapter position, so it gets no
                // divider.
                val item = if (position == RecyclerView.NO_POSITION) {
                    null
                } else {
                    _adapter.getItem(position)
                }

                // The item returned by the adapter is tested against the view holder types; any
                // other row gets a zero-sized offset.
                if (item is PropertyFieldViewHolder || item is PropertyDisplayFieldViewHolder) {
                    // only field items get the divider
                    super.getItemOffsets(outRect, view, parent, state)
                } else {
                    // set all dimensions to 0 for effectively hiding the divider
                    outRect.set(0, 0, 0, 0)
                }
            }
        }

        // The decoration is added only when the divider drawable resolves, so a missing drawable
        // means no dividers at all.
        ContextCompat.getDrawable(context, R.drawable.divider)?.let {
            itemDecoration.setDrawable(it)
            addItemDecoration(itemDecoration)
        }

        // If we are in a UI test, disable change animations
        if (TestSupport.isRunningUITests()) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * With attributes present, the top padding is set to zero unless includeListTopPadding is
     * true, which defaults to false. The one-argument constructor passes null, so it keeps
     * whatever padding the view already has.
     */
    private fun setUpAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.PropertiesEditView
            ).also { styles ->
                if (!styles.getBoolean(
                        R.styleable.PropertiesEditView_includeListTopPadding,
                        false
                    )
                ) {
                    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                }
                // The TypedArray is recycled only after the flag has been read.
                styles.recycle()
            }
        }
    }

    internal fun handleClickAction(clickAction: PropertyClickAction) {
        // Callbacks that are still null turn their actions into no-ops, while ClickAction runs its
        // own lambda directly.
        when (clickAction) {
            is EditInFullScreenAction -> fullEditAction?.invoke(clickAction.editInFullScreenData)
            is OptionSelectionAction -> openOptionsSelectionAction?.invoke(clickAction.optionSelectionScreenData)
            is ClickAction -> clickAction.action()
            is AddressAction -> handleAddressClickAction(clickAction.address)
            is EmailAction -> emailAction?.invoke(clickAction.emailAddress)
            is PhoneCallAction -> phoneCallAction?.invoke(clickAction.phoneCallData)
            is UrlAction -> handleUrlClickAction(clickAction.url)
            is PropertyClickAction.ShowSnackBarAction -> {
                // The message is resolved against this view's context and shown as a warning snack
                // bar.
                ToastSnackBar.make(
                    this,
                    ToastSnackBar.ToastSnackBarConfig.WarningToast(
                        title = clickAction.message.toString(context),
                    )
                )
                    .show()
            }
            is DatePickerAction -> {
                // The initial millis become a calendar day in UTC, matching how picked days are saved.
                val localDate = LocalDate(clickAction.initialTime, DateTimeZone.UTC)

                // The picked day becomes its 00:00 UTC instant in millis and is passed back paired
                // with the property key.
                DatePicker(context, {
                    clickAction.onDateSelectedAction(
                        clickAction.propertyKey to it.toDateTimeAtStartOfDay(
                            DateTimeZone.UTC
                        ).millis
                    )
                }, localDate).show()
            }
            is DateTimePickerAction -> {
                // Unlike the date-only branch, the initial millis are read in the default time
                // zone, and the picker's Long result is passed on unchanged.
                val dateTime = DateTime(clickAction.initialTime)

                DateTimePicker(context, { newDate: Long ->
                    clickAction.onDateSelectedAction(clickAction.propertyKey to newDate)
                }, dateTime).show()
            }
            // Edit and no-op actions need no handling at this level.
            PropertyClickAction.EditAction, PropertyClickAction.NoAction -> Unit
        }
    }

    internal fun handleExpandGroupAction() {
        // Only forwards the request to the host; the expanded state itself is read from
        // propertyData.
        expandGroupAction?.invoke()
    }

    private fun handleAddressClickAction(address: String) {
        // The address string is handed over as-is to the maps launcher.
        context.openMapsFor(address)
    }

    private fun handleUrlClickAction(url: String) {
        // The URL is handed over as-is to the browser launcher.
        context.openBrowserWithURL(url)
    }
}
