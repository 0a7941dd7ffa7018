/*
 * Holds only the code of the reply to removing a visitor snapshot.
 */
package com.valrimex.city.entity.response;

/**
 * Reply of account_1st_snapshot_remove_app.
 */
public class ResponseVisitorListItemDel {
    private String code;

    public String getCode() {
        return code;
    }
}
