/*
 * States the connection bar can display, one of which records whether a manual retry is offered.
 */
package com.hubspot.android.crm.repositories.connection

sealed class ConnectionBarStatus {
    /**
     * Objects print their simple class name; the data class generates its own toString that
     * includes its field.
     */
    override fun toString() = javaClass.simpleName

    object Empty : ConnectionBarStatus()
    object NoConnection : ConnectionBarStatus()
    object Connecting : ConnectionBarStatus()
    object ConnectionRestored : ConnectionBarStatus()
    data class CouldNotConnectToInternet(val manualRetry: Boolean) : ConnectionBarStatus()

}
