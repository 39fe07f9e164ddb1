/*
 * Gathers a set of on/off flags and one serialized report on a ReportBuilderParam, then turns them
 * into a ReportDetailFragment whose arguments carry that param. Each setter changes a single field
 * and returns the same builder for chaining. build() creates a new fragment and a fresh Bundle on
 * every call and places the param in that Bundle when it runs, so call the setters before build().
 */
package com.dradalia.talsaro.presentation.report.detail

import android.os.Bundle
import com.dradalia.talsaro.fragment.ReportDetailFragment
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.report.ReportBuilderParam

/**
 * Every setter writes into the param object passed to the constructor, so the caller's instance is
 * changed as well.
 */
class ReportDetailFragmentBuilder
    (
    val param: ReportBuilderParam
) {

    fun build(): ReportDetailFragment {
        val fragment = ReportDetailFragment()
        val args = Bundle()
        // "param" is the only key put in the Bundle, and whatever reads these arguments must use
        // the same key.
        args.putParcelable("param", param)
        fragment.arguments = args

        return fragment
    }


    // Like every setter below, this writes one flag on param and returns this so calls chain, e.g.
    // builder.setTitle(true).setImages(false).build().
    fun setContent(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.content = isEnable
        return this
    }

    fun setEducationProgram(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.educationProgram = isEnable
        return this
    }

    fun setImages(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.images = isEnable
        return this
    }

    fun setReportModel(item: ReportModel): ReportDetailFragmentBuilder {
        // Keeps only the result of item.toJson() on the param, not the model object itself.
        param.reportModelJson = item.toJson()
        return this
    }

    fun setStatBath(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statBath = isEnable
        return this
    }

    fun setStatBowel(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statBowel = isEnable
        return this
    }

    fun setStatHealth(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statHealth = isEnable
        return this
    }

    fun setStatMeal(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statMeal = isEnable
        return this
    }

    fun setStatMood(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statMood = isEnable
        return this
    }

    fun setStatNail(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statNail = isEnable
        return this
    }

    fun setStatOutDoor(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statOutDoor = isEnable
        return this
    }

    fun setStatSleepSimple(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statSleepSimple = isEnable
        return this
    }

    fun setStatSwim(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statSwim = isEnable
        return this
    }

    fun setStatTemp(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.statTemp = isEnable
        return this
    }

    fun setTitle(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.title = isEnable
        return this
    }

    fun setVideo(isEnable: Boolean): ReportDetailFragmentBuilder {
        param.video = isEnable
        return this
    }
}
