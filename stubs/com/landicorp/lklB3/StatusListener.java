// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3, a vendor library that is not served):
// step and health-data notices for the app.
package com.landicorp.lklB3;

import java.util.ArrayList;

public interface StatusListener {
    void onStepChanged(int step);

    void onHealthDataChanged(ArrayList<HeathDataType> types);
}
