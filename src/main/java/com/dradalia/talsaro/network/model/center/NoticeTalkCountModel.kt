/*
 * Carries a single mutable integer count as a data class.
 */
package com.dradalia.talsaro.network.model.center

data class NoticeTalkCountModel constructor(

        var count: Int

)
