/*
 * Holds a mutable, process-wide base URL string that stays null until something assigns it.
 */
package cn.lorleren.sdk.http;

public class UrlObject {

    public static String BASEURL ;
}
