/*
 * Holds one AID and its script as byte arrays, filled through the setters by
 * LDCardScriptFile.parse and carried across a Parcel.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LDCardScriptFileEntry implements Parcelable {

    private byte[] aid;
    private byte[] script;

    public LDCardScriptFileEntry() {
        LDCardScriptFileEntry.class.getSimpleName();
    }

    /**
     * Stores the array reference as given, so later changes to the caller's array show here.
     */
    public void setAid(byte[] aid) {
        this.aid = aid;
    }

    public void setScript(byte[] script) {
        this.script = script;
    }

    public static final Creator<LDCardScriptFileEntry> CREATOR = new Creator<LDCardScriptFileEntry>() {
        @Override
        public LDCardScriptFileEntry createFromParcel(Parcel in) {
            return new LDCardScriptFileEntry(in);
        }

        @Override
        public LDCardScriptFileEntry[] newArray(int size) {
            return new LDCardScriptFileEntry[size];
        }
    };

    /**
     * Reads aid then script, the order writeToParcel writes them; a null array written to the
     * Parcel comes back as null.
     */
    protected LDCardScriptFileEntry(Parcel in) {
        LDCardScriptFileEntry.class.getSimpleName();
        aid = in.createByteArray();
        script = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(aid);
        dest.writeByteArray(script);
    }
}
