/*
 * Takes a list of FileInfo; both callbacks may be null, and onComplete gets a KageError that may
 * be null.
 */
package app.network.api

import com.dradalia.talsaro.network.kage.KageError
import com.dradalia.talsaro.network.model.common.FileInfo
import java.util.ArrayList

interface FileListAction {
    suspend operator fun invoke(
        list: ArrayList<FileInfo>, onProgress: ((FileInfo) -> Unit)?, onComplete: ((KageError?) -> Unit)?
    )
}
