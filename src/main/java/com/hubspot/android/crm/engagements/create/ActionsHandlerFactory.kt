/*
 * Creates a fresh Handler per call, tied to the calling thread's Looper.
 */
package com.hubspot.android.crm.engagements.create

import android.os.Handler

private object ActionsHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler()
}
