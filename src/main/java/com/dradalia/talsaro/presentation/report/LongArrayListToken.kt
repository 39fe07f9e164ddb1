/*
 * Gson type token capturing a nullable ArrayList of nullable Long for deserialization.
 */
package com.dradalia.talsaro.presentation.report

import com.google.gson.reflect.TypeToken

class LongArrayListToken : TypeToken<ArrayList<Long?>?>()
