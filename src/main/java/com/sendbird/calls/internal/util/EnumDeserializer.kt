/*
 * Turns a JSON string into a constant of enum T by matching constant names without regard to case.
 * A missing value yields defaultEnumValue, and a non-empty value that matches no constant yields
 * unknownEnumValue.
 */
package com.sendbird.calls.internal.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

internal class EnumDeserializer<T : Enum<T>>(private val defaultEnumValue: T, private val unknownEnumValue: T) : JsonDeserializer<T> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
        val value = json?.asString
        var returnValue: T? = null
        if (value == null) {
            returnValue = defaultEnumValue
        } else if (value.isNotEmpty()) {
            val type = typeOfT?.let { TypeToken.get(it) }
            // The candidates are the constants of the raw class behind typeOfT, so a value such as
            // "active" would match a constant named ACTIVE.
            type?.rawType?.enumConstants?.let { enumConstants ->
                for (constant in enumConstants) {
                    if ((constant as T).name.equals(value, ignoreCase = true)) {
                        returnValue = constant
                        break
                    }
                }
            }
            if (returnValue == null) {
                returnValue = unknownEnumValue
            }
        }
        // An empty string skips both branches, which leaves returnValue null, so it falls back to
        // defaultEnumValue just as a missing value does.
        return returnValue ?: defaultEnumValue
    }
}
