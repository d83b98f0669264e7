/*
 * Shows a shepherd prompt in a full-screen activity and places it vertically against a target
 * rectangle carried in the launching intent. Every backdrop tap, dismiss, shepherd tap and back
 * press goes to the view model. The view model answers through two live events: one finishes the
 * activity without animation, and the other starts the intent from
 * keyboardInterface.getSettingsIntent. In onSessionLoaded the binding is inflated and the view
 * model fetched before the observers and listeners attach, because those steps dereference both.
 */
package com.hubspot.android.sales.keyboard.shepherd

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.keyboard.KeyboardInterface
import com.hubspot.android.sales.keyboard.databinding.ActivityShepherdKeyboardBinding
import com.hubspot.android.sales.keyboard.integration.ShepherdPosition
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.withParams
import com.hubspot.util.extensions.ViewRectangleExtensions
import javax.inject.Inject
import kotlin.math.abs

class KeyboardShepherdActivity :
    HsActivity<KeyboardShepherdViewModel>() {

    @Inject
    lateinit var keyboardInterface: KeyboardInterface

    private lateinit var binding: ActivityShepherdKeyboardBinding

    /**
     * Unpacked on first access from the KeyboardShepherdParams that getIntent stored with
     * withParams, so the intent must have been built by getIntent.
     */
    private val shepherdParams: KeyboardShepherdParams by lazy {
        intent.getParams<KeyboardShepherdParams>()
    }

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)

        binding = ActivityShepherdKeyboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before observeLiveData and setClickListener, which both dereference viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(KeyboardShepherdViewModel::class.java)
        observeLiveData()
        setClickListener()
        setupShepherdPosition()
    }

    private fun observeLiveData() {
        viewModel.closeLD.observe(this) { closeShepherd() }
        viewModel.openKeyboardOnboardingScreenLD.observe(this) { openKeyboardOnboarding() }
    }

    private fun openKeyboardOnboarding() {
        startActivity(keyboardInterface.getSettingsIntent(this))
    }

    private fun setClickListener() {
        // A tap on the backdrop outside the shepherd counts as a dismiss and runs the same close
        // path.
        binding.root.setOnClickListener { viewModel.onDismissClicked() }
        binding.shepherdView.setOnDismissListener { viewModel.onDismissClicked() }
        binding.shepherdView.setOnClickListener { viewModel.onShepherdClicked() }
    }

    private fun setupShepherdPosition() {
        with(ViewRectangleExtensions) {
            // The y offset is set inside the getRect callback, once the shepherd's rectangle is
            // available, and invalidate then redraws the view at the new position.
            binding.shepherdView.getRect { shepherdRect ->
                binding.shepherdView.y = getShepherdYPosition(shepherdRect)
                binding.shepherdView.invalidate()
            }
        }
    }

    /**
     * For TOP, the shepherd's top aligns with the container's top. For BOTTOM, its bottom aligns
     * with the container's bottom. For example, a container bottom of 1800 and a view height of
     * 300 give y = 1500. abs keeps the height non-negative if the rect's top lies below its
     * bottom.
     */
    private fun getShepherdYPosition(shepherdRect: Rect): Float {
        val viewHeight = abs(shepherdRect.height())
        return when (shepherdParams.targetPosition.position) {
            ShepherdPosition.Position.TOP -> {
                shepherdParams.targetPosition.containerRect.top.toFloat()
            }
            ShepherdPosition.Position.BOTTOM -> shepherdParams.targetPosition.containerRect.bottom.toFloat() - viewHeight
        }
    }

    /**
     * super is not called, so back does not finish the activity directly; it closes only when the
     * view model posts closeLD, which also records the interaction.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    private fun closeShepherd() {
        finish()
        // Close without a transition animation
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NO_ANIMATION removes the enter animation, matching the animation-free
         * close in closeShepherd.
         */
        fun getIntent(context: Context,
                      position: ShepherdPosition,
                      source: TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum): Intent =
            Intent(context, KeyboardShepherdActivity::class.java)
                .apply { withParams(KeyboardShepherdParams(position, source)) }
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }

    /**
     * Intent payload. writeToParcel and createFromParcel must keep the same order: the position
     * parcelable first, then the enum name.
     */
    data class KeyboardShepherdParams(
        val targetPosition: ShepherdPosition,
        val source: TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum
    ) : FragmentParams {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(targetPosition, flags)
            // The enum travels as its name and is restored with valueOf, which throws if the name
            // no longer matches a constant.
            parcel.writeString(source.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<KeyboardShepherdParams> {
                override fun createFromParcel(parcel: Parcel) = KeyboardShepherdParams(
                    parcel.readParcelable(KeyboardShepherdParams::class.java.classLoader),
                    TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum.valueOf(parcel.readString()))

                override fun newArray(size: Int): Array<KeyboardShepherdParams?> = arrayOfNulls(size)
            }
        }
    }

}
