/*
 * Hosts one conversations fragment in a container layout and forwards thread changes from new
 * intents to it. createIntent puts an optional id and id type in extras with a clear-top flag, and
 * onNewIntent reads those extras back. An attach listener registered at construction captures the
 * fragment, so the reference is set whether the fragment is newly added or restored. Back presses
 * ask the fragment first.
 */
package com.hubspot.android.conversations.webview.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hubspot.android.conversations.webview.R
import com.hubspot.android.conversations.webview.integration.ConversationsIdType
import com.hubspot.android.logger.Logger
import dagger.android.support.DaggerAppCompatActivity

internal class ConversationsWebViewActivity : DaggerAppCompatActivity() {
    companion object {
        const val ID_EXTRA: String =
            "com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity.ID_EXTRA"
        const val ID_TYPE_EXTRA: String =
            "com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity.ID_TYPE_EXTRA"

        fun createIntent(
            context: Context,
            id: Long? = null,
            idType: ConversationsIdType? = null,
        ): Intent {
            return Intent(context, ConversationsWebViewActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra(ID_EXTRA, id)
                    putExtra(ID_TYPE_EXTRA, idType)
                }
        }
    }

    var conversationsFragment: ConversationsWebViewFragment? = null

    init {
        // Any other fragment type attaching resets the reference to null through the safe cast.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            conversationsFragment = fragment as? ConversationsWebViewFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.debugLog("on create - webview")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_activity_container)
        // A restored fragment already fills the container after recreation, so adding here would
        // stack a second one.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, ConversationsWebViewFragment())
                .commit()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        Logger.debugLog("on new intent - webview")
        super.onNewIntent(intent)
        // A missing id reads as -1 and becomes null, so an id of 42 passes through but -1 is never
        // forwarded.
        val id = intent?.getLongExtra(ID_EXTRA, -1L).takeIf { it != -1L }
        val type = intent?.getSerializableExtra(ID_TYPE_EXTRA) as ConversationsIdType?
        if (id != null && type != null) {
            Logger.debugLog("update thread - type: $type - id: $id")
            conversationsFragment?.updateThreadWithId(id, type)
        }
    }

    override fun onBackPressed() {
        // Only an explicit false blocks; a missing fragment (null) falls through to the default
        // back handling.
        if (conversationsFragment?.allowBackPressed() != false) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        Logger.debugLog("on destroy - webview")
        super.onDestroy()
    }
}
