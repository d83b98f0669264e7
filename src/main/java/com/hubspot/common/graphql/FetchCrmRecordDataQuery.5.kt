package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {

    data class Phone(
        val __typename: String = "PropertyValue",
        val permission: Permission?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Phone.__typename)
            // A null permission passes a null marshaller, so the field is written as null instead
            // of being omitted.
            writer.writeObject(RESPONSE_FIELDS[1], this@Phone.permission?.marshaller())
        }

        companion object {
            /**
             * Indexes into this array are used by both marshaller() and invoke(), so reordering or
             * inserting entries shifts which field each read and write touches.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("permission", "permission", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Phone = reader.run {
                // The field is declared non-optional, so a missing or null __typename throws here
                // rather than falling back to the constructor default.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Yields null when the response has no permission object; the lambda runs only for
                // a present one.
                val permission = readObject<Permission>(RESPONSE_FIELDS[1]) { reader ->
                    Permission(reader)
                }
                Phone(__typename, permission)
            }

            /**
             * Each call builds a new mapper that just delegates to invoke(reader).
             */
            fun Mapper(): ResponseFieldMapper<Phone> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Same shape as the permission read under Phone, but this type is the one attached to Email.
     */
    data class Permission1(
        val __typename: String = "FieldLevelPermission",
        val accessLevel: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Permission1.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Permission1.accessLevel)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("accessLevel", "accessLevel", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Permission1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Both fields are declared non-optional, so either one missing makes the whole
                // Permission1 read throw.
                val accessLevel = readString(RESPONSE_FIELDS[1])!!
                Permission1(__typename, accessLevel)
            }

            fun Mapper(): ResponseFieldMapper<Permission1> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    data class Email(
        val __typename: String = "PropertyValue",
        val permission: Permission1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Email.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Email.permission?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("permission", "permission", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Email = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Email's permission is parsed as Permission1, not the Permission type Phone uses.
                val permission = readObject<Permission1>(RESPONSE_FIELDS[1]) { reader ->
                    Permission1(reader)
                }
                Email(__typename, permission)
            }

            fun Mapper(): ResponseFieldMapper<Email> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    data class DefaultProperties(
        val __typename: String = "DefaultContactProperties",
        val phone: Phone?,
        val email: Email?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@DefaultProperties.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@DefaultProperties.phone?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@DefaultProperties.email?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("phone", "phone", null, true, null),
                ResponseField.forObject("email", "email", null, true, null)
            )

            /**
             * Phone and Email are independently nullable; one being absent leaves the other
             * unaffected.
             */
            operator fun invoke(reader: ResponseReader): DefaultProperties = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val phone = readObject<Phone>(RESPONSE_FIELDS[1]) { reader ->
                    Phone(reader)
                }
                val email = readObject<Email>(RESPONSE_FIELDS[2]) { reader ->
                    Email(reader)
                }
                DefaultProperties(__typename, phone, email)
            }

            fun Mapper(): ResponseFieldMapper<DefaultProperties> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }
}
