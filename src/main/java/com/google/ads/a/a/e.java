/*
 * Seven int constants with odd names, holding the distinct values 0 through 6.
 */
package com.google.ads.a.a;

public interface e
{
  public static final int ʽʾ = 0;
  public static final int ʾˎ = 4;
  public static final int ˋˆ = 3;
  public static final int ᐧـ = 2;
  public static final int ᵔˏ = 6;
  public static final int ᵢﹳ = 5;
  public static final int ⁱﾞ = 1;
}
