/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding using Base64 text, and makes MD5 and
 * SHA-256 hex digests of strings and files. Both cipher methods build the key through
 * createSecretKey and use the same IV from StoragePaths. Text encoded here therefore decodes only
 * when the same key argument is given. All digest methods share bytesToHex for their output.
 */
package com.dradalia.talsaro.util

import android.util.Base64
import com.dradalia.talsaro.data.StoragePaths
import logging.AppLog
import java.io.File
import java.io.FileInputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Aes256Cipher {

    private val iv = StoragePaths.AES_IV

    /**
     * A null or whitespace-only key falls back to StoragePaths.AES_SECRET_KEY. Otherwise only the
     * first 32 characters become key bytes, so two keys that differ only after character 32 give
     * the same key.
     */
    private fun createSecretKey(secretKey: String?): SecretKeySpec {
        val key: ByteArray
        key = if (secretKey == null) {
            StoragePaths.AES_SECRET_KEY
        } else {
            if (secretKey.trim { it <= ' ' }.isNotEmpty()) {
                if (secretKey.length > 32) {
                    secretKey.substring(0, 32).toByteArray()
                } else {
                    secretKey.toByteArray()
                }
            } else {
                StoragePaths.AES_SECRET_KEY
            }
        }
        return SecretKeySpec(key, "AES")
    }

    @JvmStatic
    @JvmOverloads
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Null or blank input returns an empty string without touching the cipher. Unlike aes_encode,
     * any cipher or Base64 failure is thrown to the caller.
     */
    fun aes_decode(target: String?, secretKey: String? = null): String {
        if (null != target) {
            if (target.trim { it <= ' ' }.isNotEmpty()) {
                val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
                c.init(Cipher.DECRYPT_MODE, createSecretKey(secretKey), IvParameterSpec(iv))
                return String(c.doFinal(Base64.decode(target.toByteArray(), Base64.DEFAULT)))
            }
        }
        return ""
    }

    @JvmStatic
    @JvmOverloads
    fun aes_encode(plain: String, secretKey: String? = null): String {
        // Blank input and any failure both return an empty string, so the result alone cannot tell
        // them apart. Failures are also logged and reported.
        if (plain.trim { it <= ' ' }.isNotEmpty()) {
            try {
                val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
                c.init(Cipher.ENCRYPT_MODE, createSecretKey(secretKey), IvParameterSpec(iv))
                // Base64.DEFAULT output contains line breaks. aes_decode accepts them because it
                // decodes with the same flag.
                return String(Base64.encode(c.doFinal(plain.toByteArray()), Base64.DEFAULT))
            } catch (e: Exception) {
                AppLog.e("AES256Cipher", e.message, e)
                AppLog.report("AES256Cipher-aes_encode")
            }
        }
        return ""
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val hexString = StringBuilder()

        for (aByte in bytes) {
            // Masking with 0xff turns negative bytes positive, so -1 becomes ff. The value 10
            // gives a, which is padded to 0a, so every byte becomes exactly two characters.
            val hex = Integer.toHexString(0xff and aByte.toInt())

            val paddedHex = StringBuilder(hex)
            while (paddedHex.length < 2) {
                paddedHex.insert(0, "0")
            }
            hexString.append(paddedHex)
        }

        return hexString.toString()
    }

    @JvmStatic
    fun md5(s: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")

            md.update(s.toByteArray())
            val digest = md.digest()
            return bytesToHex(digest)
        } catch (e: Exception) {
            AppLog.e("AES256Cipher", e.message, e)
            AppLog.report("AES256Cipher-md5")
        }

        return ""
    }

    @JvmStatic
    fun sha256(str: String): String {
        return try {
            val md: MessageDigest = MessageDigest.getInstance("SHA-256")
            bytesToHex(md.digest(str.toByteArray()))
        } catch (e: Exception) {
            AppLog.e("AES256Cipher", e.message, e)
            AppLog.report("AES256Cipher-sha256")
            ""
        }

    }

    @JvmStatic
    fun md5(file: File): String {
        try {
            val md = MessageDigest.getInstance("MD5")

            // Reads in 2 MiB chunks, so large files are hashed without loading them whole.
            val BUF_LEN = 2 * 1048576
            val buffer = ByteBuffer.allocate(BUF_LEN)

            FileInputStream(file).channel.use { channel ->
                while (channel.read(buffer) > 0) {
                    (buffer as Buffer).flip()
                    md.update(buffer)
                    (buffer as Buffer).clear()
                }
            }
            val digest = md.digest()
            return bytesToHex(digest)
        } catch (e: Exception) {
            AppLog.e("AES256Cipher", e.message, e)
            AppLog.report("AES256Cipher-md5", "message : " + e.message)
            return ""
        }

    }
}
