/*
 * Defines the startup hook every app initializer implements, receiving the Application.
 */
package com.hubspot.android.app.appinitializers

import android.app.Application

interface AppInitializer {
   fun init(application: Application)
}
