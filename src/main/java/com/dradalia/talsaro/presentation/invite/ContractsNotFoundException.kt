/*
 * Thrown by getContactsId when the query for a picked contact yields no row.
 */
package com.dradalia.talsaro.presentation.invite

class ContractsNotFoundException(val errorMessage: String? = null) : Exception(errorMessage)
