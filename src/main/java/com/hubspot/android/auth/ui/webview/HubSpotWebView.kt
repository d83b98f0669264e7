/*
 * A WebView that, when built, gets its dependencies from the application's Dagger injector,
 * accepts third-party cookies and, unless its layout attribute says otherwise, replaces its user
 * agent with the injected one. Each constructor injects before init, because setUserAgent reads
 * the lateinit userAgentInfo. loadNoMarginDataWithBaseURL wraps an HTML fragment in a page whose
 * style zeroes body and paragraph margins and padding.
 */
package com.hubspot.android.auth.ui.webview

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import com.hubspot.android.auth.R
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.UserAgentInfo
import dagger.android.support.DaggerApplication
import javax.inject.Inject

class HubSpotWebView : WebView {
  @Inject
  lateinit var userAgentInfo: UserAgentInfo

  constructor(context: Context) : super(context) {
    // Running init before this would throw UninitializedPropertyAccessException when the agent is
    // replaced.
    inject(context)
    init(getReplacementStrategy(context = context, null))
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    inject(context)
    init(getReplacementStrategy(context = context, attrs = attrs))
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    inject(context)
    init(getReplacementStrategy(context = context, attrs = attrs))
  }

  fun loadNoMarginDataWithBaseURL(
    baseUrl: String?,
    data: String?,
    mimeType: String?,
    encoding: String?,
    historyUrl: String?
  ) {
    // data goes into the body unescaped, and a null data becomes the text "null" through the
    // string template.
    super.loadDataWithBaseURL(
      baseUrl,
      """
      <html>
      <head>
      <style>
      body {
        margin: 0 !important;
        padding: 0 !important;
      }
      p {
        margin: 0 !important;
        padding: 0 !important;
      }
      </style>
      <head>
      <body>$data</body>
      </html>
      """,
      mimeType,
      encoding,
      historyUrl
    )
  }

  /**
   * The application context must be a DaggerApplication, or the cast throws ClassCastException.
   */
  private fun inject(context: Context) {
    (context.applicationContext as DaggerApplication).androidInjector().inject(this)
  }

  private fun getReplacementStrategy(context: Context, attrs: AttributeSet?): ReplacementStrategy {
    val receivedAttributes: TypedArray? = try {
      context.obtainStyledAttributes(
        attrs,
        R.styleable.hubspot_web_view
      )
    } catch (e: Resources.NotFoundException) {
      // Missing resources give a null array, which falls through to -1 and so to REPLACE.
      Logger.logException(e, From.AUTH, "Unable to obtain styled attributes")
      null
    }

    val typeIndex = receivedAttributes
      ?.getInteger(R.styleable.hubspot_web_view_userAgentReplacement, -1) ?: -1
    // An unset attribute (-1) defaults to replacing the user agent
    val replacementStrategy = when (typeIndex) {
      // Any other value, for example 0 or 2, keeps the WebView's own user agent.
      1, -1 -> ReplacementStrategy.REPLACE
      else -> ReplacementStrategy.NONE
    }

    // The array is recycled only after the integer has been read.
    receivedAttributes?.recycle()
    return replacementStrategy
  }

  private fun init(replacementStrategy: ReplacementStrategy) {
    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
    setUserAgent(replacementStrategy)
  }

  private fun setUserAgent(replacementStrategy: ReplacementStrategy) {
    when (replacementStrategy) {
      ReplacementStrategy.REPLACE -> {
        settings.userAgentString = userAgentInfo.userAgent
      }
      ReplacementStrategy.NONE -> {
        // do nothing
      }
    }
  }

  companion object {
    private enum class ReplacementStrategy {
      NONE,
      REPLACE
    }
  }
}
