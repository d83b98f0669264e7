package com.hubspot.crm.search.acceptance

import com.hubspot.crm.search.model.GlobalSearchType.ACTIVITY
import com.hubspot.crm.search.model.GlobalSearchType.COMPANY
import com.hubspot.crm.search.repository.GlobalSearchRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SearchAcceptanceTestRunner @Inject constructor(
  private val globalSearchRepository: GlobalSearchRepository
) {

  fun testGlobalSearch(): Single<String> {
    return globalSearchRepository.search("GLOBAL SEARCH")
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { globalSearchResponse ->
        val results = globalSearchResponse.sectionResults
        val containsCorrectSections = results.containsKey(COMPANY) && results.containsKey(
          ACTIVITY
        )
        val companyNameCorrect =
          results[COMPANY]?.results?.firstOrNull()?.metadata?.properties?.get("name") == "Global Search Company [DO NOT EDIT]"
        val noteBodyCorrect =
          results[ACTIVITY]?.results?.firstOrNull()?.metadata?.properties?.get("noteBody") == "Global Search Note [DO NOT EDIT]"

        if (containsCorrectSections && companyNameCorrect && noteBodyCorrect) {
          "Global Search test succeeded"
        } else {
          "Global Search test failed"
        }
      }
  }
}
