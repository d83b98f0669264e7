/*
 * Puts OCRViewModel into the ViewModel map and exposes the OCRActivity itself as the OCRNavigator.
 */
package com.hubspot.android.common.ocr.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.android.common.ocr.ui.OCRActivity
import com.hubspot.android.common.ocr.ui.OCRNavigator
import com.hubspot.android.common.ocr.ui.OCRViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OCRNavigatorModule {

    @Binds
    @IntoMap
    @ViewModelKey(OCRViewModel::class)
    fun bindOCRViewModel(viewModel: OCRViewModel): ViewModel

    /**
     * This resolves because the module is installed in the OCRActivity subcomponent, where the
     * activity instance is bound.
     */
    @Binds
    fun bindsOCRNavigator(ocrActivity: OCRActivity): OCRNavigator
}
