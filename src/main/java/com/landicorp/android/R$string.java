/*
 * Holds integer resource IDs for string resources; the class cannot be instantiated.
 */
package com.landicorp.android;

public final class R$string {
  public static final int accessibility_service_description = 2131886224;

  public static final int app_name = 2131886239;

  private R$string() {
  }
}
