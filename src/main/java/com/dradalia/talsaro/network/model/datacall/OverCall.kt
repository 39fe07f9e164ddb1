/*
 * Holds a Gson-mapped message with optional teacher and parents blocks, each carrying a text, a
 * button label and a button link in three locale variants. Every getter reads
 * LocaleMatcher.getLocale() and InfoManager.amIParent() anew on each call. It picks the parents
 * block for a parent and the teacher block otherwise, then picks the variant by locale, and
 * returns "" when the block or the value is null. isOverCall applies the same selection to the
 * text, so a caller can check it before showing getText, getBtnLabel and getBtnLink together.
 */
package com.dradalia.talsaro.network.model.datacall

import app.date.LocaleMatcher
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DeviceUtil
import java.util.Locale

data class OverCall(
    @Expose @SerializedName("teacher") var teacher : OverCallInfo? = null,
    @Expose @SerializedName("parents") var parents : OverCallInfo? = null
    ){

    /**
     * The unsuffixed, "_ja" and "_us" keys are separate fields, and no getter falls back from one
     * variant to another, so a missing "_ja" value yields "" even when the unsuffixed one is set.
     */
    data class OverCallInfo(
        @Expose @SerializedName("text") var text : String ? = null,
        @Expose @SerializedName("btn_label") var btnLabel: String? =null,
        @Expose @SerializedName("btn_link") var btnLink: String? =null,

        @Expose @SerializedName("text_ja") var textJa : String? = null,
        @Expose @SerializedName("btn_label_ja") var btnLabelJa: String? =null,
        @Expose @SerializedName("btn_link_ja") var btnLinkJa: String? =null,

        @Expose @SerializedName("text_us") var textUs : String? = null,
        @Expose @SerializedName("btn_label_us") var btnLabelUs: String? =null,
        @Expose @SerializedName("btn_link_us") var btnLinkUs: String? =null
    )

    // Korean fields for Korea, "Ja" fields for Japan, "Us" fields otherwise; empty when missing
    fun getText() : String{
        /**
         * The checks use Locale equality, so only a locale equal to ko_KR or ja_JP matches; a
         * language-only locale, such as Korean with no country, falls through to the "Us" fields.
         */
        val locale = LocaleMatcher.getLocale()
        return if (locale == Locale.KOREA){
            if (InfoManager.amIParent()){
                parents?.text?.let {
                    // This return leaves getText at once with the found value; only a null block
                    // or value reaches the elvis, whose "" becomes the value of the if-expression
                    // returned above.
                    return it
                } ?: ""
            } else {
                teacher?.text?.let {
                    return it
                } ?: ""
            }
        } else if (locale == Locale.JAPAN) {
            if (InfoManager.amIParent()){
                parents?.textJa?.let {
                    return it
                } ?: ""
            } else {
                teacher?.textJa?.let {
                    return it
                } ?: ""
            }
        } else {
            if (InfoManager.amIParent()){
                parents?.textUs?.let {
                    return it
                } ?: ""
            } else {
                teacher?.textUs?.let {
                    return it
                } ?: ""
            }
        }
    }
    /**
     * Chooses the block and the variant exactly as getText does, reading btnLabel, btnLabelJa or
     * btnLabelUs.
     */
    fun getBtnLabel() : String{
        val locale = LocaleMatcher.getLocale()
        return if (locale == Locale.KOREA){
            if (InfoManager.amIParent()){
                parents?.btnLabel?.let {
                    return it
                } ?: ""
            } else {
                teacher?.btnLabel?.let {
                    return it
                } ?: ""
            }
        } else if (locale == Locale.JAPAN) {
            if (InfoManager.amIParent()){
                parents?.btnLabelJa?.let {
                    return it
                } ?: ""
            } else {
                teacher?.btnLabelJa?.let {
                    return it
                } ?: ""
            }
        } else {
            if (InfoManager.amIParent()){
                parents?.btnLabelUs?.let {
                    return it
                } ?: ""
            } else {
                teacher?.btnLabelUs?.let {
                    return it
                } ?: ""
            }
        }
    }
    /**
     * Uses the same selection for btnLink, btnLinkJa or btnLinkUs; a missing link comes back as an
     * empty string, not null.
     */
    fun getBtnLink() : String{
        val locale = LocaleMatcher.getLocale()
        return if (locale == Locale.KOREA){
            if (InfoManager.amIParent()){
                parents?.btnLink?.let {
                    return it
                } ?: ""
            } else {
                teacher?.btnLink?.let {
                    return it
                } ?: ""
            }
        } else if (locale == Locale.JAPAN) {
            if (InfoManager.amIParent()){
                parents?.btnLinkJa?.let {
                    return it
                } ?: ""
            } else {
                teacher?.btnLinkJa?.let {
                    return it
                } ?: ""
            }
        } else {
            if (InfoManager.amIParent()){
                parents?.btnLinkUs?.let {
                    return it
                } ?: ""
            } else {
                teacher?.btnLinkUs?.let {
                    return it
                } ?: ""
            }
        }
    }

    // True when the text for the current locale and role is present
    fun isOverCall() : Boolean{
        val locale = LocaleMatcher.getLocale()
        // An empty string counts as absent here, while getText would return it as is; the inner
        // result is negated by .not() at the end.
        return if (locale == Locale.KOREA){
            if (InfoManager.amIParent()){
                parents?.text.isNullOrEmpty()
            } else {
                teacher?.text.isNullOrEmpty()
            }
        } else if (locale == Locale.JAPAN) {
            if (InfoManager.amIParent()){
                parents?.textJa.isNullOrEmpty()
            } else {
                teacher?.textJa.isNullOrEmpty()
            }
        } else {
            if (InfoManager.amIParent()){
                parents?.textUs.isNullOrEmpty()
            } else {
                teacher?.textUs.isNullOrEmpty()
            }
        }.not()
    }
}
