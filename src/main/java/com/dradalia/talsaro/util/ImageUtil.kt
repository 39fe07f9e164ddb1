/*
 * Holds the app's bitmap helpers in one singleton object. They decode image files downsampled by
 * pixel area or by width, rotate bitmaps by EXIF orientation, make a resized JPEG upload copy that
 * keeps the source's EXIF tags, turn drawables and views into bitmaps, look up cached images by
 * URL and write bitmaps to JPEG files. createJpgFileCompressAndResizing calls decode_maxArea,
 * copies EXIF tags onto the new file, and falls back to bmpRotate and rotate to turn the pixels
 * when that copy fails. rotate and getRotatedBitmap recycle the bitmap passed in when they return
 * a different one, so callers must use only the returned bitmap. The @Synchronized members all
 * lock this one object, so their calls run one at a time across threads.
 */
package com.dradalia.talsaro.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.SurfaceView
import android.view.View
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.data.StoragePaths
import logging.AppLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageUtil {
    /**
     * The literal is on the left of ==, so a null authority gives false rather than an exception.
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    fun isGooglePlayPhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.contentprovider" == uri.authority
    }

    /**
     * Decodes the content behind the URI and stores it as a new media store image, returning that
     * image's URI string, or null when there is no authority, the data is not an image, or the
     * stream or the insert fails.
     */
    fun getImageUrlWithAuthority(context: Context, uri: Uri): String? {
        if (uri.authority != null) {
            try {
                return context.contentResolver.openInputStream(uri).use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream) ?: return null
                    insertBitmapToMediaStore(
                        context,
                        bitmap
                    ).toString()
                }
            } catch (e: FileNotFoundException) {
                // This also catches the FileNotFoundException that insertBitmapToMediaStore throws
                // when the insert gives no path, so both failures end in null.
                Log.i("err getImageUrl...() : ", e.toString())
            }
        }
        return null
    }

    private fun insertBitmapToMediaStore(context: Context, bitmap: Bitmap): Uri {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // The title is IMG_ followed by the current millisecond time. A null path from the insert
        // becomes an exception instead of a parsed null URI.
        val path = MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap,
            "IMG_" + System.currentTimeMillis(), null
        ) ?: throw FileNotFoundException("media store insert returned no path")
        return Uri.parse(path)
    }

    @JvmStatic
    fun base64StringToBitmap(base64String: String): Bitmap? {
        return try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException and ends
            // in null. Bytes that are not an image make decodeByteArray return null without
            // throwing.
            val decodedBytes = Base64.decode(
                base64String,
                0
            )
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun bmpRotate(bmp: Bitmap?, degree: Float): Bitmap? {
        // A null-safe entry point: a null bitmap gives null, and anything else goes through
        // rotate, which may recycle it.
        return if (bmp != null) rotate(bmp, degree) else null
    }

    @JvmStatic
    fun rotate(source: Bitmap?, angle: Float): Bitmap? {
        // An angle of 0 or a null source returns the same object untouched. Past this point the
        // source is recycled in the finally block whether rotation succeeds or not, so the caller
        // must stop using it.
        if (angle == 0f || source == null) return source
        var bitmap: Bitmap? = null
        return try {
            val w = source.width
            val h = source.height
            val matrix = Matrix()
            matrix.postRotate(angle)
            // Filtering is on. For 90 or 270 degrees the result's width and height are swapped,
            // for example 1920x1080 becomes 1080x1920.
            bitmap = Bitmap.createBitmap(source, 0, 0, w, h, matrix, true)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            if (!source.isRecycled) source.recycle()
        }
    }

    @JvmStatic
    fun createJpgFileCompressAndResizing(sourceAbsolutePath: String): File? {
        return try {
            var file: File? = File(
                StoragePaths.PATH_TALSARO_UPLOAD + FileUtil.getFileName(
                    sourceAbsolutePath
                )
            )
            // getUniqueFile may hand back a different name when the first one is taken. The check
            // below still swaps in a time-stamped name if that result exists.
            file = FileUtil.getUniqueFile(file)
            // If the unique file already exists, fall back to a time-stamped file name.
            if (file != null && file.exists()) {
                val fileNameWithTimeStamp = StringUtil.getFileNameWithTimeStamp(sourceAbsolutePath)
                if (fileNameWithTimeStamp != null && fileNameWithTimeStamp.trim { it <= ' ' }.isNotEmpty()) {
                    file = File(StoragePaths.PATH_TALSARO_UPLOAD + fileNameWithTimeStamp)
                }
            }

            // checkExif is false, so the pixels stay in stored orientation and rotation travels in
            // the copied orientation tag. The cap is 1920*1080 = 2,073,600 pixels.
            val bmpImageTemp = decode_maxArea(
                sourceAbsolutePath,
                1920 * 1080,
                false
            ) ?: return null

            // 이미지 회전 - STEP 1. EXIF 정보 백업
            val arrExifTags = arrayOf(
                ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME,
                ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
                ExifInterface.TAG_FLASH, ExifInterface.TAG_GPS_LATITUDE,
                ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
                ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_EXPOSURE_TIME,
                ExifInterface.TAG_APERTURE, ExifInterface.TAG_ISO_SPEED_RATINGS,
                ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
                ExifInterface.TAG_WHITE_BALANCE, ExifInterface.TAG_GPS_PROCESSING_METHOD,
                ExifInterface.TAG_EXIF_VERSION, ExifInterface.TAG_DATETIME_ORIGINAL,
                ExifInterface.TAG_DATETIME_DIGITIZED, ExifInterface.TAG_EXPOSURE_PROGRAM,
                ExifInterface.TAG_SPECTRAL_SENSITIVITY, ExifInterface.TAG_OECF,
                ExifInterface.TAG_SHUTTER_SPEED_VALUE, ExifInterface.TAG_APERTURE_VALUE,
                ExifInterface.TAG_BRIGHTNESS_VALUE, ExifInterface.TAG_EXPOSURE_BIAS_VALUE,
                ExifInterface.TAG_MAX_APERTURE_VALUE, ExifInterface.TAG_SUBJECT_DISTANCE,
                ExifInterface.TAG_METERING_MODE, ExifInterface.TAG_LIGHT_SOURCE,
                ExifInterface.TAG_MAKER_NOTE, ExifInterface.TAG_USER_COMMENT
            )
            // The tags are read from the source before anything is written, so they survive even
            // if the target path equals the source.
            val exifSrc = ExifInterface(sourceAbsolutePath)
            val arrTagValues = arrayOfNulls<String>(arrExifTags.size)
            for (i in arrExifTags.indices) {
                arrTagValues[i] = exifSrc.getAttribute(arrExifTags[i])
            }
            // Save temp file.
            file?.createNewFile()
            // The stream is closed by hand, so an exception from compress leaves it open until
            // garbage collection.
            val fos = FileOutputStream(file)
            bmpImageTemp.compress(
                Bitmap.CompressFormat.JPEG,
                94,
                fos
            )
            fos.close()
            val strFileCompressedPath = file?.absolutePath
            AppLog.d("ImageUtil_KIDS", "[TEMP_FILE_CREATED] $strFileCompressedPath")
            val strFileExt =
                FileUtil.getFileExtension(strFileCompressedPath!!)
            // PNG or extension-less targets are returned without EXIF copying. Only the temporary
            // bitmap is freed here.
            if (strFileExt == null || strFileExt.trim { it <= ' ' }
                    .isEmpty() || strFileExt.equals("png", ignoreCase = true)) {
                if (!bmpImageTemp.isRecycled()) bmpImageTemp.recycle()
                return file
            }
            // 이미지 회전 - STEP 2. 새로 만들어진 이미지 정보에 기존 EXIF 정보 복사
            var bmpRotated: Bitmap? = null
            var orientation = 0
            try { // 새 이미지에 백업한 EXIF 정보 쓰기.
                // Opening the new file can throw, and then orientation is still 0, so the failure
                // is only reported.
                val exifDst = ExifInterface(strFileCompressedPath)

                for (i in arrExifTags.indices) {
                    if (arrTagValues[i] == null || arrTagValues[i]!!.trim { it <= ' ' }
                            .isEmpty()) continue
                    if (arrExifTags[i] == ExifInterface.TAG_ORIENTATION)
                        // TAG_ORIENTATION comes first in the array, so it is parsed before any
                        // other tag is written. A non-numeric value throws NumberFormatException
                        // into the catch below.
                        orientation = Integer.parseInt(arrTagValues[i])
                    exifDst.setAttribute(arrExifTags[i], arrTagValues[i])
                }
                exifDst.saveAttributes()
            } catch (ex_exif: Exception) {
                // Orientation 0 means nothing was learned before the failure, so it is only
                // reported. Otherwise the pixels themselves are rotated, because the orientation
                // tag may never have been saved.
                if (0 == orientation) {
                    AppLog.report(
                        ("EXIF - fileExt:" + strFileExt
                                + ", source:" + sourceAbsolutePath), ex_exif.message
                    )
                } else {
                    // A ROTATE_90 tag gives 90f. Normal, flipped or unknown values give 0f and
                    // leave the file as written.
                    val nOrientation = getDegreeByOrientation(orientation)
                    if (0f != nOrientation) {
                        // bmpRotate recycles bmpImageTemp through rotate, which is why the finally
                        // block checks isRecycled first.
                        bmpRotated = ImageUtil.bmpRotate(
                            bmpImageTemp,
                            nOrientation
                        )
                        bmpRotated?.let {
                            // This overwrites the same file with upright pixels.
                            val fosRotated = FileOutputStream(file)
                            it.compress(
                                Bitmap.CompressFormat.JPEG,
                                94,
                                fosRotated
                            )
                            fosRotated.close()
                        }

                    }
                }
            } finally {
                // Both bitmaps are freed on every path out of the EXIF step. The checks stop a
                // second recycle of bitmaps that rotate already recycled.
                if (!bmpImageTemp.isRecycled) {
                    bmpImageTemp.recycle()
                }
                bmpRotated?.let {
                    if (!it.isRecycled) {
                        it.recycle()
                    }
                }
            }
            file
        } catch (ex: Exception) {
            // Any exception in the whole method, including a failed decode-free file write, makes
            // the method return null.
            AppLog.e("ImageUtil_KIDS", ex.toString())
            AppLog.i("error", "setBitmapCompressAndResizing excepiton : " + ex.cause)
            null
        }
    }

    /**
     * decode a photo from file path. DON'T use this method on UI thread.
     * @return a decoded bitmap image or null.
     */
    @JvmStatic
    @Synchronized
    fun decode_maxArea(strFilePath: String, maxArea: Int, checkExif: Boolean): Bitmap? {
        AppLog.v("ImageUtil_KIDS", "decode_maxArea, strFilePath:$strFilePath")
        try {
            val option = BitmapFactory.Options()
            option.inJustDecodeBounds = true
            // With inJustDecodeBounds, only outWidth and outHeight are filled and no pixels are
            // allocated. An unreadable file leaves them at -1.
            BitmapFactory.decodeFile(strFilePath, option) // 분석할 이미지 경로

            // Calculate inSampleSize
            // Raw height and width of image
            var int_width = option.outWidth
            var int_height = option.outHeight
            var insampleSize = 1
            // Example: a 4000x3000 image has 12,000,000 pixels, above 2,073,600. Halving gives
            // 2000x1500 = 3,000,000, still above, and halving again gives 1000x750 = 750,000, so
            // inSampleSize is 4. A maxArea of 0 or less skips downsampling.
            while (maxArea > 0 && int_width * int_height > maxArea) {
                int_width /= 2
                int_height /= 2
                insampleSize *= 2
            }

            // Decode bitmap with inSampleSize set
            option.inJustDecodeBounds = false
            option.inSampleSize = insampleSize
            option.inDither = true
            val bitmap = BitmapFactory.decodeFile(strFilePath, option)
            // A failed decode gives a null bitmap, which getRotatedBitmap passes through as null.
            return if (checkExif) getRotatedBitmap(bitmap, getExifOrientation(strFilePath)) else bitmap
        } catch (ex_outOfMemory: OutOfMemoryError) {
            AppLog.e(
                "ImageUtil_KIDS",
                ex_outOfMemory.toString()
            )

        } catch (ex_any: Exception) {
            AppLog.e("ImageUtil_KIDS", ex_any.toString())
        }
        return null
    }

    /**
     * decode a photo from file path. DON'T use this method on UI thread.
     * @return a decoded bitmap image or null.
     */
    @JvmOverloads
    @JvmStatic
    fun decode_maxWidth(
        strFilePath: String,
        maxWidth: Int,
        checkExif: Boolean,
        checkScale: Boolean = true
    ): Bitmap? {
        AppLog.v("ImageUtil_KIDS", "decode_maxWidth, strFilePath:$strFilePath")
        try {
            val option = BitmapFactory.Options()
            option.inJustDecodeBounds = true
            BitmapFactory.decodeFile(strFilePath, option) // 분석할 이미지 경로

            // Calculate inSampleSize
            // Raw width of image
            var int_width = option.outWidth
            var insampleSize = 1
            // Only width is checked. Example: width 4000 with maxWidth 1080 becomes 2000, then
            // 1000, so inSampleSize is 4. A tall, narrow image is not reduced by its height.
            while (int_width > maxWidth) {
                int_width /= 2
                insampleSize *= 2
            }

            // Decode bitmap with inSampleSize set
            option.inJustDecodeBounds = false
            option.inSampleSize = insampleSize
            option.inDither = true
            var bitmap = BitmapFactory.decodeFile(strFilePath, option)
            if (bitmap != null) {
                bitmap = if (checkExif) getRotatedBitmap(bitmap, getExifOrientation(strFilePath)) else bitmap
            }
            return bitmap
        } catch (ex_outOfMemory: OutOfMemoryError) {
            AppLog.e(
                "ImageUtil_KIDS",
                ex_outOfMemory.toString()
            )

        } catch (ex_any: Exception) {
            AppLog.e("ImageUtil_KIDS", ex_any.toString())
        }
        return null
    }

    @JvmStatic
    fun Context.getBitmap(drawableRes: Int): Bitmap? {
        // Bitmap drawables are decoded again from the resource. Vector drawables are drawn at
        // their intrinsic size. Any other drawable type, or a null drawable, gives null.
        val drawable = ContextCompat.getDrawable(this, drawableRes)
        return when (drawable)  {
            is BitmapDrawable ->  BitmapFactory.decodeResource(this.resources, drawableRes)
            is VectorDrawable -> drawable.toBitmap()
            else -> null
        }
    }

    @JvmStatic
    fun View.toBitmap(): Bitmap {
        // The view must already be laid out. A width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // A SurfaceView is put on top only while it draws and is then set back to false, not to
        // its earlier state.
        if (this is SurfaceView) this.setZOrderOnTop(true)

        this.draw(canvas)

        if (this is SurfaceView) this.setZOrderOnTop(false)

        return bitmap
    }

    @JvmStatic
    fun Drawable.toBitmap(): Bitmap {
        // Drawables with no intrinsic size report -1, which makes createBitmap throw.
        val intrinsicWidth = this.intrinsicWidth
        val intrinsicHeight = this.intrinsicHeight


        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // setBounds changes this drawable's bounds, and the change stays after the call returns.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        draw(canvas)

        return bitmap
    }

    @JvmStatic
    @Synchronized
    fun getExifOrientation(strFilePath: String?): Int {
        // A missing or unreadable file is logged and treated as orientation 0.
        val exif = try {
            ExifInterface(strFilePath!!)
        } catch (ex_jpgnotfound: IOException) {
            AppLog.e("ImageUtil_KIDS", ex_jpgnotfound.toString())
            null
        }
        if (exif != null) {
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
            AppLog.v("ImageUtil_KIDS", "ImageUtil, orientation:$orientation")
            // Only the three pure rotations map to degrees. Flip and transpose values, like a
            // missing tag, give 0.
            if (orientation != -1) {
                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    return 180
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    return 90
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    return 270
                }
            }
        } else {
            return 0
        }
        return 0
    }

    @JvmStatic
    @Synchronized
    fun getRotatedBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
        if (degrees != 0 && bitmap != null) {
            val m = Matrix()
            // The rotation pivots on the center. createBitmap then shifts the transformed result
            // so it starts at the origin.
            m.setRotate(
                degrees.toFloat(),
                bitmap.width.toFloat() / 2,
                bitmap.height.toFloat() / 2
            )
            try {
                AppLog.d("ImageUtil_KIDS", "[BITMAP_ROTATING...] $degrees degrees")
                val bitmapOrg =
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        m,
                        true
                    )
                // createBitmap can return the same object. The input is recycled only when a new
                // bitmap replaced it.
                if (bitmapOrg != bitmap) {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    return bitmapOrg
                }
                return bitmap
            } catch (ex_outOfMemory: OutOfMemoryError) {
                // On failure the result is null and the input is not recycled, so the caller still
                // owns it.
                return null
            } catch (ex_any: Exception) {
                return null
            }
        }
        return bitmap
    }

    @JvmStatic
    fun getDegreeByOrientation(orientation: Int): Float {
        // EXIF - Rotation
        var degree = 0.0f
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            degree = 180.0f
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            degree = 90.0f
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            degree = 270.0f
        }
        return degree
    }

    @JvmStatic
    fun getSavedBitmapPath(strURL: String?): String {
        if (strURL == null || strURL.trim { it <= ' ' }.isEmpty()) return ""
        val cachedFileName = FileUtil.getHexString(strURL)
        val imagePath = StoragePaths.PATH_TALSARO_CACHE + cachedFileName
        var savedFilePath = ""
        val file = File(imagePath)
        if (file.exists()) savedFilePath = file.absolutePath
        return savedFilePath
    }

    @JvmStatic
    fun isSavedBitmap(path: String): Boolean {
        if (path.trim { it <= ' ' }.isEmpty()) return false
        // The argument is treated as a URL and passed to getSavedBitmapPath, not checked as a file
        // path.
        return getSavedBitmapPath(path).trim { it <= ' ' }.isNotEmpty()
    }

    @JvmStatic
    fun setResize(view: View, bitmap: Bitmap?, mScale: Float) {
        if (bitmap == null) return
        val density = DeviceUtil.density
        // Equal scales mean no resize is needed, so layoutParams are left as they are.
        if (mScale == density) return
        val params = view.layoutParams
        // Example: density 3.0, mScale 2.0 and a 100x50 bitmap give 150x75. toInt truncates
        // fractions.
        val newWidth = (bitmap.width * density / mScale).toInt()
        val newHeight = (bitmap.height * density / mScale).toInt()
        params.width = newWidth
        params.height = newHeight
        view.layoutParams = params
    }

    @JvmStatic
    fun bitmapToJpgFile(context: Context, file: File?, source: Bitmap, quality: Int, broadcast: Boolean): Boolean {
        var result = false
        try {
            // use closes the stream even when compress throws. result becomes true only after the
            // flush succeeds.
            FileOutputStream(file).use { os ->
                source.compress(
                    Bitmap.CompressFormat.JPEG,
                    quality,
                    os
                )
                os.flush()
                result = true
            }
            // The scan broadcast is sent after the stream is closed, so the scanner sees the
            // finished file. A failed write skips it.
            if (broadcast) context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
