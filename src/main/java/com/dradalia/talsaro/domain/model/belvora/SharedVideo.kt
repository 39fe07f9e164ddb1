/*
 * Serializable holder pairing a URI JSON string with a file path.
 */
package com.dradalia.talsaro.domain.model.belvora

import java.io.Serializable

data class SharedVideo(var uriJson: String, var filePath: String) : Serializable
