/*
 * Registers a separate, named Firebase app for cloud messaging and exposes that app's instance ID
 * token and its deletion. initFirebaseApp must run before getToken or deleteInstanceId. The lazy
 * instance ID looks up the app registered under FIREBASE_PROJECT_ID, and that lookup fails if no
 * app was registered under that name.
 */
package com.hubspot.android.api.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.iid.FirebaseInstanceId
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import java.io.IOException

class FirebaseCloudMessagingInstance {

    /**
     * This is resolved on first access and then kept, so it stays bound to whichever app was
     * registered under that name at that moment.
     */
    private val firebaseInstanceId: FirebaseInstanceId by lazy {
        FirebaseInstanceId.getInstance(
            FirebaseApp.getInstance(FIREBASE_PROJECT_ID)
        )
    }

    fun initFirebaseApp(context: Context) {
        val firebaseOptions = FirebaseOptions.Builder()
            .setProjectId(FIREBASE_PROJECT_ID)
            .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
            .setGcmSenderId("YOUR_GCM_SENDER_ID")
            .setApiKey("YOUR_FIREBASE_API_KEY")
            .build()

        // The project id is also passed as the app name, which is the name the lazy lookup above
        // uses.
        FirebaseApp.initializeApp(context, firebaseOptions, FIREBASE_PROJECT_ID)
    }

    /**
     * This can be null when no token has been produced yet.
     */
    fun getToken(): String? = firebaseInstanceId.token

    fun deleteInstanceId() {
        try {
            firebaseInstanceId.deleteInstanceId()
        } catch (ioException: IOException) {
            Logger.logException(ioException, From.INFRASTRUCTURE, "error deleting instance id")
        }
    }

    companion object {
        const val FIREBASE_PROJECT_ID = "signalscrx"
    }
}
