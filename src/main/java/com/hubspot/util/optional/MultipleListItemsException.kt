/*
 * Signals a list holding several items where only one was expected.
 */
package com.hubspot.util.optional

class MultipleListItemsException(list: List<Any?>) :
    RuntimeException(
        "Tried to get only item but multiple items found in list $list"
    )
