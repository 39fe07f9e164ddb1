/*
 * Builds and reads URL query strings on top of android.net.Uri. addParamsToUrl strips a URL to
 * scheme, host, port and path with getSimpleUrl. It then merges the old query with caller params
 * in mergeParams, where caller values win, and serializes the result with makeParamString.
 * makeParamString UTF-8 encodes each key and value and joins them with '&'. The encode and decode
 * helpers return their input unchanged if the codec throws.
 */
package app.date

import android.net.Uri
import logging.AppLog
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object UrlUtil {
    @JvmStatic
    fun getUrlQueryParameter(url: String?, key: String): String? {
        return url?.let { Uri.parse(it).getQueryParameter(key) }
    }

    fun addParamsToUrl(source: Uri, params: HashMap<String, String?>): String {
        // getSimpleUrl drops the query, so the String overload's own merge adds nothing beyond the
        // map built here.
        return addParamsToUrl(getSimpleUrl(source), mergeParams(source, params))
    }

    fun decodeUrlUtf8(source: String?): String? {
        if (null == source) {
            return null
        }

        try {
            return URLDecoder.decode(source, StandardCharsets.UTF_8.name())
        } catch (e: Exception) {
            AppLog.e("NetworkUtil", "source:$source, exception:$e")
            AppLog.report("NetworkUtil", "source:$source", e.toString())
        }

        return source
    }

    @JvmStatic
    fun encodeUrlUtf8(source: String?): String? {
        if (null == source) {
            return null
        }

        try {
            val result = URLEncoder.encode(source, StandardCharsets.UTF_8.name())
            // URLEncoder writes spaces as '+', so this turns "a b" into "a%20b". A literal '+' was
            // already encoded as %2B and is untouched.
            return result.replace("+", "%20")
        } catch (e: Exception) {
            AppLog.e("NetworkUtil", "source:$source, exception:$e")
            AppLog.report("NetworkUtil", "source:$source", e.toString())
        }

        return source
    }

    fun getQueryParam(params: HashMap<String, String?>?, uri: Uri?) {
        if(params == null || uri == null) {
            return
        }

        // getQueryParameter returns only the first value of a repeated key, and any existing entry
        // in params is overwritten.
        for(key in uri.queryParameterNames) {
            val value = uri.getQueryParameter(key)

            if(value != null) {
                params[key] = value
            }
        }
    }

    fun getSimpleUrl(source: Uri): String {
        return getSimpleUrl(source, true)
    }

    fun makeParamString(params: HashMap<String, String?>?): String? {
        // Returns null, not "", for a null or empty map.
        if(params == null || params.isEmpty()) {
            return null
        }

        val builder = StringBuilder()

        params.keys.forEach {
            try {
                val key = UrlUtil.encodeUrlUtf8(it)
                val value = UrlUtil.encodeUrlUtf8(params[it])

                if(builder.isNotEmpty()) {
                    builder.append("&")
                }
                builder.append(key).append("=").append(value)
            } catch (e: Exception) {
                AppLog.e("NetworkUtil", "key:$it, exception:$e")
                AppLog.report("NetworkUtil", "key:$it", e.toString())
            }
        }

        return builder.toString()
    }

    private fun mergeParams(sourceUri: Uri?, sourceParams: HashMap<String, String?>?): HashMap<String, String?> {
        val targetParams = HashMap<String, String?>()

        // URI 파라미터 변환
        if(sourceUri != null) {
            getQueryParam(targetParams, sourceUri)
        }

        // DICT 파라미터 변환
        if(sourceParams != null && sourceParams.isNotEmpty()) {
            sourceParams.keys.forEach {
                // Blank keys are skipped. A null value still replaces the value taken from the
                // URI.
                if(it.trim().isNotEmpty()) {
                    targetParams.remove(it)
                    targetParams[it] = sourceParams[it]
                }
            }
        }

        return targetParams
    }

    @JvmStatic
    fun addParamsToUrl(sourceUrl: String, sourceParams: HashMap<String, String?>): String {
        // An empty URL is returned as is, without parsing.
        if(sourceUrl.isEmpty()) {
            return sourceUrl
        }

        val sourceUri = Uri.parse(sourceUrl)
        var destUrl = getSimpleUrl(sourceUri)
        val queryParams = mergeParams(sourceUri, sourceParams)

        // With no merged params, the bare URL is returned without a '?'.
        if(queryParams.isNotEmpty()) {
            if (!destUrl.endsWith("?")) {
                destUrl += "?"
            }
            destUrl += makeParamString(queryParams)
        } else {
            AppLog.i("NetworkUtil", "invalid params")
        }

        AppLog.v("NetworkUtil", "URL:" + destUrl)

        return destUrl
    }

    fun getSimpleUrl(source: Uri, includePath: Boolean): String {
        var destUrl = "${source.scheme}://${source.host}"

        if (source.port != -1) {
            destUrl += ":${source.port}"
        }

        if (includePath && source.encodedPath != null) {
            destUrl += "${source.encodedPath}"
        }

        return destUrl
    }

    /**
     * Blank strings are ignored, and parse failures only print a stack trace, leaving params
     * unchanged.
     */
    fun getQueryParam(params: HashMap<String, String?>?, url: String?) {
        if(params == null || url == null || url.trim().isEmpty()) {
            return
        }

        try {
            getQueryParam(params, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
