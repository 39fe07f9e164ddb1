package com.dradalia.talsaro.presentation.report

import fc.GenericTypeToken

/**
 * Keeps the nullable ArrayList<Long?> type available at runtime.
 */
class LongArrayListToken : GenericTypeToken<ArrayList<Long?>?>()
