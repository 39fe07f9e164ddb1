/*
 * Operator-invoked video upload for a VideoInfo: uploadListener returns a Boolean,
 * progressCallback gets a File and an Int.
 */
package app.network.api

import com.dradalia.talsaro.network.model.common.VideoInfo
import java.io.File

interface VideoAction {
    suspend operator fun invoke(
        videoInfo: VideoInfo,
        uploadListener: (String, Int, Int, Boolean) -> Boolean,
        successCallback: (String?) -> Unit,
        failureCallback: (String) -> Unit,
        progressCallback: (File, Int) -> Unit
    )
}
