package com.dradalia.talsaro.util

import android.content.Intent
import android.os.Bundle
import com.dradalia.talsaro.network.model.report.ReportModel
import logging.AppLog

/**
 * Reading values back from bundles: id lists kept as long arrays, and the report drafts that the
 * old outbox table stored as bundles.
 */
object BundleHelper {

    /** The ids stored as a long array under key, or null when there are none. */
    @JvmStatic
    fun getLongArrayList(bundle: Bundle?, key: String): ArrayList<Long>? =
        bundle?.getLongArray(key)?.toCollection(ArrayList())

    /**
     * A report draft from the old outbox: every entry whose key names a field of ReportModel and
     * whose value fits its type is copied; the row's id goes to the model's id.
     */
    @JvmStatic
    fun toReportModel(bundle: Bundle): ReportModel? = try {
        ReportModel().also { model ->
            var type: Class<*>? = model.javaClass
            while (type != null && type != Any::class.java) {
                for (field in type.declaredFields) {
                    val raw = bundle.get(if (field.name == "id") "_id" else field.name) ?: continue
                    val target = field.type.kotlin.javaObjectType
                    // Numbers are taken in the field's own width (the row id is an Int).
                    val value = when {
                        raw is Number && target == java.lang.Long::class.java -> raw.toLong()
                        raw is Number && target == java.lang.Integer::class.java -> raw.toInt()
                        else -> raw
                    }
                    if (!target.isInstance(value)) continue
                    field.isAccessible = true
                    field.set(model, value)
                }
                type = type.superclass
            }
        }
    } catch (e: Exception) {
        AppLog.e("BundleHelper", e.message, e)
        null
    }
}

/** The ids passed as a long array extra, or null when there are none. */
fun Intent.getLongArrayList(key: String): ArrayList<Long>? = getLongArrayExtra(key)?.toCollection(ArrayList())
