package com.hubspot.android.sales.content.model.search

/**
 * Resource types for all sales content types.
 */
enum class ContentType {
    /**
     * Constant names are sent as strings via name, so renaming one changes requests.
     */
    SNIPPET,
    SNIPPETS_FOLDER,
    DOCUMENT,
    TEMPLATE,
    TEMPLATES_FOLDER
}
