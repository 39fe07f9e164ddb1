/*
 * Rebuilds a File from a JSON object of the form {"path": "..."}, the shape FileSerializer writes.
 * A null element or a missing path key yields null rather than a File.
 */
package com.dradalia.talsaro.network.custom.json;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.io.File;
import java.lang.reflect.Type;

public class FileDeserializer implements JsonDeserializer<File> {

    @Override
    public File deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if (json != null) {
            // getAsJsonObject throws if the element is a primitive or an array, so a bare path
            // string is rejected.
            final JsonElement path = json.getAsJsonObject().get("path");
            if (path != null) {
                return new File(path.getAsString());
            }
        }

        return null;
    }
}
