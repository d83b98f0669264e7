package com.hubspot.android.sales.keyboard.settings.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.sales.keyboard.SupportedLanguage
import com.hubspot.android.sales.keyboard.currentLanguage
import javax.inject.Inject

class EnableKeyboardViewModel @Inject constructor() : ViewModel() {

    private val navigateToEnableKeyboardScreen = LiveEvent<Unit>()
    fun observeNavigateToEnableKeyboardScreen(): LiveData<Unit> =
        navigateToEnableKeyboardScreen

    private val openPrivacyLink = LiveEvent<String>()
    fun observeOpenPrivacyLink(): LiveData<String> = openPrivacyLink


    fun onAddKeyboardClicked() {
        navigateToEnableKeyboardScreen.postValue(Unit)
    }

    fun onPrivacyLinkClicked() {
        // The language is read at click time, so the link follows the current language.
        val kbArticle = getKBArticle(currentLanguage)
        openPrivacyLink.postValue(kbArticle)
    }

    fun getKBArticle(language: SupportedLanguage): String {
        //This is the pattern that our kb uses to determine the language we wish to show
        return "https://knowledge.hubspot.com/" +
                "${getIdentifierForSupportedLanguage(language)}" +
                "mobile/use-the-hubspot-keyboard#android-privacy"
    }

    // Maps a language to the path prefix of the knowledge base; English has no prefix.
    private fun getIdentifierForSupportedLanguage(
        supportedLanguage: SupportedLanguage
    ) = when (supportedLanguage) {
        // JA and PTBR use path prefixes that differ from their identifiers; other languages use
        // the identifier plus a slash.
        SupportedLanguage.JA -> "jp/"
        SupportedLanguage.EN -> ""
        SupportedLanguage.PTBR -> "pt/"
        else -> supportedLanguage.identifier + "/"
    }
}
