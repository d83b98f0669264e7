/*
 * Holds one tab's saved fragment entries as a last-in-first-out stack. Writes them to a parcel
 * along with the tab id, in a form that the parcel constructor reads back.
 */
package com.hubspot.android.common.home.backstack

import android.os.Parcel
import android.os.Parcelable
import java.util.Stack

class TabBackStack(val tabId: Int) : Parcelable {

    private val entriesStack = Stack<TabBackStackEntry>()

    /**
     * Reads the id, then a count, then that many entries. Pushing them in read order rebuilds the
     * same bottom-to-top order that writeToParcel iterates.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        repeat(parcel.readInt()) {
            entriesStack.push(TabBackStackEntry.CREATOR.createFromParcel(parcel))
        }
    }

    fun pop(): TabBackStackEntry = entriesStack.pop()
    fun push(entry: TabBackStackEntry) {
        entriesStack.push(entry)
    }
    val isEmpty: Boolean
        get() = entriesStack.empty()

    fun size(): Int = entriesStack.size

    /**
     * Discards every entry above the bottom one and returns the bottom one, leaving the stack
     * empty. On an empty stack, pop throws EmptyStackException.
     */
    fun popToFirst(): TabBackStackEntry {
        while (entriesStack.size > 1) {
            entriesStack.pop()
        }
        return entriesStack.pop()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(tabId)
        writeInt(entriesStack.size)
        entriesStack.forEach {
            it.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabBackStack> = object : Parcelable.Creator<TabBackStack> {
            override fun createFromParcel(source: Parcel) = TabBackStack(source)
            override fun newArray(size: Int): Array<TabBackStack?> = arrayOfNulls(size)
        }
    }
}
