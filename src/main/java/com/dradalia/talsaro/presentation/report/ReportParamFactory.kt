/*
 * Turns a report type string into a ReportBuilderParam that lists which sections and stats a
 * report form enables. The "simple" type gets title, content and four basic stats; any other
 * value, including null, gets the full set from create(). The STAT_ strings name stat keys as
 * plain constants.
 */
package com.dradalia.talsaro.presentation.report

object ReportParamFactory {

    const val STAT_BOWER_D = "stat_bower_d"
    const val STAT_TEMP = "stat_temp"
    const val STAT_SLEEP_D = "stat_sleep_d"
    const val STAT_TITLE = "stat_title"
    const val STAT_OUTDOOR = "stat_outdoor"
    const val STAT_VIDEO = "stat_video"
    const val STAT_SLEEP_S = "stat_sleep_s"
    const val STAT_EDUPRM = "stat_eduprm"
    const val STAT_IMAGES = "stat_images"
    const val STAT_SWIM = "stat_swim "
    const val STAT_FOOD_D = "stat_food_d"
    const val STAT_BOWEL = "stat_bowel"
    const val STAT_CONTENT = "stat_content"
    const val STAT_NAIL = "stat_nail"
    const val STAT_FEEDING = "stat_feeding"
    const val STAT_BATH = "stat_bath"
    const val STAT_FEELING = "stat_feeling"
    const val STAT_HEALTH = "stat_health"
    const val STAT_MEAL = "stat_meal"

    const val SIMPLE_REPORT = "simple"

    /**
     * The constant is on the left of ==, so a null reportType compares as unequal and gets the
     * full parameter set.
     */
    fun create(reportType: String?): ReportBuilderParam =
        if (SIMPLE_REPORT == reportType)
            ReportBuilderParam().apply {
                title = true
                content = true

                statTemp = true
                statMeal = true
                statBowel = true
                statSleepSimple = true
            }
        else
            create()

    /**
     * The full set turns on title, content, images, video, education program, ten stat flags and
     * five detail flags.
     */
    fun create(): ReportBuilderParam =
        ReportBuilderParam().apply {
            title = true
            content = true

            images = true
            video = true
            educationProgram = true

            statMood = true
            statHealth = true
            statTemp = true
            statBath = true
            statMeal = true
            statBowel = true
            statNail = true
            statOutDoor = true
            statSleepSimple = true
            statSwim = true

            detailBabyFood = true
            detailFeeding = true
            detailSleep = true
            detailShit = true
            detailTemp = true
        }
}
