/*
 * Hosts a content fragment from the subclass inside a bottom-sheet dialog with a toolbar holding a
 * close icon, a title and an optional action button, plus a progress view that swaps with the
 * content. onCreateDialog sets a show listener that configures the sheet's BottomSheetBehavior and
 * attaches a callback. Slide offsets from that callback drive the toolbar elevation, toolbar
 * background, status-bar colour and divider alpha, and hiding the sheet dismisses it. The close
 * icon, back key, action button and dismissal are forwarded to the content fragment when it
 * implements FullScreenBottomSheetHeaderAction. Those handlers and the public methods read
 * `binding` and `fragment`, which are only assigned in onCreateView.
 */
package com.hubspot.uicomponents.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.LayoutFullscreenBottomsheetBinding
import com.hubspot.util.extensions.getColorCompat
import com.hubspot.util.extensions.getColorFromAttr
import java.util.Locale

abstract class FullscreenSnapBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so setTitle and the action/progress methods must not be called
     * before the view exists.
     */
    private lateinit var binding: LayoutFullscreenBottomsheetBinding

    /**
     * Either the child restored by the fragment manager or the contentFragment added in
     * onCreateView; every header and dismiss handler checks it for
     * FullScreenBottomSheetHeaderAction.
     */
    private lateinit var fragment: Fragment

    /**
     * Read only when no restored child exists, and the returned instance is added to the child
     * fragment manager.
     */
    abstract val contentFragment: Fragment
    abstract val title: String
    abstract val actionText: String
    abstract val isActionEnabled: Boolean

    /**
     * Takes precedence over the content fragment's onActionButtonClicked in configureActionButton.
     */
    private var actionButtonClickListener: (() -> Unit)? = null

    fun setActionButtonClickListener(listener: (() -> Unit)?) {
        actionButtonClickListener = listener
    }

    /**
     * Invoked in onDismiss before the content fragment's onDismissed.
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

    /**
     * Zero means the animation resource has not been captured yet.
     */
    private var windowAnimations = 0

    /**
     * Lazy because requireContext needs the fragment to be attached; the first read happens during
     * a slide.
     */
    private val backgroundColour by lazy {
        requireContext().getColorFromAttr(R.attr.colorSurface)
    }

    private val transparentColour by lazy {
        requireContext().getColorCompat(R.color.transparent)
    }

    private val statusBarColour by lazy {
        requireContext().getColorFromAttr(R.attr.colorSurface)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // The first start stores the theme's animation. Later starts clear it so the dialog does
        // not animate in again, then put it back after the next layout. If the theme's value is 0,
        // nothing is stored and later starts take this branch again.
        if (windowAnimations == 0) {
            // Remember the window animations during the first onStart so
            // that we can reset them later again
            windowAnimations = dialog?.window?.attributes?.windowAnimations ?: 0
        } else {
            // Hide the opening animation
            dialog?.window?.setWindowAnimations(0)

            // Set the animations again once the layout has been inflated
            view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        dialog?.window?.setWindowAnimations(windowAnimations)
                        // Removing itself means the animation is restored only once for each
                        // start.
                        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutFullscreenBottomsheetBinding.inflate(LayoutInflater.from(requireContext()), container, false)

        binding.closeIcon.setOnClickListener {
            if (fragment is FullScreenBottomSheetHeaderAction) {
                (fragment as FullScreenBottomSheetHeaderAction).attemptCloseFullScreen()
            } else {
                dismissAllowingStateLoss()
            }
        }

        binding.actionButton.also { actionButton ->
            configureActionButton(actionButton)
        }

        binding.titleTextView.text = title

        // After recreation the child manager has already restored the content, so it is reused
        // instead of adding a second copy. With saved state but no children, a fresh
        // contentFragment is added.
        fragment = if (savedInstanceState != null && childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.fragments.first()
        } else {
            contentFragment.also { fragment ->
                childFragmentManager.beginTransaction()
                    .add(R.id.contentContainer, fragment)
                    .commit()
            }
        }

        return binding.root
    }

    private fun configureActionButton(actionButton: TextView) {
        // Only this path uppercases the text; updateActionButton sets it as given.
        actionButton.text = actionText.uppercase(Locale.getDefault())
        actionButton.setOnClickListener {
            // With no listener and a content fragment that does not implement the interface, a
            // click does nothing.
            when {
                actionButtonClickListener != null -> {
                    actionButtonClickListener?.invoke()
                }

                fragment is FullScreenBottomSheetHeaderAction -> {
                    (fragment as FullScreenBottomSheetHeaderAction).onActionButtonClicked()
                }
            }
        }
        actionButton.visibility = if (isActionEnabled) View.VISIBLE else View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet container can only be found after the dialog is shown.
            setOnShowListener {
                setupBottomSheetDialog(this)
            }

            // Back is consumed on both key down and key up, so the dialog never closes on its own
            // from back. Only ACTION_UP asks the content fragment to close.
            setOnKeyListener { _, _, event ->
                if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP && fragment is FullScreenBottomSheetHeaderAction) {
                        (fragment as FullScreenBottomSheetHeaderAction).attemptCloseFullScreen()
                    }

                    true
                } else {
                    false
                }
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    /**
     * Reverts the button to the abstract text, visibility and click routing after
     * updateActionButton replaced them.
     */
    fun restoreActionButton() {
        binding.actionButton.also { actionButton ->
            configureActionButton(actionButton)
        }
    }

    /**
     * The new listener bypasses both actionButtonClickListener and the content fragment until
     * restoreActionButton is called.
     */
    fun updateActionButton(actionText: String, listener: () -> Unit) {
        binding.actionButton.also { actionButton ->
            actionButton.text = actionText
            actionButton.setOnClickListener { listener() }
            actionButton.visibility = View.VISIBLE
        }
    }

    fun enableActionButton() {
        binding.actionButton.also { actionButton ->
            actionButton.visibility = View.VISIBLE
        }
    }

    fun disableActionButton() {
        binding.actionButton.also { actionButton ->
            actionButton.visibility = View.GONE
        }
    }

    /**
     * The progress bar and content scroll view are always in opposite states.
     */
    fun showProgressView(show: Boolean) {
        binding.fullscreenBottomsheetProgressBar.also { progressBar ->
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
        }

        binding.fullscreenBottomsheetContentScrollView.also { scrollView ->
            scrollView.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    private fun setupBottomSheetDialog(dialog: BottomSheetDialog) {
        // If the material container is missing, the sheet keeps its default behaviour and no
        // callback is attached.
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        if (context != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.apply {
                // The sheet opens collapsed. Being hideable lets a downward swipe reach
                // STATE_HIDDEN, which the callback turns into a dismiss.
                state = BottomSheetBehavior.STATE_COLLAPSED
                skipCollapsed = false
                isHideable = true
                addBottomSheetCallback(this@FullscreenSnapBottomSheetDialogFragment.bottomSheetCallback)
            }
        }
    }

    /**
     * Each read builds a new callback object.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
        get() = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> dismissAllowingStateLoss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                animate(slideOffset)
            }
        }

    private fun animate(slideOffset: Float = 0f) {
        // Negative offsets occur while sliding from collapsed toward hidden. They are ignored, so
        // the toolbar keeps its collapsed look.
        if (slideOffset < 0 || slideOffset.isNaN()) return

        animateToolbar(slideOffset)
        animateDivider(slideOffset)
    }

    private fun animateToolbar(slideOffset: Float) {
        // Scales linearly: a dimension of 8px at offset 0.5 gives 4px. Exactly 0, as at offset 0,
        // is below Float.MIN_VALUE (the smallest positive float), so it is skipped and the
        // previous elevation stays.
        val elevation = resources.getDimension(R.dimen.elevation) * slideOffset
        if (!(elevation.isNaN() ||
                elevation.isInfinite() ||
                elevation > Float.MAX_VALUE ||
                elevation < Float.MIN_VALUE)
        ) {
            binding.toolbar.elevation = elevation
        }

        // Only a fully expanded sheet (offset exactly 1) gets the surface background and surface
        // status-bar colour. Any lower offset uses the sheet drawable and a transparent status
        // bar.
        when (slideOffset == 1f) {
            true -> {
                binding.toolbar.setBackgroundColor(backgroundColour)
                dialog?.window?.statusBarColor = statusBarColour
            }

            false -> {
                binding.toolbar.setBackgroundResource(R.drawable.background_bottomsheet)
                dialog?.window?.statusBarColor = transparentColour
            }
        }
    }

    /**
     * Order is the external listener, then the content fragment's onDismissed, then the
     * framework's dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        if (fragment is FullScreenBottomSheetHeaderAction) {
            (fragment as FullScreenBottomSheetHeaderAction).onDismissed()
        }
        super.onDismiss(dialog)
    }

    private fun animateDivider(slideOffset: Float) {
        // The divider fades as the sheet expands: offset 0 gives alpha 1, 0.25 gives 0.75, and 1
        // gives 0.
        binding.divider.alpha = 1f - slideOffset
    }

    /**
     * Content fragments implement this to control closing and to receive action clicks;
     * onDismissed is optional through its empty default.
     */
    interface FullScreenBottomSheetHeaderAction {
        /**
         * Called when the action button is clicked and no click listener is set
         */
        fun onActionButtonClicked()

        /**
         * Called when the close icon or the back key is pressed
         */
        fun attemptCloseFullScreen()

        /**
         * Called when the sheet is dismissed
         */
        fun onDismissed() {}
    }
}
