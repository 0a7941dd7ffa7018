/*
 * Holds a step count and a step length, both zero until set, and carries them across a Parcel as
 * two ints, written and read in the same fixed order.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LDStepSize implements Parcelable {
    /**
     * stepCount 步数
     */
    private int stepCount;
    /**
     * stepLength 步长
     */
    private int stepLength;

    /**
     *  stepCount 步数
     * @return 步数
     */
    public int getStepCount() {
        return stepCount;
    }

    /**
     *  stepCount 步数
     * @param stepCount 步数
     */
    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    /**
     * stepLength 步长
     * @return 步长
     */
    public int getStepLength() {
        return stepLength;
    }

    /**
     * stepLength 步长
     * @param stepLength 步长
     */
    public void setStepLength(int stepLength) {
        this.stepLength = stepLength;
    }

    public LDStepSize() {
        stepCount = 0;
        stepLength = 0;
    }

    /*
     * Parcelable Begin
     */
    protected LDStepSize(Parcel in) {
        // stepCount is read before stepLength, matching writeToParcel; changing only one side
        // would swap the two values.
        stepCount = in.readInt();
        stepLength = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stepCount);
        dest.writeInt(stepLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of the
     * requested size.
     */
    public static final Creator<LDStepSize> CREATOR = new Creator<LDStepSize>() {

        @Override
        public LDStepSize createFromParcel(Parcel in) {
            return new LDStepSize(in);
        }

        @Override
        public LDStepSize[] newArray(int size) {
            return new LDStepSize[size];
        }
    };
    /*
     * Parcelable End
     */
}
