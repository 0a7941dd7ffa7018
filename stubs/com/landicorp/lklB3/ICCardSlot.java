// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3, a vendor library that is not served):
// the band's secure element slot.
package com.landicorp.lklB3;

public enum ICCardSlot {
    IC_SLOT_SLE
}
