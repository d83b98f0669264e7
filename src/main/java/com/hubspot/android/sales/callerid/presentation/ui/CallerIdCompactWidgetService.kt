/*
 * Runs a floating compact caller card as a service. onStartCommand reads the phone number extra
 * and asks the view model to look up the contact. onViewCreated binds the layout and subscribes on
 * the main thread to the contact and deal streams. A found contact fills and shows the card, and a
 * tap on it opens the contact. An error on the contact stream, a tap on the card, or a swipe
 * dismiss stops the service. onDestroy detaches the touch listeners, drops the binding and clears
 * the view model.
 */
package com.hubspot.android.sales.callerid.presentation.ui

import android.content.Intent
import android.graphics.Point
import android.view.View
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.callerid.CallerIdNavigator
import com.hubspot.android.sales.callerid.LocalizedStrings
import com.hubspot.android.sales.callerid.R
import com.hubspot.android.sales.callerid.databinding.CalleridCompactFloatingWidgetViewBinding
import com.hubspot.android.sales.callerid.presentation.CallerIdViewModel
import com.hubspot.android.sales.callerid.presentation.ContactUiModel
import com.hubspot.android.sales.callerid.presentation.DealUiModel
import com.hubspot.android.sales.callerid.util.CallerIdLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class CallerIdCompactWidgetService : CallerIdFloatingWidget() {

    private var _binding: CalleridCompactFloatingWidgetViewBinding? = null
    /**
     * Throws if used before onViewCreated binds the view or after onDestroy sets _binding to null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: CallerIdViewModel

    @Inject
    lateinit var navigator: CallerIdNavigator

    override fun onViewCreated() {
        super.onViewCreated()
        _binding = CalleridCompactFloatingWidgetViewBinding.bind(floatingView)
        CallerIdLogger.logMessage("CompactWidget", "created")
        addDragAndDrop()
        // An error on the contact stream counts as no match and closes the widget; both
        // subscriptions go into the inherited disposable.
        disposable += viewModel.contact.observeOn(AndroidSchedulers.mainThread()).subscribe({ onContactFound(it) }, { onContactNotFound() })
        disposable += viewModel.deal.observeOn(AndroidSchedulers.mainThread()).subscribe({ onDealFound(it) }, { onDealNotFound() })
    }

    private fun addDragAndDrop() {
        // The drag handle and the clickable area both drag the whole floating view.
        binding.callerIdDragDrop.setOnTouchListener(swipeToDismissTouchListener)
        binding.clickableArea.setOnTouchListener(swipeToDismissTouchListener)
    }

    /**
     * A getter rather than a stored value, so each access builds a new listener and the two views
     * get separate instances.
     */
    private val swipeToDismissTouchListener: SwipeToDismissTouchListener
        get() = object : SwipeToDismissTouchListener(windowManager, layoutParams, floatingView, SwipeToDismissTouchListener.DragMode.FREE) {
            override fun onDismissed() {
                stopSelf()
            }

            override fun onMove(direction: Direction) {
                // Clears the pressed look so that a drag is not shown as a tap on the card.
                binding.clickableArea.isPressed = false
                // The dismiss hint appears only for positive horizontal movement; onCanceled hides
                // it again.
                if (direction == Direction.HORIZONTAL_POS) {
                    binding.swipeToDismissMessage.visibility = View.VISIBLE
                }
            }

            override fun onCanceled() {
                binding.swipeToDismissMessage.visibility = View.INVISIBLE
            }
        }

    override val widgetYPosition: Int
        get() {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            // Places the widget at 20% of the display height, so a display 2000 pixels tall gives
            // 400.
            return (size.y * 0.2).toInt()
        }

    override fun getLayout(): Int {
        return R.layout.callerid_compact_floating_widget_view
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        searchContactByNumber(extractPhoneNumber(intent))
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    private fun extractPhoneNumber(intent: Intent): String {
        // A missing extra becomes an empty string, which is still passed on to the lookup.
        return intent.getStringExtra("phoneNumber") ?: ""
    }

    private fun searchContactByNumber(phoneNumber: String) {
        viewModel.getContact(phoneNumber)
    }

    private fun onContactFound(contact: ContactUiModel) {
        binding.apply {
            root.visibility = View.VISIBLE
            callerIdMonitor.trackCalledIdDisplayed(TrackingEvents.CallerIdDisplayed.TypeEnum.COMPACT)
            callerName.text = contact.fullName
            clickableArea.setOnClickListener {
                callerIdMonitor.trackTapCallerIdContact(TrackingEvents.TapCallerIdContact.ScreenEnum.OFF_HOOK)
                navigator.navigateToContact(contact.id)
                stopSelf()
            }
            // A null or blank company name hides the line, though its text is still assigned.
            callerCompany.visibility = if (contact.companyName.isNullOrBlank()) View.GONE else View.VISIBLE
            callerCompany.text = contact.companyName
        }
    }

    private fun onContactNotFound() {
        stopSelf()
    }

    private fun onDealFound(deal: DealUiModel) {
        binding.callerDeal.apply {
            // With an amount, the localized deal text combines amount and name; without one, only
            // the deal name is shown.
            text = deal.amount?.let { amount ->
                LocalizedStrings.Sales.CallerId.dealInfo(amount, deal.name)
            }  ?: deal.name
            visibility = View.VISIBLE
        }
    }

    private fun onDealNotFound() {
        // GONE rather than INVISIBLE, so the empty deal line takes no space.
        binding.callerDeal.visibility = View.GONE
    }

    override fun onDestroy() {
        CallerIdLogger.logMessage("CompactWidget", "destroyed")
        // Detached before the binding is nulled, so a late touch cannot reach onMove and
        // dereference a null binding.
        binding.callerIdDragDrop.setOnTouchListener(null)
        binding.clickableArea.setOnTouchListener(null)
        _binding = null
        // The view model is field-injected rather than tied to a lifecycle owner, so the service
        // clears it itself.
        viewModel.onCleared()
        super.onDestroy()
    }
}
