// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3, a vendor library that is not served):
// kinds of new health data on the band.
package com.landicorp.lklB3;

public enum HeathDataType {
    SPORT,
    SLEEP,
    HEART_RATE
}
