package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LDPersonalInfo implements Parcelable {
    /**
     * gender 性别
     * @see SEX
     */
    private SEX gender;
    /**
     * height 身高
     */
    private int height;
    /**
     * weight 体重
     */
    private int weight;
    /**
     * name 用户姓名
     */
    private String name;

    /**
     * gender 性别
     * @see SEX
     * @return gender
     */
    public SEX getGender() {
        return gender;
    }

    /**
     * gender 性别
     * @see SEX
     * @param gender gender
     */
    public void setGender(SEX gender) {
        this.gender = gender;
    }

    /**
     * height 身高
     * @return height
     */
    public int getHeight() {
        return height;
    }

    /**
     * height 身高
     * @param height height
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * weight 体重
     * @return weight
     */
    public int getWeight() {
        return weight;
    }

    /**
     * weight 体重
     * @param weight weight
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * name 用户姓名
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * name 用户姓名
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    public LDPersonalInfo() {
    }

    /*
     * Parcelable Begin
     */
    protected LDPersonalInfo(Parcel in) {
        // Fields are read in the order writeToParcel writes them: height, weight, name, gender.
        // Changing one side alone shifts every later field.
        height = in.readInt();
        weight = in.readInt();
        name = in.readString();
        gender = in.readParcelable(SEX.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeString(name);
        // The gender enum is written as a nested Parcelable, so a null gender comes back as null.
        dest.writeParcelable(gender, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LDPersonalInfo> CREATOR =
            new Creator<LDPersonalInfo>() {
        @Override
        public LDPersonalInfo createFromParcel(Parcel in) {
            return new LDPersonalInfo(in);
        }

        @Override
        public LDPersonalInfo[] newArray(int size) {
            return new LDPersonalInfo[size];
        }
    };
    /*
     * Parcelable End
     */

    public enum SEX implements Parcelable {
        /**
         * SEX_FEMALE 女
         */
        SEX_FEMALE,
        /**
         * SEX_MALE 男
         */
        SEX_MALE;

        /*
         * Parcelable Begin
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the ordinal is written. Reordering or inserting constants changes which
            // constant an existing parcel decodes to.
            dest.writeInt(ordinal());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<SEX> CREATOR =
                new Creator<SEX>() {
            @Override
            public SEX createFromParcel(Parcel in) {
                // The int is used as an index into values(). Anything outside 0 to 1 throws
                // ArrayIndexOutOfBoundsException.
                return SEX.values()[in.readInt()];
            }

            @Override
            public SEX[] newArray(int size) {
                return new SEX[size];
            }
        };
        /*
         * Parcelable End
         */
    }
}
