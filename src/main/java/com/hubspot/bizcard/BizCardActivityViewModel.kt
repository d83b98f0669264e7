/*
 * Drives a business-card scan flow as a chain of Step states held in a BehaviorSubject that starts
 * at Camera. Each public setter stores its input and emits the next step, in order: photo to Crop,
 * cropped card to Upload, classification to ReviewStepOne, property selections to ReviewStepTwo or
 * FinalReview, and final properties to ReviewFinalized with a built Card. The bitmaps, cardId and
 * properties are shared fields that later steps copy forward, so the setters must be called in
 * flow order.
 */
package com.hubspot.bizcard

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.hubspot.android.bizcard.integration.models.Card
import com.hubspot.bizcard.model.BoundingBox
import com.hubspot.bizcard.model.CardPhoto
import com.hubspot.bizcard.model.Polygon
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.PropertyType
import com.hubspot.bizcard.model.ReviewProgress
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.math.min

class BizCardActivityViewModel @Inject constructor() : ViewModel() {
    /**
     * Each subclass carries every value its screen needs, so a subscriber can render from the
     * emitted step alone.
     */
    sealed class Step {
        object Camera : Step()
        /**
         * cardBounds is the bounding box that came with the photo and may be null.
         */
        class Crop(val cardImage: Bitmap, val cardBounds: BoundingBox?) : Step()
        class Upload(
            val cardImage: Bitmap,
            val cardPosition: Polygon,
            val croppedCard: Bitmap
        ) : Step()

        class ReviewStepOne(
            val cardId: String,
            val cardImage: Bitmap,
            val croppedCard: Bitmap,
            val properties: List<Property>
        ) : Step()

        class ReviewStepTwo(
            val cardId: String,
            val cardImage: Bitmap,
            val croppedCard: Bitmap,
            val properties: List<Property>,
            val selectedProperties: List<Property>,
            val currentProperty: PropertyType,
            val currentStep: Int,
            val totalSteps: Int
        ) : Step()

        /**
         * Unlike ReviewStepTwo, this step drops the original detected properties and keeps only
         * the user's selections.
         */
        class FinalReview(
            val cardId: String,
            val cardImage: Bitmap,
            val croppedCard: Bitmap,
            val selectedProperties: List<Property>,
        ) : Step()

        class ReviewFinalized(val card: Card) : Step()
    }

    /**
     * Both stay null until setClassification runs; setSelectedProperties dereferences them with
     * !!.
     */
    private var properties: List<Property>? = null
    private var cardId: String? = null

    /**
     * A 1x1 placeholder until setCardImage replaces it; steps emitted before that would carry this
     * placeholder.
     */
    private var _cardImage: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
    val cardImage: Bitmap get() = _cardImage

    private var _croppedCard: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
    val croppedCard: Bitmap get() = _croppedCard

    /**
     * A BehaviorSubject replays the latest step to new subscribers, and the Camera default keeps
     * value non-null for currentStep.
     */
    private val _currentStep: BehaviorSubject<Step> =
        BehaviorSubject.createDefault<Step>(Step.Camera)
    /**
     * The cast exposes the stream read-only, so only this class can emit steps.
     */
    val currentStepObservable = _currentStep as Observable<Step>

    val currentStep: Step get() = _currentStep.value!!
    fun setCardImage(cardPhoto: CardPhoto) {
        _cardImage = cardPhoto.photo
        _currentStep.onNext(
            Step.Crop(
                cardPhoto.photo,
                cardPhoto.cardBoundingBox
            )
        )
    }
    fun setCroppedCard(cardPosition: Polygon, croppedCard: Bitmap) {
        _croppedCard = croppedCard
        _currentStep.onNext(Step.Upload(_cardImage, cardPosition, croppedCard))
    }
    fun setClassification(cardId: String, properties: List<Property>) {
        this.cardId = cardId
        this.properties = properties
        _currentStep.onNext(
            Step.ReviewStepOne(
                cardId,
                _cardImage,
                _croppedCard,
                properties
            )
        )
    }
    /**
     * Must follow setClassification, otherwise cardId!! or properties!! throws
     * NullPointerException.
     */
    fun setSelectedProperties(selectedProperties: List<Property>) {
        selectedProperties(
            cardId!!,
            _cardImage,
            _croppedCard,
            properties!!,
            selectedProperties
        )
    }
    /**
     * Each Card field takes the first property of that type, and empty text becomes null, so a
     * missing or blank value ends up the same.
     */
    fun reviewFinalized(properties: List<Property>) {
        val card = Card(
            name = properties.firstOrNull { it.type === PropertyType.NAME }?.text?.takeIf { it.isNotEmpty() },
            jobTitle = properties.firstOrNull { it.type === PropertyType.JOB_TITLE }?.text?.takeIf { it.isNotEmpty() },
            phone = properties.firstOrNull { it.type === PropertyType.PHONE }?.text?.takeIf { it.isNotEmpty() },
            email = properties.firstOrNull { it.type === PropertyType.EMAIL }?.text?.takeIf { it.isNotEmpty() },
            url = properties.firstOrNull { it.type === PropertyType.URL }?.text?.takeIf { it.isNotEmpty() },
        )
        _currentStep.onNext(Step.ReviewFinalized(card))
    }
    private fun selectedProperties(
        cardId: String,
        cardImage: Bitmap,
        croppedCard: Bitmap,
        properties: List<Property>,
        selectedProperties: List<Property>
    ) {
        // Completed skips straight to FinalReview; InProgress asks the user about the next
        // unassigned type.
        when (val reviewProgress = getReviewProgress(properties, selectedProperties)) {
            is ReviewProgress.Completed -> {
                _currentStep.onNext(
                    Step.FinalReview(
                        cardId,
                        cardImage,
                        croppedCard,
                        selectedProperties
                    )
                )
            }
            is ReviewProgress.InProgress -> {
                val (currentProperty, currentStep) = reviewProgress.nextProperty to
                        reviewProgress.currentStep

                val totalSteps = reviewProgress.totalSteps
                _currentStep.onNext(
                    Step.ReviewStepTwo(
                        cardId,
                        cardImage,
                        croppedCard,
                        properties,
                        selectedProperties,
                        currentProperty,
                        currentStep,
                        totalSteps
                    )
                )
            }
        }
    }
    /**
     * Determines review progress of the current edit business card flow, i.e: are there more
     * properties for the user to correct, or is the review complete?
     */
    private fun getReviewProgress(
        properties: List<Property>,
        selectedProperties: List<Property>
    ): ReviewProgress =
        if (isReviewComplete(properties, selectedProperties)) {
            // Completed is returned when the selection size equals the number of non-OTHER types,
            // or when selections with non-null text match the detected count.
            ReviewProgress.Completed
        } else {
            calculateReviewProgress(properties, selectedProperties)
        }

    /**
     * The review is complete if the user has either updated every possible [PropertyType] of which
     * there is one of (except for [PropertyType.OTHER]) or has assessed a correct property
     * classification for every detected [Property].
     */
    private fun isReviewComplete(
        originalProperties: List<Property>,
        selectedProperties: List<Property>
    ): Boolean =
        selectedProperties.size == PropertyType.values().filterNot { it == PropertyType.OTHER }.size ||
                selectedProperties.filterNot { it.text == null }.size == originalProperties.size

    /**
     * Finds the next property to review.
     */
    private fun calculateReviewProgress(
        originalProperties: List<Property>,
        selectedProperties: List<Property>
    ): ReviewProgress.InProgress {
        // OTHER is never offered as a review step.
        val categorizableProperties = PropertyType.values().filterNot { it == PropertyType.OTHER }
        // Steps are capped by whichever is smaller; for example, 5 categorizable types and 2
        // detected properties give totalSteps 2.
        val totalSteps = min(categorizableProperties.size, originalProperties.size)
        // The step counter is simply how many selections exist so far, so it starts at 0.
        val currentStep = selectedProperties.size

        // Picks the earliest type in enum declaration order that no selection uses yet; first()
        // throws NoSuchElementException if every type is taken.
        val nextPropertyToReview =
            categorizableProperties.first { type -> selectedProperties.none { it.type == type } }

        return ReviewProgress.InProgress(
            totalSteps = totalSteps,
            currentStep = currentStep,
            nextProperty = nextPropertyToReview
        )
    }
}
