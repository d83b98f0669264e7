/*
 * Fills in the overlay that the base service has already added. It subscribes to the view model's
 * contact and deal streams on the main thread in onViewCreated, and only then does onStartCommand
 * start the lookup. A contact shows the name and company and makes the card open the contact. A
 * contact error stops the service, and a deal error hides the deal line. onDestroy drops the
 * binding and clears the view model before the base class clears the subscriptions and removes the
 * view.
 */
package com.hubspot.android.sales.callerid.presentation.ui

import android.content.Intent
import android.view.View
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.callerid.CallerIdNavigator
import com.hubspot.android.sales.callerid.LocalizedStrings
import com.hubspot.android.sales.callerid.R
import com.hubspot.android.sales.callerid.databinding.CalleridExpandedFloatingWidgetViewBinding
import com.hubspot.android.sales.callerid.presentation.CallerIdViewModel
import com.hubspot.android.sales.callerid.presentation.ContactUiModel
import com.hubspot.android.sales.callerid.presentation.DealUiModel
import com.hubspot.android.sales.callerid.util.CallerIdLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Floating widget shown while an unlocked phone rings: the caller's name, company and deal. It
 * stops itself when the contact lookup errors or the widget is swiped away.
 */
class CallerIdExpandedWidgetService : CallerIdFloatingWidget() {

    private var _binding: CalleridExpandedFloatingWidgetViewBinding? = null
    /**
     * Valid only between onViewCreated and onDestroy; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: CallerIdViewModel

    @Inject
    lateinit var navigator: CallerIdNavigator

    override fun onViewCreated() {
        super.onViewCreated()
        _binding = CalleridExpandedFloatingWidgetViewBinding.bind(floatingView)
        CallerIdLogger.logMessage("ExpandedWidget", "created")
        binding.clickableArea.setOnTouchListener(swipeToDismissTouchListener)
        // The base onDestroy clears both subscriptions through disposable.
        disposable += viewModel.contact.observeOn(AndroidSchedulers.mainThread()).subscribe({ onContactFound(it) }, { onContactNotFound() })
        disposable += viewModel.deal.observeOn(AndroidSchedulers.mainThread()).subscribe({ onDealFound(it) }, { onDealNotFound() })
    }

    /**
     * A getter, so each read builds a new listener that can move the overlay's own window and
     * layout params.
     */
    private val swipeToDismissTouchListener: SwipeToDismissTouchListener
        get() = object : SwipeToDismissTouchListener(windowManager, layoutParams, floatingView, SwipeToDismissTouchListener.DragMode.FREE) {
            override fun onDismissed() {
                stopSelf()
            }

            override fun onMove(direction: Direction) {
                // Clears the pressed state so a drag does not look like a tap. The hint shows only
                // for a drag in the positive horizontal direction.
                binding.clickableArea.isPressed = false
                if (direction == Direction.HORIZONTAL_POS) {
                    binding.swipeToDismissMessage.visibility = View.VISIBLE
                }
            }

            override fun onCanceled() {
                // INVISIBLE keeps the hint's space, so the card does not change size.
                binding.swipeToDismissMessage.visibility = View.INVISIBLE
            }
        }

    override fun getLayout(): Int {
        return R.layout.callerid_expanded_floating_widget_view
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A missing phoneNumber extra is looked up as an empty string. START_NOT_STICKY means the
        // service is not restarted after being killed.
        viewModel.getContact(intent.getStringExtra("phoneNumber") ?: "")
        return START_NOT_STICKY
    }

    private fun onContactFound(contact: ContactUiModel) {
        binding.apply {
            // The card becomes visible only here, and each contact emission sends one more display
            // event.
            root.visibility = View.VISIBLE
            callerIdMonitor.trackCalledIdDisplayed(TrackingEvents.CallerIdDisplayed.TypeEnum.EXPANDED)
            callerName.text = contact.fullName
            // A tap opens the contact and then closes the widget.
            clickableArea.setOnClickListener {
                callerIdMonitor.trackTapCallerIdContact(TrackingEvents.TapCallerIdContact.ScreenEnum.RINGING_UNLOCKED)
                navigator.navigateToContact(contact.id)
                stopSelf()
            }
            // GONE hides a blank company without leaving empty space.
            callerCompany.visibility = if (contact.companyName.isBlank()) View.GONE else View.VISIBLE
            callerCompany.text = contact.companyName
        }
    }

    private fun onContactNotFound() {
        stopSelf()
    }

    private fun onDealFound(deal: DealUiModel) {
        // The divider sits between company and deal, so it shows only when both do.
        binding.companyDivider.visibility = binding.callerCompany.visibility
        binding.callerDeal.apply {
            // With an amount, the localized deal text combines amount and name; without one, only
            // the name is shown.
            text = deal.amount?.let { amount ->
                LocalizedStrings.Sales.CallerId.dealInfo(amount, deal.name)
            } ?: deal.name
            visibility = View.VISIBLE
        }
    }

    private fun onDealNotFound() {
        binding.companyDivider.visibility = View.GONE
        binding.callerDeal.visibility = View.GONE
    }

    override fun onDestroy() {
        CallerIdLogger.logMessage("ExpandedWidget", "destroyed")
        // The touch listener is removed before the binding is dropped. viewModel.onCleared is
        // called here directly, before super.onDestroy clears the subscriptions and removes the
        // view.
        binding.clickableArea.setOnTouchListener(null)
        _binding = null
        viewModel.onCleared()
        super.onDestroy()
    }
}
