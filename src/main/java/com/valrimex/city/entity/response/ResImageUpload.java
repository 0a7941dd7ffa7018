/*
 * Upload reply: the base envelope plus an integer rid and a url string.
 */
package com.valrimex.city.entity.response;

public class ResImageUpload extends ResBase {
    public int rid;
    public String url;
}
