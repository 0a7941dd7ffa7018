// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3, a vendor library that is not served):
// today's steps and the stride in centimetres.
package com.landicorp.lklB3;

public class BandStepSize {
    public int stepCount;
    public int stepLength;
}
