/*
 * A singleton-scoped slot for one pending snackbar action. A later set overwrites an unread one,
 * and a read empties the slot, so a second read returns null.
 */
package com.hubspot.android.snackbar.interaction

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ToastSnackbarInteractor @Inject constructor() {
    private var snackbarAction: SnackbarAction? = null

    fun setSnackbarAction(snackbarAction: SnackbarAction?) {
        this.snackbarAction = snackbarAction
    }

    // Hands out the pending action once and clears it
    fun getSnackbarAction(): SnackbarAction? {
        val action = snackbarAction
        snackbarAction = null

        return action
    }
}
