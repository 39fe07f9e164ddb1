/*
 * Maps a name to a file under a datastore folder in the application's files directory, without
 * creating either the folder or the file.
 */
package app.datastore

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File {
    val applicationContext = this.applicationContext
    return File(applicationContext.filesDir, "datastore/$fileName")
}
