/*
 * Serializable pairing of an image resource id with a menu name.
 */
package com.dradalia.talsaro.domain.model.belvora

import java.io.Serializable

data class BelvoRaMenuItem(val menuImageResource : Int, val menuName: String) : Serializable {

}
