/*
 * Wraps an inflated rich-text web editor in a FrameLayout, keeping its HTML in `body` and passing
 * edits back through a text-change listener. Setting `body` rewrites the HTML and pushes it to the
 * editor. The listener installed by `configure` checks each edit for an '@' mention, shows owners
 * in a dialog and inserts the chosen one through JavaScript, then updates `body` and calls
 * `textChangeAction`. Edits only reach `body` once `configure` has run. `SavedState` carries body,
 * hint and the content-editable flag across recreation.
 */
package com.hubspot.common.editor.richeditor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.common.editor.R
import com.hubspot.common.editor.databinding.RichEditorBinding
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.extensions.indexOfDifference
import org.json.JSONObject

class RichEditor : FrameLayout {
  val binding: RichEditorBinding
  private var removeContentEditable = true

  var body: String = ""
    set(value) {
      if (field == value) return
      binding.richTextBody.apply {
        // Blank values and values equal to the editor's current html are not pushed. So when the
        // listener assigns the editor's own text to `body`, the editor is not reloaded, while the
        // field still updates.
        if (value.isNotBlank() && value != html) {
          // Trailing `</span>` tags get a `&nbsp;` appended before the HTML goes to the editor.
          var betterHtmlString = value.replace("</span></p>", "</span>&nbsp;</p>")
            .replace("</span> ", "</span>&nbsp;")
            .let { if (it.endsWith("</span>")) "$it&nbsp;" else it }
          if (removeContentEditable) {
            // When the flag is true (the default), every contenteditable="false" attribute is
            // stripped before loading.
            betterHtmlString = betterHtmlString.replace("""contenteditable="false"""", "")
          }
          html = betterHtmlString
        }
      }
      field = value
    }

  var hintText: String = ""
    set(value) {
      field = value
      binding.richTextBody.setPlaceholder(value)
    }

  var textChangeAction: (String) -> Unit = {}

  constructor(context: Context) : super(context) {
    binding = RichEditorBinding.inflate(LayoutInflater.from(context), this, true)
    configureEditor(null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    binding = RichEditorBinding.inflate(LayoutInflater.from(context), this, true)
    configureEditor(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    binding = RichEditorBinding.inflate(LayoutInflater.from(context), this, true)
    configureEditor(attrs)
  }

  /**
   * An empty or null owners list turns off mention detection. Calling this again replaces the
   * listener.
   */
  fun configure(owners: List<Owner>? = null, removeContentEditable: Boolean = true) {
    this.removeContentEditable = removeContentEditable
    binding.richTextBody.apply {
      setOnTextChangeListener { newValue ->
        if (!owners.isNullOrEmpty()) {
          // This compares the previous `body` with the new text, so it must run before `body` is
          // updated at the assignment below. Otherwise the two would match and no mention would be
          // found.
          if (mentionDetected(body, newValue)) {
            // Items keep the order of `owners`, so the dialog's `which` index maps straight back
            // to `owners[which]`.
            val items = owners.map { owner -> owner.longName }.toTypedArray<CharSequence>()
            AlertDialogBuilder.builder(context)
              .setItems(items) { _, which ->
                val owner = owners[which]
                TrackingEvents.RecordInteractionUseAtMention().enqueue()
                insertAtMention(owner.ownerId.toString(), owner.longName)
              }
              .create()
              .show()
          }
        }
        body = newValue
        textChangeAction(newValue)
      }
    }
  }

  private fun configureEditor(attrs: AttributeSet?) {
    hintText = context.getString(R.string.common_ui_common_notes)

    val typedArray = if (attrs != null) {
      context.obtainStyledAttributes(attrs, R.styleable.RichEditor)
    } else {
      null
    }
    // Null when no attributes were given. 0 when the attribute is absent.
    val minHeight = typedArray?.getDimension(R.styleable.RichEditor_rich_editor_min_height, 0f)?.toInt()
    typedArray?.recycle()

    binding.richTextBody.apply {
      // The bottom padding uses the styled minimum height only when it is positive. Otherwise it
      // falls back to 200.
      setPadding(12, 12, 12, minHeight?.takeIf { it > 0 } ?: 200)
      setEditorFontSize(16)
      setEditorFontColor(ContextCompat.getColor(context, R.color.text_primary))
      setEditorHeight(30)
      loadCSS("css/atMention.css")
      loadCSS("css/p.css")
      loadCSS("css/missingProps.css")
    }
  }

  fun insertLink(title: String, url: String) {
    // Title and URL are HTML-encoded. The assignment goes through the `body` setter, which pushes
    // the new HTML to the editor.
    body = "$body<a href=\"${TextUtils.htmlEncode(url)}\">${TextUtils.htmlEncode(title)}</a> "
  }

  private fun insertAtMention(ownerId: String, displayName: String) {
    // Arguments are quoted as JS string literals so names cannot break out of the call.
    binding.richTextBody.evaluateJavascript(
      "javascript:RE.insertAtMention(${JSONObject.quote(ownerId)}, ${JSONObject.quote(displayName)});",
      null
    )
  }

  override fun onSaveInstanceState(): Parcelable? = SavedState(body, hintText, removeContentEditable, super.onSaveInstanceState())

  override fun onRestoreInstanceState(state: Parcelable?) {
    val savedState = state as? SavedState
    if (savedState == null) {
      super.onRestoreInstanceState(state)
      return
    }
    super.onRestoreInstanceState(savedState.superState)
    // Null fields keep the current values.
    body = savedState.text ?: body
    hintText = savedState.hint ?: hintText
    removeContentEditable = savedState.removeContentEditable ?: removeContentEditable
  }

  data class SavedState(
    val text: String?,
    val hint: String?,
    val removeContentEditable: Boolean?,
    val superStat: Parcelable?
  ) : View.BaseSavedState(superStat) {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(text)
      parcel.writeString(hint)
      // A presence marker precedes the nullable flag value.
      if (removeContentEditable == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(if (removeContentEditable) 1 else 0)
      }
      parcel.writeParcelable(superStat, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
        // Reads must mirror `writeToParcel`: two strings, then a presence int, then the flag int
        // only when presence is nonzero, then the super state.
        override fun createFromParcel(parcel: Parcel) = SavedState(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readParcelable(SavedState::class.java.classLoader))
        override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
      }
    }
  }

  companion object {
    /**
     * True when the first changed character is '@' and it sits at the start
     * or right after one of the separators.
     */
    fun mentionDetected(oldBody: String, newBody: String): Boolean {
      // Non-breaking spaces are normalized so that they count as the " " separator.
      val old = oldBody.replace("&nbsp;", " ")
      val new = newBody.replace("&nbsp;", " ")

      // Returns false when no difference is found. The next line also returns false when the index
      // lies past the end of the new text, as after a deletion at the end.
      val div = new.indexOfDifference(old) ?: return false
      val divChar = new.getOrNull(div) ?: return false
      var validMention = false
      if (divChar == '@') {
        listOf(" ", "\n", "<br>", "<p>").forEach { seperator ->
          if ((div == 0) || ((div - seperator.length) >= 0 && new.substring(div - seperator.length, div) == seperator)) {
            validMention = true
          }
        }
      }
      return validMention
    }

    const val MISSING_PROPERTY_TOKEN =
      "BNEBRKGYJVFESETSTQHM"
  }
}
