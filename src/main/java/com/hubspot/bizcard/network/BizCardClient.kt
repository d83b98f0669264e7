/*
 * Declares the Retrofit endpoints for the business-card service: upload image bytes, fetch a
 * classification by card id, and post user feedback. Each path starts with a slash, so it resolves
 * from the base URL's host root.
 */
package com.hubspot.bizcard.network

import com.hubspot.bizcard.model.CardResponse
import com.hubspot.bizcard.model.ClassificationResponse
import com.hubspot.bizcard.model.UserFeedback
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BizCardClient {

  @POST("/business-card/v1/classify/upload-image")
  fun uploadCard(
      @Body photo: RequestBody
  ): Single<CardResponse>

  @GET("/business-card/v1/classify/classification-result/{cardId}")
  fun getCardResponse(
      @Path("cardId") cardId: String
  ): Single<ClassificationResponse>

  @POST("/business-card/v1/classify/user-feedback")
  fun sendUserFeedback(
      @Body userFeedback: UserFeedback
  ): Completable

}
