package com.hubspot.uicomponents.search

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.fragment.app.Fragment

/**
 * Helper object which allows any [Fragment] to interact with and consume the result of a voice search action.
 *
 * @param initiateVoiceSearchPrompt the prompt passed to the speech recognizer.
 */
sealed class VoiceSearchHelper(var initiateVoiceSearchPrompt: String, var onVoiceSearchResultAction: (String) -> Unit) {

    /**
     * Starts a voice search from a [Fragment].
     */
    abstract fun startVoiceSearch()

    /**
     * Checks if the result of an activity launched from an [Fragment] is from a voice search action.
     *
     * The function has the following expectations:
     * - The [Fragment] sub-class must be launching and starting the registered activity using the voice search specific request code ([VOICE_SEARCH_REQUEST_CODE]).
     *
     * @param intent the intent received from the activity.
     * @param requestCode the requestCode received from the activity.
     * @param resultCode the resultCode received from the activity.
     *
     * @return true if the result is a voice search result; false otherwise.
     */
    fun handleVoiceSearchResult(intent: Intent?, requestCode: Int, resultCode: Int): Boolean {
        // Other request codes, cancelled recognition or no data return false, so the caller can
        // handle those results elsewhere.
        if (requestCode != VOICE_SEARCH_REQUEST_CODE || resultCode != Activity.RESULT_OK || intent == null) {
            return false
        }

        // Only the first candidate is used; a missing or empty list returns false without calling
        // the action.
        intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { result ->
            onVoiceSearchResultAction(result)
            return true
        }
        return false
    }

    protected fun buildStartVoiceSearchIntent(): Intent {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The prompt is read at launch, so a changed prompt applies to the next search.
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, initiateVoiceSearchPrompt)
        return intent
    }

    /**
     * Launching through the fragment delivers the result to its onActivityResult, which must pass
     * it to handleVoiceSearchResult.
     */
    class FragmentVoiceSearchHelper(private val fragment: Fragment) : VoiceSearchHelper("", {}) {

        override fun startVoiceSearch() {
            fragment.startActivityForResult(buildStartVoiceSearchIntent(), VOICE_SEARCH_REQUEST_CODE)
        }
    }

    companion object {

        /**
         * Must match the code checked above and fit in the lower 16 bits fragments allow.
         */
        private const val VOICE_SEARCH_REQUEST_CODE = 657
    }
}
