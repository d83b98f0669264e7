/*
 * Names must match hs_template_type values exactly, because Quote resolves them with valueOf.
 */
package com.hubspot.android.sales.keyboard.quotes.model

enum class TemplateType {
    QUOTE,
    CUSTOMIZABLE_QUOTE_TEMPLATE,
    PROPOSAL
}
