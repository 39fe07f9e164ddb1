/*
 * Holds an access key plus an offset and total size for a video upload.
 */
package com.dradalia.talsaro.network.model.common

data class VideoUploadInfo(
    val assignedAccessKey: String,
    val currentOffset: Int,
    val totalSize: Int
)
