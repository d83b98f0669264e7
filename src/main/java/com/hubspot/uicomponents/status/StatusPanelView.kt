/*
 * Builds a status panel from an inflated layout with a title, a body, a button and an icon, each
 * shown only when it has content. Content comes either from XML attributes read once at
 * construction, or at runtime from a StatusPanelConfig passed to setup or show(config). A new
 * panel starts hidden. show fades it in after a delay, and hide removes it from layout. Button
 * clicks go through one stored lambda, so the listener can be replaced at any time.
 */
package com.hubspot.uicomponents.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources

import com.hubspot.uicomponents.R
import com.hubspot.util.string.ViewString

/**
 * A handy view to show a status on the screen. View consists of two [TextView] - title and body -
 * a [Button] and an [ImageView].
 */
open class StatusPanelView : FrameLayout {

    /**
     * Starts as a no-op, so clicks before setButtonClickListener do nothing.
     */
    private var listener: (() -> Unit) = {}

    private lateinit var statusPanelTitleTextView: TextView
    private lateinit var statusPanelBodyTextView: TextView
    private lateinit var statusPanelButton: Button
    private lateinit var statusPanelIconImageView: ImageView

    /**
     * An override is read from the superclass constructor, so it must not depend on subclass
     * state, and its layout must contain the four child ids that initViews looks up.
     */
    @get:LayoutRes
    open val layoutRes: Int
        get() = R.layout.view_status_panel

    /**
     * A null text hides its view and an iconResourceId of -1 hides the icon, so the defaults
     * describe an empty panel.
     */
    open class StatusPanelConfig(
        var iconResourceId: Int = -1,
        var title: ViewString? = null,
        var body: ViewString? = null,
        var button: ViewString? = null
    )

    /**
     * A config value equal to ERROR_CONFIG takes the error preset and ignores the individual
     * attributes; any other value, including the -1 default when the attribute is absent, reads
     * them as raw strings and a resource id.
     */
    private class StatusPanelViewAttributes constructor(context: Context, attributeSet: AttributeSet) {
        var iconResourceId = -1
            private set
        var titleText: ViewString? = null
            private set
        var bodyText: ViewString? = null
            private set
        var buttonText: ViewString? = null
            private set

        init {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.status_panel_view)

            try {
                val statusPanelConfig = typedArray.getInteger(R.styleable.status_panel_view_statusPanelViewConfig, -1)

                // always prefer config over specifying exact strings/texts
                if (statusPanelConfig == ERROR_CONFIG) {
                    with(ErrorStatusPanelConfig) {
                        titleText = title
                        bodyText = body
                        buttonText = button
                        // The qualifier is needed because inside with() the bare name resolves to
                        // the preset's own property, which would assign it to itself.
                        this@StatusPanelViewAttributes.iconResourceId = iconResourceId
                    }
                } else {
                    titleText = typedArray.getString(R.styleable.status_panel_view_statusPanelViewTitle)
                        ?.let { ViewString.RawString(it) }
                    bodyText = typedArray.getString(R.styleable.status_panel_view_statusPanelViewBody)
                        ?.let { ViewString.RawString(it) }
                    buttonText = typedArray.getString(R.styleable.status_panel_view_statusPanelViewButton)
                        ?.let { ViewString.RawString(it) }
                    iconResourceId = typedArray.getResourceId(R.styleable.status_panel_view_statusPanelViewIcon, -1)
                }
            } finally {
                // Recycled in finally, so the TypedArray is released even if a read throws.
                typedArray.recycle()
            }
        }
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Inflation must come before initViews, because the lateinit views are found inside the
        // inflated layout.
        inflate(context, layoutRes, this)
        initViews()

        // In the layout editor the panel stays visible with its inflated content, and no
        // attributes or click handler are applied.
        if (isInEditMode) {
            return
        }

        visibility = View.GONE

        attrs?.let {
            val attributes = StatusPanelViewAttributes(context, it)

            setupTitle(attributes.titleText)
            setupBody(attributes.bodyText)
            setupButton(attributes.buttonText)
            setupIcon(attributes.iconResourceId)
        }

        // The listener field is read at click time, so later replacements take effect.
        statusPanelButton.setOnClickListener {
            listener()
        }
    }

    private fun initViews() {
        statusPanelTitleTextView = findViewById(R.id.statusPanelTitleTextView)
        statusPanelBodyTextView = findViewById(R.id.statusPanelBodyTextView)
        statusPanelButton = findViewById(R.id.statusPanelButton)
        statusPanelIconImageView = findViewById(R.id.statusPanelIconImageView)
    }

    /**
     * Acts only when the panel is not already visible, so repeated calls don't restart the fade.
     * From alpha 0 it waits 500 ms, then fades to 1 over 250 ms, reaching full opacity about 750
     * ms after the call.
     */
    fun show() {
        if (visibility != View.VISIBLE) {
            clearAnimation()
            visibility = View.VISIBLE
            alpha = 0f
            animate().startDelay = 500L
            animate()
                .setDuration(250)
                .alpha(1f)
        }
    }

    fun show(config: StatusPanelConfig) {
        show()
        setup(config)
    }

    /**
     * Overwrites all four parts, hiding any that the config leaves null or -1. The panel's own
     * visibility is left unchanged.
     */
    fun setup(config: StatusPanelConfig) {
        with(config) {
            setupTitle(title)
            setupBody(body)
            setupIcon(iconResourceId)
            setupButton(button)
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setButtonClickListener(listener: (() -> Unit)) {
        this.listener = listener
    }

    /**
     * A null title hides the view but keeps its old text. Body and button follow the same rule.
     */
    private fun setupTitle(title: ViewString?) {
        title?.let {
            statusPanelTitleTextView.text = it.toString(context)
        }
        statusPanelTitleTextView.visibility = if (title == null) View.GONE else View.VISIBLE
    }

    private fun setupBody(body: ViewString?) {
        body?.let {
            statusPanelBodyTextView.text = it.toString(context)
        }
        statusPanelBodyTextView.visibility = if (body == null) View.GONE else View.VISIBLE
    }

    private fun setupButton(buttonText: ViewString?) {
        buttonText?.let {
            statusPanelButton.text = it.toString(context)
        }
        statusPanelButton.visibility = if (buttonText == null) View.GONE else View.VISIBLE
    }

    private fun setupIcon(iconResourceId: Int) {
        if (iconResourceId != -1) {
            statusPanelIconImageView.setImageDrawable(
                AppCompatResources.getDrawable(statusPanelIconImageView.context, iconResourceId)
            )
            statusPanelIconImageView.visibility = View.VISIBLE
        } else {
            statusPanelIconImageView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The statusPanelViewConfig attribute value that selects the error preset.
         */
        const val ERROR_CONFIG = 0
    }
}
