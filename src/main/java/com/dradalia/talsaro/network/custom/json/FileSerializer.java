/*
 * Writes a File as a JSON object holding its absolute path under "path", which FileDeserializer
 * reads back; a relative path is resolved against the working directory at write time.
 */
package com.dradalia.talsaro.network.custom.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.File;
import java.lang.reflect.Type;

public class FileSerializer implements JsonSerializer<File>{
    @Override
    public JsonElement serialize(File src, Type typeOfSrc, JsonSerializationContext context) {

        final JsonObject json = new JsonObject();
        json.addProperty("path", src.getAbsolutePath());

        return json;
    }
}
