/*
 * A Throwable type that carries only a message string.
 */
package com.hubspot.bizcard.ui.camera

class CameraException(message: String) : Throwable(message)
