/*
 * Empty class with no fields and no methods; it has only the default constructor.
 */
package com.valrimex.city.engine.request;

public class GetUserKeyInfoRequest {
}
