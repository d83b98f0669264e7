/*
 * Callbacks through which the flow's screens report photo capture, cropping, classification,
 * property selections, final review, back navigation and fatal errors.
 */
package com.hubspot.bizcard

import android.graphics.Bitmap
import com.hubspot.bizcard.model.CardPhoto
import com.hubspot.bizcard.model.Polygon
import com.hubspot.bizcard.model.Property

interface BizCardNavigator {
    fun photoTaken(cardPhoto: CardPhoto)
    fun fatalError()
    fun navigateBack()
    fun finishedCrop(croppedPhoto: Bitmap, cardPosition: Polygon)
    fun propertySelected(selectedProperties: List<Property>)
    fun classificationReceived(cardId: String, properties: List<Property>)
    fun reviewFinalized(finalProperties: List<Property>)
}
