/*
 * Captures a fragment as its class name, arguments and saved instance state. Parcels those three
 * values and rebuilds a new fragment instance from them on demand. The saved state is written
 * after a tag, so the reader knows whether the state is absent, stored inline, or stored with its
 * class name.
 */
package com.hubspot.android.common.home.backstack

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Class used to hold [Fragment] backstack entry data. [Fragment] could be revived from this by
 * calling [TabBackStackEntry.toFragment].
 */
@SuppressLint("ParcelCreator") // Parcelable.CREATOR defined in companion
class TabBackStackEntry private constructor(
    private val fname: String,
    private val args: Bundle?,
    private val state: Fragment.SavedState?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        fname = parcel.readString() ?: "",
        args = parcel.readBundle(Bundle::class.java.classLoader),
        state = readState(parcel)
    )

    fun toFragment(context: Context): Fragment {
        // Creates a new instance by class name through reflection. Gives it the captured state
        // before the fragment is added anywhere, because initial state can only be set on a
        // fragment that has not yet been added.
        return Fragment.instantiate(context, fname, args).apply {
            setInitialSavedState(state)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fname)
        writeBundle(args)
        if (state == null) {
            writeInt(NO_STATE)
        } else {
            // Only the exact SavedState class is written inline, because reading uses
            // SavedState.CREATOR directly. Any subclass goes through writeParcelable, which
            // records its class so that it is rebuilt as that type.
            if (state.javaClass == Fragment.SavedState::class.java) {
                writeInt(SAVED_STATE)
                state.writeToParcel(this, flags)
            } else {
                writeInt(PARCELABLE_STATE)
                writeParcelable(state, flags)
            }
        }
    }

    companion object {
        private const val SAVED_STATE: Int = 0
        private const val NO_STATE: Int = -1
        private const val PARCELABLE_STATE: Int = 1

        private fun readState(parcel: Parcel): Fragment.SavedState? {
            // Must mirror the tags written by writeToParcel. An unknown tag means the parcel is
            // out of step, and an IllegalStateException is thrown.
            return when (parcel.readInt()) {
                NO_STATE -> null
                SAVED_STATE -> Fragment.SavedState.CREATOR.createFromParcel(parcel)
                PARCELABLE_STATE -> parcel.readParcelable(
                    Fragment.SavedState::class.java.classLoader
                )
                else -> throw IllegalStateException()
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TabBackStackEntry> =
            object : Parcelable.Creator<TabBackStackEntry> {
                override fun createFromParcel(source: Parcel): TabBackStackEntry {
                    return TabBackStackEntry(source)
                }

                override fun newArray(size: Int): Array<TabBackStackEntry?> = arrayOfNulls(size)
            }

        fun create(fragmentManager: FragmentManager, fragment: Fragment): TabBackStackEntry {
            val fname = fragment.javaClass.name
            val args = fragment.arguments
            // The fragment must currently be added to this manager; otherwise this call throws
            // IllegalStateException.
            val fss = fragmentManager.saveFragmentInstanceState(fragment)
            return TabBackStackEntry(fname, args, fss)
        }
    }
}
