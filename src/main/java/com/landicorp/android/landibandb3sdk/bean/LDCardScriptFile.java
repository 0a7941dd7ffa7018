/*
 * Parses a GBK text script into a main name and a list of AID/script pairs, keeping the raw bytes
 * alongside. parse finds the first MAIN_START(...) name and then each AID_START(...)…AID_END
 * block, storing each block as an LDCardScriptFileEntry. The Parcelable members copy the name, the
 * raw bytes and the entries.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LDCardScriptFile implements Parcelable {

    private String mainName;
    private byte[] content;
    private List<LDCardScriptFileEntry> entries;

    public LDCardScriptFile() {
        LDCardScriptFile.class.getSimpleName();
    }

    protected LDCardScriptFile(Parcel in) {
        LDCardScriptFile.class.getSimpleName();
        mainName = in.readString();
        content = in.createByteArray();
        entries = in.createTypedArrayList(LDCardScriptFileEntry.CREATOR);
    }

    /**
     * Replaces content and entries at the start, but mainName only changes if a MAIN_START match
     * is found. If GBK decoding or encoding fails with an IOException, all three fields are set to
     * null.
     */
    public void parse(byte[] bytes) throws Exception {
        try {
            content = bytes;
            entries = new ArrayList<>();
            String fileContent = new String(bytes, "GBK");
            // Look-behind and look-ahead keep only the text between "MAIN_START(" and the next
            // ")", so "MAIN_START(abc)" yields "abc"; DOTALL lets the name span line breaks.
            String mainStartRegex = "(?<=(MAIN_START\\()).*?(?=\\))";
            Pattern mainStartPattern = Pattern.compile(mainStartRegex, Pattern.DOTALL);
            Matcher mainStartMatcher = mainStartPattern.matcher(fileContent);
            if (mainStartMatcher.find()) {
                mainName = mainStartMatcher.group();
            }

            // The lazy match stops before the nearest AID_END, so consecutive blocks are found one
            // at a time and the AID_END text itself is left out of each result.
            String aidStartRegex = "(AID_START).*?(?=(AID_END))";
            Pattern aidStartPattern = Pattern.compile(aidStartRegex, Pattern.DOTALL);
            Matcher aidStartMatcher = aidStartPattern.matcher(fileContent);
            while (aidStartMatcher.find()) {
                String aid = null;
                String script;
                String result = aidStartMatcher.group();
                Pattern aidStartP = Pattern.compile("AID_START\\(.*?\\)", Pattern.DOTALL);
                Matcher aidStartM = aidStartP.matcher(result);
                if (aidStartM.find()) {
                    aid = aidStartM.group();
                }
                // The script is what follows the AID_START(...) header, minus the match's final
                // character; for "AID_START(A0)XYZ\n" the header is 13 characters long and the
                // script is "XYZ".
                script = result.substring(aid.length(), result.length() - 1);
                String aidRegex = "(?<=(AID_START\\()).*?(?=\\))";
                Pattern aidPattern = Pattern.compile(aidRegex, Pattern.DOTALL);
                Matcher aidMatcher = aidPattern.matcher(aid);
                // Strips the header down to its bracketed text, "A0" in the example above.
                aid = aidMatcher.find() ? aidMatcher.group() : null;
                LDCardScriptFileEntry entry = new LDCardScriptFileEntry();
                // The AID is stored as the GBK bytes of its text, not as values parsed from that
                // text.
                entry.setAid(aid.getBytes("GBK"));
                entry.setScript(script.getBytes("GBK"));
                entries.add(entry);
            }
        } catch (IOException e) {
            mainName = null;
            content = null;
            entries = null;
        }
    }

    public static final Creator<LDCardScriptFile> CREATOR = new Creator<LDCardScriptFile>() {
        @Override
        public LDCardScriptFile createFromParcel(Parcel in) {
            return new LDCardScriptFile(in);
        }

        @Override
        public LDCardScriptFile[] newArray(int size) {
            return new LDCardScriptFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mainName);
        dest.writeByteArray(content);
        dest.writeTypedList(entries);
    }
}
