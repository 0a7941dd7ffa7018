package com.valrimex.city.entity.response;

/**
 * Reply of unread_count_app: how many notices of the community the user has not read.
 */
public class ResUnnreadCountApp extends ResBase {

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
