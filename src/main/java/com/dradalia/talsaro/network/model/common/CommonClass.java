/*
 * Base for the JSON models. Each helper builds a fresh Gson with File, Uri and Date adapters,
 * using serializers for output and deserializers for input. fromJSon parses one object and then
 * calls the fromJsonPostProcess hook that subclasses override, while fromArrayJson parses generic
 * types without that hook. None of the builders enables the Expose filter, so Gson handles every
 * non-static, non-transient field whether it is annotated or not. The class also offers shallow
 * cloning and wrapping a JSON string in a Bundle.
 */
package com.dradalia.talsaro.network.model.common;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.dradalia.talsaro.network.custom.json.DateDeserializer;
import com.dradalia.talsaro.network.custom.json.DateSerializer;
import com.dradalia.talsaro.network.custom.json.FileDeserializer;
import com.dradalia.talsaro.network.custom.json.FileSerializer;
import com.dradalia.talsaro.network.custom.json.UriDeserializer;
import com.dradalia.talsaro.network.custom.json.UriSerializer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommonClass implements Cloneable{
    
    @Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Any parse failure yields null instead of an exception, and Gson also returns null for a null
	 * or empty json string. The post-process hook runs only on a non-null CommonClass result.
	 */
	public static <T> T fromJSon( Class<T> classType, String json ) {
		try {
            T object = new GsonBuilder().serializeNulls()
            	.registerTypeAdapter(File.class, new FileDeserializer())
          		.registerTypeAdapter(Uri.class, new UriDeserializer())
          		.registerTypeAdapter(Date.class, new DateDeserializer())
                .create().fromJson(json, classType);

            if( object instanceof CommonClass)
                ((CommonClass) object).fromJsonPostProcess();

            return object;
        } catch (Exception e ) {
            return null;
        }
	}
	
	/**
	 * Null fields are left out of the output because this builder does not call serializeNulls.
	 */
	public String toJson() {
		return new GsonBuilder()
				.registerTypeAdapter(File.class, new FileSerializer())
				.registerTypeAdapter(Uri.class, new UriSerializer())
				.registerTypeAdapter(Date.class, new DateSerializer())
				.create().toJson(this);
	}

    public String toJsonWithPretty() {
        return new GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(File.class, new FileSerializer())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create().toJson(this);
    }

    /**
     * Serializes any object, not only CommonClass models, with the same adapters.
     */
    public static String toJson( Object object ) {
		return new GsonBuilder()
				.registerTypeAdapter(File.class, new FileSerializer())
				.registerTypeAdapter(Uri.class, new UriSerializer())
				.registerTypeAdapter(Date.class, new DateSerializer())
				.create().toJson(object);
	}

    public static String toArrayJson( ArrayList<?> array ) {
        // Copies the elements into a snapshot list first, so the output reflects them at copy
        // time. A null list throws NullPointerException here.
        List<Object> arrayList = new CopyOnWriteArrayList<Object>(array);
        return new GsonBuilder()
                .registerTypeAdapter(File.class, new FileSerializer())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create().toJson(arrayList);
    }

    public static String toArrayJson( List<?> array ) {
        List<Object> arrayList = new CopyOnWriteArrayList<Object>(array);
        return new GsonBuilder()
                .registerTypeAdapter(File.class, new FileSerializer())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create().toJson(arrayList);
    }

    public static String toArrayJsonWithPretty(ArrayList<?> array) {
        List<Object> arrayList = new CopyOnWriteArrayList<Object>(array);
        return new GsonBuilder()
                    .setPrettyPrinting()
                    .registerTypeAdapter(File.class, new FileSerializer())
                    .registerTypeAdapter(Uri.class, new UriSerializer())
                    .registerTypeAdapter(Date.class, new DateSerializer())
                .create().toJson(arrayList);
    }

	/**
	 * Unlike fromJSon, exceptions propagate and fromJsonPostProcess is not called. typeOfT carries
	 * the generic element type, for example one from Gson's TypeToken.
	 */
	public static Object fromArrayJson( Type typeOfT, String json ) {
		return new GsonBuilder()
				.registerTypeAdapter(File.class, new FileDeserializer())
				.registerTypeAdapter(Uri.class, new UriDeserializer())
				.registerTypeAdapter(Date.class, new DateDeserializer())
				.create()
				.fromJson(json, typeOfT);
	}
	
	/**
	 * Wraps the string under the key "toBundle", so readers must use that key.
	 */
	public static Bundle toBundle( String json ) {
		Bundle bundle = new Bundle();

        bundle.putString("toBundle", json);
		return bundle;
	}

    //Override in subclass
    protected void fromJsonPostProcess() {

    }
}
