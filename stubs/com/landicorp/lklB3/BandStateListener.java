// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3, a vendor library that is not served):
// what the band reports on its own while connected; types are HeathDataType ordinals.
package com.landicorp.lklB3;

import java.util.ArrayList;

public interface BandStateListener {
    void onStepChanged(int step);

    void onHealthDataChanged(ArrayList<Integer> types);
}
