/*
 * Runs a multi-step business-card scanning flow inside one activity, showing a fragment in a
 * single container for each step and returning the finished card as the activity result. The view
 * model publishes the current step. Each step pushed after subscription is mapped to a fragment
 * transaction, while the camera step is set up directly in onCreate. Fragments talk back through
 * the navigator and image-provider interfaces the activity implements, which forward to the view
 * model and so advance the step stream. Early steps add fragments on top of the camera; the review
 * steps replace the container's contents with a slide transition.
 */
package com.hubspot.bizcard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.transition.TransitionInflater
import android.transition.TransitionSet
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.bizcard.model.BoundingBox
import com.hubspot.bizcard.model.CardPhoto
import com.hubspot.bizcard.model.Polygon
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.PropertyType
import com.hubspot.bizcard.ui.camera.CameraFragment
import com.hubspot.bizcard.ui.crop.PhotoCropperFragment
import com.hubspot.bizcard.ui.review.FinalReviewFragment
import com.hubspot.bizcard.ui.review.ReviewStepOneFragment
import com.hubspot.bizcard.ui.review.ReviewStepTwoFragment
import com.hubspot.bizcard.ui.upload.CardUploadFragment
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class BizCardActivity : DaggerAppCompatActivity(), BizCardNavigator, CardImageProvider,
  CroppedCardImageProvider {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  /**
   * Lazy, so it is first built after super.onCreate, where DaggerAppCompatActivity injects
   * viewModelFactory; reading it earlier would hit an uninitialized lateinit.
   */
  private val viewModel: BizCardActivityViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(BizCardActivityViewModel::class.java)
  }
  /**
   * Holds the step subscription so that onDestroy can drop it.
   */
  private val disposables = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_scan)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // When the activity is recreated with saved state, the fragment manager restores the camera
    // fragment itself, so passing true only clears the back stack and avoids adding a second
    // camera fragment.
    if (viewModel.currentStep is BizCardActivityViewModel.Step.Camera) {
      navigateToCamera(savedInstanceState != null)
    }

    disposables += viewModel.currentStepObservable
      .skip(1) // The current step is handled above; only later steps navigate here
      .subscribeBy(
        onError = { Logger.logException(it, From.SALES, "Bizcard flow error") },
        onNext = {
          when (it) {
            is BizCardActivityViewModel.Step.Upload -> navigateToUpload(it.cardPosition)
            is BizCardActivityViewModel.Step.Crop -> navigateToCrop(it.cardBounds)
            is BizCardActivityViewModel.Step.ReviewStepOne -> navigateToReviewStepOne(it.properties)
            is BizCardActivityViewModel.Step.ReviewStepTwo -> navigateToReviewStepTwo(
              it.properties, it.selectedProperties, it.currentProperty, it.currentStep, it.totalSteps
            )
            is BizCardActivityViewModel.Step.FinalReview -> navigateToFinalReview(
              it.cardId,
              it.selectedProperties
            )
            is BizCardActivityViewModel.Step.ReviewFinalized -> {
              // The cast picks the Parcelable overload of putExtra; callers read the card under
              // "CARD_RESULT".
              val result = Intent().putExtra("CARD_RESULT", it.card as Parcelable)
              setResult(Activity.RESULT_OK, result)
              finish()
            }
            else -> Unit
          }
        }
      )
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops step events from running fragment transactions against a destroyed activity.
    disposables.clear()
  }

  private fun navigateToCamera(restoringState: Boolean) {
    // A null name with the inclusive flag pops every back-stack entry, leaving only fragments
    // added without a back-stack entry.
    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    if (!restoringState) {
      supportFragmentManager.beginTransaction().add(
        R.id.container,
        CameraFragment.newInstance(),
        CameraFragment::class.java.name
      ).commit()
    }
  }

  /**
   * The cropper is added over the camera rather than replacing it, and the back-stack entry lets
   * back return to the camera.
   */
  private fun navigateToCrop(cardBounds: BoundingBox?) {
    supportFragmentManager.beginTransaction().setCustomAnimations(
      android.R.animator.fade_in,
      android.R.animator.fade_out
    ).add(R.id.container, PhotoCropperFragment.newInstance(cardBounds), PhotoCropperFragment::class.java.name)
      .addToBackStack(null).commit()
  }

  /**
   * The cropper is removed explicitly and its back-stack entry is popped. Both operations run
   * asynchronously in order, so the upload fragment ends up directly over the camera with a single
   * back-stack entry.
   */
  private fun navigateToUpload(cardPosition: Polygon) {
    val cropperFrag =
      supportFragmentManager.findFragmentByTag(PhotoCropperFragment::class.java.name)
    cropperFrag?.let { _ ->
      supportFragmentManager.beginTransaction().remove(cropperFrag).commit()
    }
    supportFragmentManager.popBackStack()
    supportFragmentManager.beginTransaction().add(
      R.id.container,
      CardUploadFragment.newInstance(cardPosition),
      CardUploadFragment::class.java.name
    ).addToBackStack(null).commit()
  }

  /**
   * Same pattern as upload. After this step, only the review fragment remains in the container,
   * and its back-stack entry has no tag.
   */
  private fun navigateToReviewStepOne(properties: List<Property>) {
    val uploadFrag =
      supportFragmentManager.findFragmentByTag(CardUploadFragment::class.java.name)
    uploadFrag?.let { frag ->
      supportFragmentManager.beginTransaction().remove(frag).commit()
    }
    supportFragmentManager.popBackStack()

    // Also remove the camera fragment
    val transaction = supportFragmentManager.beginTransaction()
    val cameraFrag =
      supportFragmentManager.findFragmentByTag(CameraFragment::class.java.name)
    cameraFrag?.let { cameraFrag ->
      transaction.remove(cameraFrag)
    }

    transaction.add(
      R.id.container,
      ReviewStepOneFragment.newInstance(properties)
    ).addToBackStack(null).commit()
  }

  /**
   * The later review steps go through navigateWithSlideAnimation, so each step replaces the
   * previous one and back pops back one step at a time.
   */
  private fun navigateToReviewStepTwo(
    properties: List<Property>,
    selectedProperties: List<Property>,
    currentProperty: PropertyType,
    currentStep: Int,
    totalSteps: Int
  ) = navigateWithSlideAnimation(
    ReviewStepTwoFragment.newInstance(
      properties, selectedProperties, currentProperty, currentStep, totalSteps
    )
  )

  private fun navigateToFinalReview(cardId: String, selectedProperties: List<Property>) {
    // Makes the window resize when the soft keyboard opens during the final review.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    navigateWithSlideAnimation(FinalReviewFragment.newInstance(cardId, selectedProperties))
  }

  /**
   * Requires a fragment already in the container, or the !! throws. The outgoing fragment gets
   * exit and reenter transitions, and the incoming one gets enter and return transitions. The
   * toolbar is passed as a shared element with an empty TransitionSet, so it stays still while the
   * content slides.
   */
  private fun navigateWithSlideAnimation(fragment: Fragment) {
    val inflater = TransitionInflater.from(this)
    val currentFragment = supportFragmentManager.findFragmentById(R.id.container)!!
    currentFragment.exitTransition = inflater.inflateTransition(R.transition.review_fragment_exit_transition)
    currentFragment.reenterTransition = inflater.inflateTransition(R.transition.review_fragment_reenter_transition)

    fragment.sharedElementEnterTransition = TransitionSet()
    fragment.enterTransition = inflater.inflateTransition(R.transition.review_fragment_enter_transition)
    fragment.returnTransition = inflater.inflateTransition(R.transition.review_fragment_return_transition)

    val sharedView = findViewById<View>(R.id.toolbar)
    supportFragmentManager.beginTransaction()
      .replace(R.id.container, fragment)
      .addSharedElement(sharedView, sharedView.transitionName)
      .addToBackStack(null)
      .commit()
  }

  /**
   * Callbacks from the components of the flow, forwarded to the ViewModel.
   */
  override fun photoTaken(cardPhoto: CardPhoto) = viewModel.setCardImage(cardPhoto)
  override fun finishedCrop(croppedPhoto: Bitmap, cardPosition: Polygon) =
    viewModel.setCroppedCard(cardPosition, croppedPhoto)
  override fun classificationReceived(cardId: String, properties: List<Property>) =
    viewModel.setClassification(cardId, properties)
  override fun propertySelected(selectedProperties: List<Property>) =
    viewModel.setSelectedProperties(selectedProperties)
  override fun reviewFinalized(finalProperties: List<Property>) =
    viewModel.reviewFinalized(finalProperties)
  /**
   * Goes through the activity's normal back handling, which pops the fragment back stack before
   * finishing.
   */
  override fun navigateBack() = onBackPressed()
  /**
   * Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
   */
  override fun fatalError() = finish()

  /**
   * Card images provided to the fragments of the flow, taken from the ViewModel.
   */
  override val cardOriginalImage: Bitmap get() = viewModel.cardImage
  /**
   * Both getters read the view model on every access rather than caching a bitmap.
   */
  override val cardCroppedImage: Bitmap get() = viewModel.croppedCard
}
