/*
 * Shared response envelope: success means code 1000, and paging ends once nextPage is zero or
 * below.
 */
package com.valrimex.city.entity.response;

public class ResBase {

    public boolean isSuccess() {
        return code == 1000;
    }

    public int code;
    public String message;
    public int count;
    public int nextPage;

    public boolean noMore() {
        return nextPage <= 0;
    }
}
