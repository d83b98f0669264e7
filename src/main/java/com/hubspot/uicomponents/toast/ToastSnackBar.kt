/*
 * Shows a styled toast on top of Material's BaseTransientBottomBar. make() climbs from the given
 * view to a CoordinatorLayout or a non-scrolling FrameLayout. For a FrameLayout it adds a
 * bottom-aligned CoordinatorLayout child and uses that as the host. It then inflates the toast
 * layout and fills in title, subtitle, background and action button from a ToastSnackBarConfig.
 * While UI tests run, the bar never times out, and its action button also dismisses it after
 * calling the handler.
 */
package com.hubspot.uicomponents.toast

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.ToastSnackbarBinding
import com.hubspot.util.test.TestSupport

import java.util.Locale

class ToastSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ToastSnackBarViewCallback
) :
    BaseTransientBottomBar<ToastSnackBar>(parent, content, contentViewCallback) {
    /**
     * Only setSubtitle makes this view visible, so a config without a subtitle leaves it as the
     * layout defines it.
     */
    val subtitle: TextView = view.findViewById(R.id.toastSnackBarSubtitle)
    val title: TextView = view.findViewById(R.id.toastSnackBarTitle)
    /**
     * Returns this so calls can be chained onto make's result.
     */
    fun setTitle(text: CharSequence): ToastSnackBar {
        title.text = text
        return this
    }

    fun setSubtitle(text: CharSequence): ToastSnackBar {
        subtitle.text = text
        subtitle.visibility = View.VISIBLE
        return this
    }

    /**
     * Each subtype fixes its background drawable and passes its own overridden properties up, so
     * callers only choose text, action label and duration (LENGTH_LONG by default). Only
     * SuccessToast is a data class, so only it gets value equality and copy().
     */
    sealed class ToastSnackBarConfig private constructor(
        @DrawableRes val backgroundResource: Int,
        open val title: String,
        open val subtitle: String?,
        open val actionButton: String?,
        open val duration: Int
    ) {
        data class SuccessToast(
            override val title: String,
            override val subtitle: String? = null,
            override val actionButton: String? = null,
            override val duration: Int = LENGTH_LONG
        ) :
            ToastSnackBarConfig(
                R.drawable.background_toast_success, title, subtitle, actionButton, duration
            )

        class ErrorToast(
            override val title: String,
            override val subtitle: String? = null,
            override val actionButton: String? = null,
            override val duration: Int = LENGTH_LONG
        ) :
            ToastSnackBarConfig(
                R.drawable.background_toast_error, title, subtitle, actionButton, duration
            )

        class WarningToast(
            override val title: String,
            override val subtitle: String? = null,
            override val actionButton: String? = null,
            override val duration: Int = LENGTH_LONG
        ) :
            ToastSnackBarConfig(
                R.drawable.background_toast_warning, title, subtitle, actionButton, duration
            )

        class TodoToast(
            override val title: String,
            override val subtitle: String? = null,
            override val actionButton: String? = null,
            override val duration: Int = LENGTH_LONG
        ) :
            ToastSnackBarConfig(
                R.drawable.background_toast_todo, title, subtitle, actionButton, duration
            )

        class LoadingToast(
            override val title: String,
            override val subtitle: String? = null,
            override val actionButton: String? = null,
            override val duration: Int = LENGTH_LONG
        ) :
            ToastSnackBarConfig(
                R.drawable.background_toast_loading, title, subtitle, actionButton, duration
            )
    }

    companion object {
        fun make(
            parent: ViewGroup,
            config: ToastSnackBarConfig,
            onActionClicked: (ToastSnackBar) -> Unit = {}
        ): ToastSnackBar {
            // If the found parent is already a CoordinatorLayout it is used as is; otherwise an
            // earlier coordinator with the snackbar_parent id is removed before a new one is
            // added, so repeated calls on one FrameLayout do not stack coordinators.
            val suitableParent = addCoordinatorIfNeeded(findSuitableParent(parent))
            // Inflated with attachToParent false because the base bar takes the content view and
            // attaches it itself.
            val content = ToastSnackbarBinding.inflate(
                LayoutInflater.from(suitableParent.context),
                suitableParent,
                false
            )

            return ToastSnackBar(
                suitableParent,
                content.root,
                ToastSnackBarViewCallback()
            ).apply {
                setTitle(config.title)
                config.subtitle
                    ?.let {
                        setSubtitle(it)
                    }
                // Keeps a reference to the bar for the click listener, where this refers to the
                // button.
                val newSnackBar = this
                // The outer bar view is made transparent so only the type-specific drawable on
                // snackbarContainer shows.
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.transparent
                    )
                )
                content.snackbarContainer.setBackgroundResource(config.backgroundResource)

                when (config.actionButton) {
                    null -> {
                        content.toastSnackbarActionButton.visibility =
                            View.GONE
                    }
                    else -> {
                        with(content.toastSnackbarActionButton) {
                            visibility = View.VISIBLE
                            // The safe call stays because an open property cannot be smart-cast,
                            // though it is non-null here; "undo" becomes "UNDO" under the default
                            // locale.
                            text = config.actionButton?.uppercase(Locale.getDefault())
                            setOnClickListener {
                                onActionClicked(newSnackBar)
                                // Under UI tests the bar has no timeout, so the click dismisses
                                // it; otherwise dismissal is left to onActionClicked, which
                                // receives the bar.
                                if (TestSupport.isRunningUITests()) dismiss()
                            }
                        }
                    }
                }

                setDuration(
                    when {
                        // LENGTH_INDEFINITE keeps the bar on screen until something dismisses it.
                        TestSupport.isRunningUITests() -> LENGTH_INDEFINITE
                        else -> {
                            config.duration
                        }
                    }
                )

                addCallback(object : BaseCallback<ToastSnackBar>() {
                    override fun onDismissed(transientBottomBar: ToastSnackBar, event: Int) {
                        super.onDismissed(transientBottomBar, event)

                        // Cleanup is skipped for DISMISS_EVENT_CONSECUTIVE, the event reported
                        // when a newer bar displaces this one.
                        if (event != DISMISS_EVENT_CONSECUTIVE) removeCoordinator(suitableParent)
                    }
                })
            }
        }

        // Walks up the hierarchy to the nearest CoordinatorLayout or non-scrolling FrameLayout.
        private fun findSuitableParent(view: ViewGroup): ViewGroup {
            // Starts with the given view itself. ScrollView is excluded because it extends
            // FrameLayout. For example, a button inside a LinearLayout inside a ScrollView inside
            // a FrameLayout resolves to that outer FrameLayout.
            var currentView: View? = view

            do {
                if (currentView is CoordinatorLayout || currentView is FrameLayout && currentView !is ScrollView) {
                    return currentView as ViewGroup
                } else {
                    val parent = currentView?.parent
                    // The top view's parent is not a View, so the chain ends there and the loop
                    // stops.
                    currentView = if (parent is View) {
                        parent
                    } else {
                        null
                    }
                }
            } while (currentView != null)

            // No match up to the root falls back to the original view.
            return view
        }

        private fun addCoordinatorIfNeeded(view: ViewGroup): ViewGroup {
            return when (view) {
                is CoordinatorLayout -> view
                else -> {
                    removeCoordinator(view)
                    addCoordinator(view)
                }
            }
        }

        /**
         * Builds a full-width, content-height CoordinatorLayout pinned to the bottom of the given
         * view.
         */
        private fun addCoordinator(view: ViewGroup): ViewGroup {
            val coordinator = CoordinatorLayout(view.context)
            coordinator.id = R.id.snackbar_parent
            // Added before its params are read, so the parent supplies the layout params that the
            // cast below expects.
            view.addView(coordinator)
            (coordinator.layoutParams as FrameLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            return coordinator
        }

        /**
         * Looks up the coordinator by the id that addCoordinator assigns; nothing happens when
         * none is found.
         */
        private fun removeCoordinator(view: ViewGroup) {
            view.findViewById<CoordinatorLayout>(R.id.snackbar_parent)?.let {
                view.removeView(it)
            }
        }
    }
}
