/*
 * Takes a list of ImageInfo; unlike FileListAction, both callbacks are required, and onFinish gets
 * a KageError that may be null.
 */
package app.network.api

import com.dradalia.talsaro.network.kage.KageError
import com.dradalia.talsaro.network.model.common.ImageInfo
import java.util.ArrayList

interface ImageListAction {
    suspend operator fun invoke(
        files: ArrayList<ImageInfo>,
        onProgress: (ImageInfo) -> Unit,
        onFinish: (KageError?) -> Unit
    )
}
