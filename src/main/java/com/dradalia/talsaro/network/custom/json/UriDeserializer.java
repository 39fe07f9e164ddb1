/*
 * Turns a JSON string into an Android Uri with Uri.parse, the reverse of UriSerializer;
 * getAsString throws on an object or array element.
 */
package com.dradalia.talsaro.network.custom.json;

import android.net.Uri;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class UriDeserializer implements JsonDeserializer<Uri> {

    @Override
    public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        return Uri.parse(json.getAsString());
    }
}
