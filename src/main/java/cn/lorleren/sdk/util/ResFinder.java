package cn.lorleren.sdk.util;

import android.content.Context;

/**
 * Resources looked up by name, for texts and icons numbered in their names (item1, item1_2, ...).
 */
public class ResFinder {

    private static int getId(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getStringByName(String name, Context context) {
        return context.getString(getId(name, "string", context));
    }

    public static int getIntByName(String name, Context context) {
        return context.getResources().getInteger(getId(name, "integer", context));
    }

    /**
     * The id of a drawable, or of a mipmap of that name; 0 when there is neither.
     */
    public static int getDrawableID(String name, Context context) {
        int id = getId(name, "drawable", context);
        return id != 0 ? id : getId(name, "mipmap", context);
    }
}
