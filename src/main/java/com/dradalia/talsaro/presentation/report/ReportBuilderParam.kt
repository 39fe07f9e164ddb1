/*
 * Carries a report model as a JSON string plus a set of boolean flags that select which report
 * sections are included: the title, content and media sections, the stat items and the detail
 * items. It lets the whole selection cross an Android Parcel boundary. The Parcel constructor
 * reads the string first and then one byte per flag, in exactly the order writeToParcel writes
 * them. CREATOR rebuilds instances through that constructor.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Parcel
import android.os.Parcelable

class ReportBuilderParam : Parcelable {
    /**
     * May be null; writeString and readString carry a null value through the parcel unchanged.
     */
    var reportModelJson: String? = null

    var title = false
    var content = false
    var images = false
    var video = false
    var educationProgram = false

    var statMood = false
    var statHealth = false
    var statTemp = false
    var statBath = false
    var statMeal = false
    var statBowel = false
    var statNail = false
    var statOutDoor = false
    var statSleepSimple = false
    var statSwim = false

    var detailBabyFood = false
    var detailFeeding = false
    var detailSleep = false
    var detailShit = false
    var detailTemp = false

    constructor()
    /**
     * The reads are positional, so they must match writeToParcel field for field. If a flag is
     * added or reordered on only one side, every later flag takes its neighbour's value.
     */
    constructor(input: Parcel) {
        reportModelJson = input.readString()

        // Any nonzero byte reads as true, while writeToParcel only ever emits 0 or 1.
        title = input.readByte().toInt() != 0
        content = input.readByte().toInt() != 0
        images = input.readByte().toInt() != 0
        video = input.readByte().toInt() != 0
        educationProgram = input.readByte().toInt() != 0

        statMood = input.readByte().toInt() != 0
        statHealth = input.readByte().toInt() != 0
        statTemp = input.readByte().toInt() != 0
        statBath = input.readByte().toInt() != 0
        statMeal = input.readByte().toInt() != 0
        statBowel = input.readByte().toInt() != 0
        statNail = input.readByte().toInt() != 0
        statOutDoor = input.readByte().toInt() != 0
        statSleepSimple = input.readByte().toInt() != 0
        statSwim = input.readByte().toInt() != 0

        detailBabyFood = input.readByte().toInt() != 0
        detailFeeding = input.readByte().toInt() != 0
        detailSleep = input.readByte().toInt() != 0
        detailShit = input.readByte().toInt() != 0
        detailTemp = input.readByte().toInt() != 0
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Each boolean becomes a single byte, for example title = true writes 1 and video = false
     * writes 0. The byte order here defines the format that the Parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reportModelJson)

        dest.writeByte((if (title) 1 else 0).toByte())
        dest.writeByte((if (content) 1 else 0).toByte())
        dest.writeByte((if (images) 1 else 0).toByte())
        dest.writeByte((if (video) 1 else 0).toByte())
        dest.writeByte((if (educationProgram) 1 else 0).toByte())

        dest.writeByte((if (statMood) 1 else 0).toByte())
        dest.writeByte((if (statHealth) 1 else 0).toByte())
        dest.writeByte((if (statTemp) 1 else 0).toByte())
        dest.writeByte((if (statBath) 1 else 0).toByte())
        dest.writeByte((if (statMeal) 1 else 0).toByte())
        dest.writeByte((if (statBowel) 1 else 0).toByte())
        dest.writeByte((if (statNail) 1 else 0).toByte())
        dest.writeByte((if (statOutDoor) 1 else 0).toByte())
        dest.writeByte((if (statSleepSimple) 1 else 0).toByte())
        dest.writeByte((if (statSwim) 1 else 0).toByte())

        dest.writeByte((if (detailBabyFood) 1 else 0).toByte())
        dest.writeByte((if (detailFeeding) 1 else 0).toByte())
        dest.writeByte((if (detailSleep) 1 else 0).toByte())
        dest.writeByte((if (detailShit) 1 else 0).toByte())
        dest.writeByte((if (detailTemp) 1 else 0).toByte())
    }

    /**
     * The Parcel framework uses this creator when unmarshalling. newArray returns an array of the
     * requested size with every slot null.
     */
    class ParamCreator : Parcelable.Creator<ReportBuilderParam> {
        override fun createFromParcel(parcel: Parcel) = ReportBuilderParam(parcel)
        override fun newArray(size: Int): Array<ReportBuilderParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ParamCreator()
    }
}
