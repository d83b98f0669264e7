/*
 * IOException subtype with no message or cause, recognized by isConnectivityException.
 */
package com.hubspot.android.network.integration

import java.io.IOException

class ConnectivityException : IOException()
