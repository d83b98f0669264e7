/*
 * Wraps the Retrofit business-card client in Rx calls that return sealed results instead of raw
 * responses. A card image is uploaded as raw bytes to get a card id, and that id is then used to
 * fetch its classification, which may still be in progress. In both calls, network and mapping
 * failures are logged under SALES and become an UnexpectedError value, so those Singles succeed
 * with a result rather than erroring. Feedback sending passes failures straight through.
 */
package com.hubspot.bizcard.network

import com.hubspot.android.logger.From.SALES
import com.hubspot.android.logger.Logger
import com.hubspot.bizcard.model.CardUploadError
import com.hubspot.bizcard.model.ClassificationStatus.CARD_RECEIVED
import com.hubspot.bizcard.model.ClassificationStatus.CLASSIFICATION_PROCESSED
import com.hubspot.bizcard.model.ClassificationStatus.ERROR
import com.hubspot.bizcard.model.ClassificationStatus.OCR_PROCESSED
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.UserFeedback
import com.hubspot.bizcard.network.BizCardApi.CardUploadResult.InvalidImage
import com.hubspot.bizcard.network.BizCardApi.CardUploadResult.Success
import com.hubspot.bizcard.network.BizCardApi.CardUploadResult.UnexpectedError
import com.hubspot.bizcard.network.BizCardApi.ClassificationResult.Classification
import com.hubspot.bizcard.network.BizCardApi.ClassificationResult.ClassificationError
import com.hubspot.bizcard.network.BizCardApi.ClassificationResult.Processing
import io.reactivex.Completable
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BizCardApi @Inject constructor(private val bizCardClient: BizCardClient) {

  /**
   * The stream's bytes are copied into an array, and the whole array, from offset 0 to its size,
   * is sent as an octet-stream body.
   */
  fun uploadCard(card: ByteArrayOutputStream): Single<CardUploadResult> = bizCardClient
      .uploadCard(
        card.toByteArray().let { bytes ->
          bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, bytes.size)
        }
      )
      .map {
        // Order matters: IMAGE_ERROR yields InvalidImage even when an id is also present, and a
        // response with neither an error nor an id becomes UnexpectedError.
        when {
          it.error == CardUploadError.IMAGE_ERROR -> InvalidImage
          it.id != null -> Success(it.id)
          else -> UnexpectedError
        }
      }
      .onErrorReturn { Logger.logException(it, SALES, "error upload card"); UnexpectedError }

  fun getClassification(cardId: String): Single<ClassificationResult> = bizCardClient
      .getCardResponse(cardId)
      .map {
        when (it.status) {
          CLASSIFICATION_PROCESSED -> Classification(it.cardId, it.properties)
          // Both earlier stages map to Processing, meaning no properties are available yet for
          // this card id.
          CARD_RECEIVED, OCR_PROCESSED -> Processing
          ERROR -> ClassificationError
        }
      }.onErrorReturn { Logger.logException(it, SALES, "error get card response"); ClassificationResult.UnexpectedError }

  /**
   * There is no error mapping here, so request failures reach the subscriber as Completable
   * errors.
   */
  fun sendUserFeedback(userFeedback: UserFeedback): Completable = bizCardClient
      .sendUserFeedback(userFeedback)

  sealed class CardUploadResult {
    data class Success(val cardId: String) : CardUploadResult()
    object InvalidImage : CardUploadResult()
    object UnexpectedError : CardUploadResult()
  }

  sealed class ClassificationResult {
    data class Classification(val cardId: String, val properties: List<Property>) : ClassificationResult()
    object Processing : ClassificationResult()
    object ClassificationError : ClassificationResult()
    object UnexpectedError : ClassificationResult()
  }

}
