package com.dradalia.talsaro.presentation.report

import com.google.gson.reflect.TypeToken as GenericTypeToken

/**
 * Keeps the nullable ArrayList<Long?> type available at runtime.
 */
class LongArrayListToken : GenericTypeToken<ArrayList<Long?>?>()
