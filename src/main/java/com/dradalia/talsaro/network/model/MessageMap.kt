/*
 * Maps language codes to messages, returning the device language's text, else English, else empty.
 */
package com.dradalia.talsaro.network.model

import java.util.Locale

class MessageMap(): HashMap<String,String>() {
    fun getMessage(language: String = Locale.getDefault().language): String
    {
        return get(language) ?: get("en") ?: ""
    }

    fun getMessage(): String
    {
        return getMessage(Locale.getDefault().language)
    }
}
