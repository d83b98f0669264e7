/*
 * Shows a full-screen caller ID screen for an incoming call that can appear over the lock screen
 * and turn the display on. In onCreate it registers a local broadcast receiver that closes the
 * screen, sets the window flags, inflates the layout and picks the buttons by Android version. If
 * the "phoneNumber" extra is not blank, it subscribes to the view model's contact and deal streams
 * and then asks the view model to look the number up. Contact results fill in the name and
 * company, deal results fill in the deal line, and a contact error closes the screen. onDestroy
 * unregisters the receiver, clears the view model and drops the subscriptions.
 */
package com.hubspot.android.sales.callerid.presentation.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.callerid.CallerIdNavigator
import com.hubspot.android.sales.callerid.LocalizedStrings
import com.hubspot.android.sales.callerid.databinding.CalleridFullscreenActivityBinding
import com.hubspot.android.sales.callerid.presentation.CallerIdViewModel
import com.hubspot.android.sales.callerid.presentation.ContactUiModel
import com.hubspot.android.sales.callerid.presentation.DealUiModel
import com.hubspot.android.sales.callerid.util.CallerIdLogger
import com.hubspot.android.sales.callerid.util.CallerIdMonitor

import dagger.android.DaggerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class CallerIdFullScreenActivity : DaggerActivity() {
    @Inject
    internal lateinit var viewModel: CallerIdViewModel

    @Inject
    internal lateinit var navigator: CallerIdNavigator

    @Inject
    internal lateinit var callerIdMonitor: CallerIdMonitor

    private val disposable = CompositeDisposable()
    private lateinit var binding: CalleridFullscreenActivityBinding

    /**
     * Any local broadcast that matches the "callFinished" filter set up in registerDismissReceiver
     * closes this screen.
     */
    private val callerIdReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallerIdLogger.logMessage("FullScreen", "created")
        // Registered before the phone number check, so onDestroy always has a matching receiver to
        // unregister, even when finish() runs at once.
        registerDismissReceiver()
        addWindowFlags()
        binding = CalleridFullscreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()

        val phoneNumber = intent.getStringExtra("phoneNumber")
        // A null, empty or whitespace-only extra closes the screen without starting a lookup.
        if (phoneNumber.isNullOrBlank()) finish() else showContactDetails(phoneNumber)
    }

    @Suppress("DEPRECATION")
    private fun addWindowFlags() {
        // From API 27 the activity methods are used; older versions fall back to the deprecated
        // window flags, which also dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            val flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            window.addFlags(flags)
        }
    }

    private fun setupView() {
        // On API 28 and up the answer and ignore buttons are shown, and below that only a dismiss
        // button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setupAfterPie()
        } else {
            setupBeforePie()
        }
    }

    private fun setupAfterPie() {
        setVisibility(manageCallGroupIsVisible = true)
        binding.answerCall.setOnClickListener {
            viewModel.answerCall()
            finish()
        }
        binding.ignoreCall.setOnClickListener {
            viewModel.dismissCall()
            finish()
        }
    }

    private fun setupBeforePie() {
        setVisibility(dismissCallerIdGroupIsVisible = true)
        binding.dismiss.setOnClickListener {
            finish()
        }
    }

    /**
     * Each group is hidden unless its flag is passed, so each caller sets just one flag to true.
     */
    private fun setVisibility(
        manageCallGroupIsVisible: Boolean = false,
        dismissCallerIdGroupIsVisible: Boolean = false
    ) {
        binding.postOreoGroup.visibility = if (manageCallGroupIsVisible) View.VISIBLE else View.GONE
        binding.preOreoGroup.visibility = if (dismissCallerIdGroupIsVisible) View.VISIBLE else View.GONE
    }

    private fun showContactDetails(phoneNumber: String) {
        // Both subscriptions exist before getContact starts the lookup. An error on either stream
        // goes to its not-found handler.
        disposable += viewModel.contact
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onContactFound(it) }, { onContactNotFound() })

        disposable += viewModel.deal
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDealFound(it) }, { onDealNotFound() })
        viewModel.getContact(phoneNumber)
    }

    private fun onContactFound(contactUiModel: ContactUiModel) {
        binding.callerName.text = contactUiModel.fullName
        callerIdMonitor.trackCalledIdDisplayed(TrackingEvents.CallerIdDisplayed.TypeEnum.FULL_SCREEN)
        binding.callerName.setOnClickListener {
            callerIdMonitor.trackTapCallerIdContact(TrackingEvents.TapCallerIdContact.ScreenEnum.RINGING_LOCKED)
            navigator.navigateToContact(contactUiModel.id)
        }
        // A blank company hides only the company view and leaves callerInfo as it was, so
        // onDealFound can still show it.
        if (!contactUiModel.companyName.isBlank()) {
            binding.callerInfo.visibility = View.VISIBLE
            binding.callerCompany.visibility = View.VISIBLE
            binding.callerCompany.text = contactUiModel.companyName
        } else {
            binding.callerCompany.visibility = View.GONE
        }
    }

    private fun onContactNotFound() {
        // A contact error closes the whole screen, while a deal error only hides the deal views.
        finish()
    }

    private fun onDealFound(dealUiModel: DealUiModel) {
        binding.callerInfo.visibility = View.VISIBLE
        // The divider sits between company and deal, so it is shown only when onContactFound has
        // already made the company view visible.
        binding.companyDivider.visibility = if (binding.callerCompany.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // With an amount, the text comes from LocalizedStrings using the amount and the name. A
        // null amount shows just the deal name.
        binding.callerDeal.text = dealUiModel.amount?.let {
            LocalizedStrings.Sales.CallerId.dealInfo(it, dealUiModel.name)
        } ?: dealUiModel.name
        binding.callerDeal.visibility = View.VISIBLE
    }

    private fun onDealNotFound() {
        binding.companyDivider.visibility = View.GONE
        binding.callerDeal.visibility = View.GONE
    }

    override fun onDestroy() {
        CallerIdLogger.logMessage("FullScreen", "destroyed")
        // The receiver is removed first, so no broadcast can call finish() during teardown.
        // Subscriptions are cleared before super.onDestroy().
        unregisterDismissReceiver()
        viewModel.onCleared()
        disposable.clear()
        super.onDestroy()
    }

    private fun registerDismissReceiver() {
        val filter = IntentFilter("callFinished")
        LocalBroadcastManager.getInstance(this).registerReceiver(callerIdReceiver, filter)
    }

    private fun unregisterDismissReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callerIdReceiver)
    }
}
