/*
 * Writes an Android Uri as a plain JSON string of its toString text, which UriDeserializer parses
 * back; unlike the File pair, it is not wrapped in an object.
 */
package com.dradalia.talsaro.network.custom.json;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UriSerializer implements JsonSerializer<Uri> {

    @Override
    public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {

        final JsonElement json = new JsonPrimitive(src.toString());

        return json;
    }
}
