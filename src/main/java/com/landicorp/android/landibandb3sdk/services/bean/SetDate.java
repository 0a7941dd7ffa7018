/*
 * Builds a code-6 message carrying a Date as epoch milliseconds in a long under KEY_VALUE; setDate
 * calls getTime, so a null Date throws.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import java.util.Date;

/**
 * Sets the band's clock.
 */
public class SetDate extends BandRequest {

    public static final int WHAT = 6;

    public SetDate() {
        super(WHAT);
    }

    public void setDate(Date date) {
        args.putLong(KEY_VALUE, date.getTime());
    }
}
