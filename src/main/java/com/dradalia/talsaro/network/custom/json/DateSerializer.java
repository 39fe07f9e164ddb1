package com.dradalia.talsaro.network.custom.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Writes a Date as the server writes it: ISO 8601 in UTC with milliseconds
 * ("2024-03-01T09:30:00.000Z"), the form DateDeserializer reads back.
 */
public class DateSerializer implements JsonSerializer<Date> {
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(ISO8601Utils.format(src, true));
    }
}
