/*
 * Exception that keeps its optional message both in errorMessage and as the base message.
 */
package com.dradalia.talsaro.presentation.invite

class NoContractsException(val errorMessage: String? = null) : Exception(errorMessage)
