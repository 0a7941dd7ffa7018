// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3, a vendor library that is not served):
// the files the band keeps.
package com.landicorp.lklB3;

public enum FileType {
    TRADE_RECORD,
    HEART_RECORD,
    RUNNING_RECORD,
    POWERUP_LOGO,
    CARD_SCIRPT
}
