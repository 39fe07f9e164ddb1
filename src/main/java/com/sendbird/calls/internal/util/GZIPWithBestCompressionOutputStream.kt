/*
 * Gzip output stream whose deflater is set to the highest compression level, favoring smaller
 * output over speed.
 */
package com.sendbird.calls.internal.util

import java.io.IOException
import java.io.OutputStream
import java.util.zip.Deflater
import java.util.zip.GZIPOutputStream

internal class GZIPWithBestCompressionOutputStream @Throws(IOException::class) constructor(
        out: OutputStream
) : GZIPOutputStream(out) {

    init {
        def?.setLevel(Deflater.BEST_COMPRESSION)
    }
}
