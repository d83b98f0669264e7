/*
 * States of rendering a chosen template: still rendering, or rendered with its id.
 */
package com.hubspot.android.email.ui.template

sealed class RenderViewState {
    object RenderingTemplate : RenderViewState()
    data class TemplateRendered(val templateId: Long) : RenderViewState()
}
