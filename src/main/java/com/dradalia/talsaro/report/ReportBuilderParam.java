/*
 * Carries a report model as a JSON string plus flags choosing which report parts, stats and detail
 * sections to show, in a form that can be passed in a Bundle or Intent. writeToParcel and the
 * Parcel constructor read and write the same fields in the same order, because a Parcel is read by
 * position; adding, removing or reordering a field must change both together. CREATOR rebuilds
 * instances through the protected Parcel constructor.
 */
package com.dradalia.talsaro.report;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportBuilderParam implements Parcelable {
	/**
	 * May be null; writeString and readString carry a null through the parcel unchanged.
	 */
	public String reportModelJson;

	public boolean title;
	public boolean content;
	public boolean images;
	public boolean video;
	public boolean educationProgram;

	public boolean statMood;
	public boolean statHealth;
	public boolean statTemp;
	public boolean statBath;
	public boolean statMeal;
	public boolean statBowel;
	public boolean statNail;
	public boolean statOutDoor;
	public boolean statSleepSimple;
	public boolean statSwim;

	public boolean detailBabyFood;
	public boolean detailFeeding;
	public boolean detailSleep;
	public boolean detailShit;
	public boolean detailTemp;

	public ReportBuilderParam() {
	}


	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.reportModelJson);
		// Each flag takes one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (this.title ? 1 : 0));
		dest.writeByte((byte) (this.content ? 1 : 0));
		dest.writeByte((byte) (this.images ? 1 : 0));
		dest.writeByte((byte) (this.video ? 1 : 0));
		dest.writeByte((byte) (this.educationProgram ? 1 : 0));
		dest.writeByte((byte) (this.statMood ? 1 : 0));
		dest.writeByte((byte) (this.statHealth ? 1 : 0));
		dest.writeByte((byte) (this.statTemp ? 1 : 0));
		dest.writeByte((byte) (this.statBath ? 1 : 0));
		dest.writeByte((byte) (this.statMeal ? 1 : 0));
		dest.writeByte((byte) (this.statBowel ? 1 : 0));
		dest.writeByte((byte) (this.statNail ? 1 : 0));
		dest.writeByte((byte) (this.statOutDoor ? 1 : 0));
		dest.writeByte((byte) (this.statSleepSimple ? 1 : 0));
		dest.writeByte((byte) (this.statSwim ? 1 : 0));
		dest.writeByte((byte) (this.detailBabyFood ? 1 : 0));
		dest.writeByte((byte) (this.detailFeeding ? 1 : 0));
		dest.writeByte((byte) (this.detailSleep ? 1 : 0));
		dest.writeByte((byte) (this.detailShit ? 1 : 0));
		dest.writeByte((byte) (this.detailTemp ? 1 : 0));
	}

	protected ReportBuilderParam(Parcel in) {
		this.reportModelJson = in.readString();
		// Any nonzero byte reads back as true, matching the 1 written for true.
		this.title = in.readByte() != 0;
		this.content = in.readByte() != 0;
		this.images = in.readByte() != 0;
		this.video = in.readByte() != 0;
		this.educationProgram = in.readByte() != 0;
		this.statMood = in.readByte() != 0;
		this.statHealth = in.readByte() != 0;
		this.statTemp = in.readByte() != 0;
		this.statBath = in.readByte() != 0;
		this.statMeal = in.readByte() != 0;
		this.statBowel = in.readByte() != 0;
		this.statNail = in.readByte() != 0;
		this.statOutDoor = in.readByte() != 0;
		this.statSleepSimple = in.readByte() != 0;
		this.statSwim = in.readByte() != 0;
		this.detailBabyFood = in.readByte() != 0;
		this.detailFeeding = in.readByte() != 0;
		this.detailSleep = in.readByte() != 0;
		this.detailShit = in.readByte() != 0;
		this.detailTemp = in.readByte() != 0;
	}

	/**
	 * Android's parcel machinery looks up this public static field by name to create instances and
	 * arrays of this type.
	 */
	public static final Parcelable.Creator<ReportBuilderParam> CREATOR = new Parcelable.Creator<ReportBuilderParam>() {
		@Override
		public ReportBuilderParam createFromParcel(Parcel source) {
			return new ReportBuilderParam(source);
		}

		@Override
		public ReportBuilderParam[] newArray(int size) {
			return new ReportBuilderParam[size];
		}
	};
}
