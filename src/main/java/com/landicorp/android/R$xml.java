/*
 * Holds integer resource IDs for XML resources; the class cannot be instantiated.
 */
package com.landicorp.android;

public final class R$xml {
  public static final int accessibilitymeta = 2132082688;

  private R$xml() {
  }
}
