/*
 * Holds no state; serves only as MoreInfoFragment's injectable view model.
 */
package com.hubspot.android.files.preview.info

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MoreInfoViewModel @Inject constructor() : ViewModel()
