/*
 * Holds metadata for one stored file; every field is nullable and optional.
 */
package com.dradalia.talsaro.network.model.kage

data class FileInfo(
    var filename:String? = null,
    var orgname:String? = null,
    var size: Long? = null,
    var sha1:String? = null,
    var ext:String? = null


)
