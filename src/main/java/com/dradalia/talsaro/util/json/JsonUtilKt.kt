/*
 * Gives org.json objects null-returning getters for fixed keys, and turns a JSON array into a
 * callback loop or a list of typed elements. Each getter wraps one org.json read in invokeSafely,
 * which turns a JSONException into null. The array helpers choose how to read each element from
 * the reified type T. For other types, Gson converts each element object into the class c, using
 * adapters for File, Uri and Date.
 */
@file:JvmName("JsonUtilKt")

package com.dradalia.talsaro.util.json

import android.net.Uri
import com.google.gson.GsonBuilder
import com.dradalia.talsaro.network.custom.json.DateSerializer
import com.dradalia.talsaro.network.custom.json.FileSerializer
import com.dradalia.talsaro.network.custom.json.UriSerializer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * Like every getter below, reads one fixed key through invokeSafely, so a missing key or a value
 * org.json cannot convert yields null instead of throwing.
 */
fun JSONObject.getOk(): String? {
    return invokeSafely {
        getString("ok")
    }
}

fun JSONObject.getCancel(): String? {
    return invokeSafely {
        getString("cancel")
    }
}

fun JSONObject.getTitle(): String? {
    return invokeSafely {
        getString("title")
    }
}

fun JSONObject.getUrl(): String? {
    return invokeSafely {
        getString("url")
    }
}

/**
 * Null means the key is absent or not convertible, so callers should not read null as false.
 */
fun JSONObject.getEnabled(): Boolean? {
    return invokeSafely {
        getBoolean("enabled")
    }
}

fun JSONObject.getScreenName(): String? {
    return invokeSafely {
        getString("screenName")
    }
}

fun JSONObject.getName(): String? {
    return invokeSafely {
        getString("name")
    }
}


fun JSONObject.getValue(): String? {
    return invokeSafely {
        getString("value")
    }
}

fun JSONObject.getKeySet(): JSONArray? {
    return invokeSafely {
        getJSONArray("keyset")
    }
}


fun JSONObject.getAction(): String? {
    return invokeSafely {
        getString("action")
    }
}

fun JSONObject.getOrderHash(): String? {
    return invokeSafely {
        getString("order_hash")
    }
}

fun JSONObject.getKey(): String? {
    return invokeSafely {
        getString("key")
    }
}


/**
 * Null means absent or not convertible; 0 is a real stored value, not a missing one.
 */
fun JSONObject.getEmphasizeIndex(): Int? {
    return invokeSafely {
        getInt("emphasizeindex")
    }
}

fun JSONObject.getInAppProductId(): String? {
    return invokeSafely {
        getString("in_app_product_id")
    }
}
fun JSONObject.getOrderProductId(): Int? {
    return invokeSafely {
        getInt("order_product_id")
    }
}
fun JSONObject.getFunction(): String? {
    return invokeSafely {
        getString("function")
    }
}
fun JSONObject.getContent(): String? {
    return invokeSafely {
        getString("content")
    }
}
fun JSONObject.getData(): String? {
    return invokeSafely {
        getString("data")
    }
}

fun JSONObject.getFileName(): String? {
    return invokeSafely {
        getString("filename")
    }
}

fun JSONObject.getExtension(): String? {
    return invokeSafely {
        getString("extension")
    }
}

fun JSONObject.getIndex(): Int? {
    return invokeSafely {
        getInt("index")
    }
}

/**
 * Calls each once per element in array order, converted by the same rules as toList; an empty
 * array never calls it.
 */
inline fun <reified T> JSONArray.forEach(
    c: Class<T>? = null,
    each: (T) -> Unit
) {

    // A new Gson is built on every call, so the File, Uri and Date adapters apply to fields of
    // deserialized element objects.
    val gson = GsonBuilder()
        .registerTypeAdapter(File::class.java, FileSerializer())
        .registerTypeAdapter(Uri::class.java, UriSerializer())
        .registerTypeAdapter(Date::class.java, DateSerializer())
        .create()

    var r: Any?

    for (i in 0 until this.length()) {
        // The branch is picked by the reified T, for example T = Int on [3, 4] calls each(3) then
        // each(4).
        r = when (T::class) {
            String::class -> this.getString(i)
            Boolean::class -> this.getBoolean(i)
            Int::class -> this.getInt(i)
            Double::class -> this.getDouble(i)
            Long::class -> this.getLong(i)
            JSONArray::class -> this.getJSONArray(i)
            JSONObject::class -> this.getJSONObject(i)
            else -> {
                // Other types are deserialized from the element's JSON object with Gson
                val json = this.getJSONObject(i)
                json?.let {
                    // With c given, the object is turned back into text and parsed into c; if Gson
                    // returns null, the raw JSONObject is kept.
                    if (c != null) {
                        val jsonString = it.toString()
                        val instance: T? = gson.fromJson(jsonString, c)
                        instance ?: it
                    } else {
                        // Without c the raw JSONObject is handed on unconverted.
                        it
                    }
                }
            }
        }

        // Null results are skipped, so each never receives null.
        r?.let {
            each(it as T)
        }
    }
}


/**
 * Builds a new list in array order, so an empty array returns an empty list.
 */
inline fun <reified T> JSONArray.toList(c: Class<T>? = null): List<T> {
    var r: Any?
    val list = ArrayList<T>()

    // Same adapter setup as forEach, rebuilt on each call.
    val gson = GsonBuilder()
        .registerTypeAdapter(File::class.java, FileSerializer())
        .registerTypeAdapter(Uri::class.java, UriSerializer())
        .registerTypeAdapter(Date::class.java, DateSerializer())
        .create()

    for (i in 0 until this.length()) {
        r = when (T::class) {
            String::class -> this.getString(i)
            Boolean::class -> this.getBoolean(i)
            Int::class -> this.getInt(i)
            Double::class -> this.getDouble(i)
            Long::class -> this.getLong(i)
            JSONArray::class -> this.getJSONArray(i)
            JSONObject::class -> this.getJSONObject(i)
            else -> {
                // Other types are deserialized from the element's JSON object with Gson
                val json = this.getJSONObject(i)
                json?.let {
                    if (c != null) {
                        val jsonString = it.toString()
                        val instance: T? = gson.fromJson(jsonString, c)
                        instance ?: it
                    } else {
                        it
                    }
                }
            }
        }

        // As in forEach, null results are left out, so the list can be shorter than the array.
        r?.let {
            list.add(it as T)
        }
    }

    return list
}

/**
 * Copies only the listed keys that exist into a new object and returns its text, for example
 * {"a":1,"b":2} with keys "b" and "c" gives {"b":2}.
 */
fun JSONObject.toStringFromKeys(vararg keys: String): String {
    val json = JSONObject()
    val pairs = mutableListOf<String>()

    // Absent keys are dropped instead of causing an error.
    keys.forEach {
        if (this.has(it)) {
            pairs.add(it)
        }
    }

    pairs.forEach {
        // A key listed twice is written twice with the same value, so it appears once in the
        // result.
        json.put(it, this.get(it))
    }

    return json.toString()
}

/** Runs [block] and returns null if it throws a [JSONException]. */
private fun <T> invokeSafely(block: () -> T): T? {
    // Only JSONException is caught; any other exception from block still propagates.
    return try {
        block.invoke()
    } catch (e: JSONException) {
        null
    }
}
