/*
 * Carries the inputs for a calorie calculation as plain settable fields that cross a Parcel: sex,
 * height, weight, age, step count and sport duration. No calculation happens in this class.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LDCalCalorieParameter implements Parcelable {

    /**
     * Crosses a Parcel as one byte, 1 for true and 0 for false, and the constructor reads it back
     * with readByte() != 0.
     */
    private boolean male;
    private int height;
    private int weight;
    private int age;
    private int steps;
    /**
     * 运动持续时间
     */
    private int sportDuration;

    /**
     * Leaves every number at 0 and male at false until the setters run.
     */
    public LDCalCalorieParameter() {}

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getSportDuration() {
        return sportDuration;
    }

    public void setSportDuration(int sportDuration) {
        this.sportDuration = sportDuration;
    }

    public static final Creator<LDCalCalorieParameter> CREATOR = new Creator<LDCalCalorieParameter>() {
        @Override
        public LDCalCalorieParameter createFromParcel(Parcel in) {
            return new LDCalCalorieParameter(in);
        }

        @Override
        public LDCalCalorieParameter[] newArray(int size) {
            return new LDCalCalorieParameter[size];
        }
    };

    /**
     * Reads the flag byte and then five ints in the exact order writeToParcel writes them; adding
     * a field means changing both methods at the same position.
     */
    protected LDCalCalorieParameter(Parcel in) {
        male = in.readByte() != 0;
        height = in.readInt();
        weight = in.readInt();
        age = in.readInt();
        steps = in.readInt();
        sportDuration = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (male ? 1 : 0));
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeInt(age);
        dest.writeInt(steps);
        dest.writeInt(sportDuration);
    }
}
