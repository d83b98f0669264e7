/*
 * Input method service that shows either a tabbed content keyboard or a login prompt, choosing
 * between them by the mode the injected view model expects. The view is built in
 * onCreateInputView. It is rebuilt in onStartInputView when the view model asks for a refresh, and
 * each build records the mode it used as currentMode. Dependencies are injected in onCreate before
 * the launch-tracking stream is set up, and every later callback relies on them. Window-shown
 * events feed that stream; the stream's subscription and the adapter are released in onDestroy.
 */
package com.hubspot.android.sales.keyboard

import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.hubspot.android.auth.integration.AuthIntegration
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.keyboard.databinding.ViewKeyboardBinding
import com.hubspot.android.sales.keyboard.databinding.ViewLoginBinding
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker
import com.hubspot.android.sales.keyboard.util.InputMethodSwitcher
import com.hubspot.android.sales.keyboard.util.TouchRepeatListener
import com.hubspot.util.SimplePageChangeListener
import dagger.android.support.DaggerApplication
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HsInputMethod : InputMethodService() {

    @Inject
    lateinit var authInterface: AuthIntegration

    @Inject
    lateinit var viewModel: HsInputMethodViewModel

    @Inject
    lateinit var tracker: KeyboardTracker

    @Inject
    lateinit var inputMethodSwitcher: InputMethodSwitcher

    /**
     * Null until a keyboard-mode view is built, so every use goes through a null-safe call.
     */
    private var adapter: KeyboardAdapter? = null

    private val disposables = CompositeDisposable()

    /**
     * Receives only Unit values, each one pushed from onWindowShown.
     */
    private val keyboardOpenEventSubject: Subject<Unit> = BehaviorSubject.create()

    override fun onCreate() {
        // The theme is set before super.onCreate so that views inflated from this context pick it
        // up.
        setTheme(R.style.HubSpotTheme)
        super.onCreate()
        (applicationContext as DaggerApplication).androidInjector().inject(this)
        setupObservable()
        tracker.debugKeyboardLaunched("onCreate")
    }

    override fun onShowInputRequested(flags: Int, configChange: Boolean): Boolean {
        tracker.debugKeyboardLaunched("onShowInputRequested")
        return super.onShowInputRequested(flags, configChange)
    }

    private fun setupObservable() {
        // Keyboard launches are tracked once the open events settle for a second
        keyboardOpenEventSubject
            .doOnNext { tracker.debugKeyboardLaunched("observable doOnNext") }
            .debounce(1, TimeUnit.SECONDS)
            .subscribeBy {
                tracker.debugKeyboardLaunched("observable debounce")
                tracker.trackKeyboardLaunched()
            }
            .addTo(disposables)
    }

    override fun onCreateInputView(): View? {
        // The mode is read once and reused, so the built view and the recorded currentMode always
        // agree.
        val expectedMode = viewModel.expectedMode
        val inputView = getInputView(expectedMode)
        viewModel.currentMode = expectedMode
        return inputView
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        // The view is rebuilt, and the recorded mode updated, only when shouldRefreshView returns
        // true; otherwise the existing view is kept.
        if (viewModel.shouldRefreshView()) {
            val expectedMode = viewModel.expectedMode
            setInputView(getInputView(expectedMode))
            viewModel.currentMode = expectedMode
        }
    }

    private fun getInputView(keyboardMode: HsInputMethodViewModel.Companion.KeyboardMode): View {
        // The when covers both modes exhaustively, so adding a mode needs a new branch here.
        return when(keyboardMode) {
            HsInputMethodViewModel.Companion.KeyboardMode.KEYBOARD -> {
                val keyboardBinding = ViewKeyboardBinding.inflate(LayoutInflater.from(this), null, false)
                initKeyboardView(keyboardBinding)
                keyboardBinding.root
            }
            HsInputMethodViewModel.Companion.KeyboardMode.LOGIN -> {
                val keyboardBinding = ViewLoginBinding.inflate(LayoutInflater.from(this), null, false)
                initLoginView(keyboardBinding)
                keyboardBinding.root
            }
        }
    }

    private fun initKeyboardView(binding: ViewKeyboardBinding) {
        // Each keyboard build replaces the adapter, so the field refers to the pager of the most
        // recent keyboard-mode view.
        adapter = getAdapter()
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The adapter itself listens for page changes, in addition to the tracking listener added
        // below.
        adapter?.also {
            binding.viewPager.addOnPageChangeListener(it)
        }
        binding.viewPager.addOnPageChangeListener(object : SimplePageChangeListener {
            override fun onPageSelected(position: Int) {
                adapter?.also {
                    // The position indexes adapter.tabs, so the tab list must line up with the
                    // pager's pages.
                    tracker.trackSwitchTab(it.tabs[position].type)
                }
            }
        })

        binding.inputMethodSwitcher.setOnClickListener {
            tracker.trackKeyPress(TrackingEvents.KeyboardKeyPress.KeyEnum.SWITCH_KEYBOARD)
            inputMethodSwitcher.switchToLastInputMethod(this)
        }

        binding.spaceButton.setOnClickListener {
            tracker.trackKeyPress(TrackingEvents.KeyboardKeyPress.KeyEnum.SPACE_KEY)
            sendDownUpKeyEvents(KeyEvent.KEYCODE_SPACE)
        }

        binding.returnButton.setOnClickListener {
            tracker.trackKeyPress(TrackingEvents.KeyboardKeyPress.KeyEnum.RETURN_KEY)
            sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER)
        }

        // Deletion is driven by this touch listener. The click listener below only records the
        // tracking event.
        binding.backspaceButton.setOnTouchListener(
            TouchRepeatListener(300, 100) {
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL)
            }
        )
        binding.backspaceButton.setOnClickListener {
            tracker.trackKeyPress(TrackingEvents.KeyboardKeyPress.KeyEnum.BACKSPACE_KEY)
        }
    }

    private fun initLoginView(binding: ViewLoginBinding) {
        binding.loginButton.setOnClickListener {
            val loginActivityIntent = authInterface.getLoginActivityIntent(this@HsInputMethod)
            // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK; assigning
            // flags this way replaces any flags the intent already carried.
            loginActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(loginActivityIntent)
        }
    }

    private fun getAdapter(): KeyboardAdapter {
        return KeyboardAdapter(this)
    }

    override fun onWindowShown() {
        tracker.debugKeyboardLaunched("onWindowShown")
        super.onWindowShown()
        // Every time the window is shown, it counts as an open event for the debounced launch
        // tracking.
        keyboardOpenEventSubject.onNext(Unit)
        // Notifies the adapter's current screen every time the keyboard is shown.
        adapter?.callOnResumeOnCurrentScreen()
    }

    override fun onDestroy() {
        adapter?.clearViews()
        // Disposing ends the debounced subscription, so a launch that is still waiting on the
        // debounce is never tracked.
        disposables.dispose()
        super.onDestroy()
    }
}
