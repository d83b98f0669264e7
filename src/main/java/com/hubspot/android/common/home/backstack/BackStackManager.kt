/*
 * Keeps a separate back stack of saved fragment entries for each tab id, ordered so that the most
 * recently used tab is at the head of a linked list. Each push or tab-specific pop first moves
 * that tab's stack to the head, so the pop that takes no tab id always works on the last tab
 * touched. Entries are turned back into new fragments on each pop. A tab's stack is dropped from
 * the list once it empties.
 */
package com.hubspot.android.common.home.backstack

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.LinkedList

class BackStackManager(
    val activity: AppCompatActivity
) {

    /**
     * The head is the most recently used tab, since LinkedList.push and peek both work on the
     * head. The pop paths remove stacks as they empty, so peek never returns a stack with nothing
     * to pop.
     */
    private val backStacks = LinkedList<TabBackStack>()

    fun pushFragmentToBackStack(tabId: Int, fragment: Fragment) {
        // Example: pushes for tab 1 and then tab 2 give [2, 1]; another push for tab 1 reorders
        // them to [1, 2]. The fragment's state is captured at this point.
        peekAndMoveToTop(tabId)
            .let { it ?: TabBackStack(tabId).also { backStacks.push(it) } }
            .push(TabBackStackEntry.create(activity.supportFragmentManager, fragment))
    }

    fun popFragmentFromBackStack(tabId: Int): Fragment? {
        return with(pop(tabId)) { this?.toFragment(activity) }
    }

    /**
     * Pops from the tab at the head and returns its id with a fresh fragment, or null when no tab
     * has entries.
     */
    fun popFragmentFromBackStack(): Pair<Int, Fragment>? {
        return with(pop()) {
            if (this == null) null
            else first to second.toFragment(activity)
        }
    }

    fun resetBackStackToRoot(tabId: Int): Fragment? {
        return backStacks.firstOrNull { it.tabId == tabId }?.let {
            backStacks.remove(it)
            // The whole tab stack is removed, so a later count for this tab is 0 and the root
            // fragment is handed back rather than kept.
            it.popToFirst().toFragment(activity)
        }
    }

    fun backStackEntryCount(tabId: Int): Int {
        return backStacks.firstOrNull { it.tabId == tabId }?.size() ?: 0
    }

    fun saveState(): Parcelable {
        return SavedState(tabBackStacks = backStacks)
    }

    fun restoreState(state: Parcelable?) {
        (state as? SavedState)
            ?.let {
                // Appends to whatever the list already holds. A null state, or a state of another
                // type, is ignored.
                backStacks.addAll(it.tabBackStacks)
            }
    }

    private fun pop(tabId: Int): TabBackStackEntry? {
        return peekAndMoveToTop(tabId)?.let { pop(it) }
    }

    private fun pop(): Pair<Int, TabBackStackEntry>? {
        return backStacks.peek()?.let { it.tabId to pop(it) }
    }

    /**
     * Removing a stack once it empties keeps every listed stack poppable.
     */
    private fun pop(tabBackStack: TabBackStack) = tabBackStack.pop().also {
        if (tabBackStack.isEmpty) {
            backStacks.remove(tabBackStack)
        }
    }

    private fun peekAndMoveToTop(tabId: Int): TabBackStack? {
        return backStacks.firstOrNull { it.tabId == tabId }?.also { moveToTop(it) }
    }

    private fun moveToTop(tabBackStack: TabBackStack) {
        backStacks.remove(tabBackStack)
        backStacks.push(tabBackStack)
    }

    class SavedState(val tabBackStacks: List<TabBackStack>) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(tabBackStacks.size)
            tabBackStacks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    // Reads the count that was written first, then reads that many stacks. A count
                    // of 0 gives the empty range 1..0 and so an empty list.
                    return SavedState((1..source.readInt()).map {
                        TabBackStack.CREATOR.createFromParcel(source)
                    })
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
