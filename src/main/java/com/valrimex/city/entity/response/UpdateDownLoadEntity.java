package com.valrimex.city.entity.response;

/**
 * A downloaded update kept on the device: where the apk lies and its size, so a later start can
 * install it without downloading it again.
 */
public class UpdateDownLoadEntity {

    private long size;
    private String url;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
