/*
 * Exposes BizCardActivity under three interfaces, so fragments in its subcomponent can navigate
 * and obtain card images while depending only on those interfaces.
 */
package com.hubspot.bizcard.di

import com.hubspot.bizcard.BizCardActivity
import com.hubspot.bizcard.BizCardNavigator
import com.hubspot.bizcard.CardImageProvider
import com.hubspot.bizcard.CroppedCardImageProvider
import dagger.Binds
import dagger.Module

@Module
abstract class BizCardNavigatorModule {

    @Binds
    abstract fun bindBizCardNavigator(activity: BizCardActivity): BizCardNavigator

    /**
     * The same injected activity instance backs both image providers.
     */
    @Binds
    abstract fun bindBizCardImageProvider(activity: BizCardActivity): CardImageProvider

    @Binds
    abstract fun bindBizCroppedImageProvider(activity: BizCardActivity): CroppedCardImageProvider

}
