/*
 * Four int constants holding the distinct values 0 to 3.
 */
package com.google.ads.a.a;

public interface i
{
  public static final int ʽʾ = 0;
  public static final int ˋˆ = 3;
  public static final int ᐧـ = 2;
  public static final int ⁱﾞ = 1;
}
