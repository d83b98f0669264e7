/*
 * Builds an IllegalArgumentException whose message is the input followed by a fixed suffix. For
 * objects and item types that is the runtime class name, not the value, so same-class inputs give
 * the same message.
 */
package com.hubspot.android.crm.models

class UnsupportedCrmItemTypeException : IllegalArgumentException {
    constructor(baseCrmObject: BaseCrmObject) : super("${baseCrmObject.javaClass.name} $BASE_MESSAGE")
    constructor(permissionsObject: PermissionsObject) : super("${permissionsObject.javaClass.name} $BASE_MESSAGE")
    constructor(crmItemType: CrmItemType) : super("${crmItemType.javaClass.name} $BASE_MESSAGE")
    constructor(crmObjectTypeId: String) : super("$crmObjectTypeId $BASE_MESSAGE")

    companion object {
        private const val BASE_MESSAGE = "crm item type not supported"
    }
}
