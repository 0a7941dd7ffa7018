/*
 * Empty class with no members beyond the implicit default constructor.
 */
package com.valrimex.city.entity.response.health;

public class ResponseHealthReportDetail {
}
