/*
 * Thirty-one int constants, each a distinct value from 1 to 31, declared out of numeric order.
 * That set equals the values g.mergeFrom keeps for its field 4, and none of them is 0.
 */
package com.google.ads.a.a;

public interface j
{
  /**
   * Declaration order does not follow value: ʻˋ is 15, ʽʻ is 25 and ʽʾ is 1, so look a constant up
   * by name, not by position.
   */
  public static final int ʻˋ = 15;
  public static final int ʽʻ = 25;
  public static final int ʽʾ = 1;
  public static final int ʽˈ = 18;
  public static final int ʾˎ = 5;
  public static final int ʿ = 16;
  public static final int ʿˈ = 23;
  public static final int ʿˎ = 14;
  public static final int ʿⁱ = 29;
  public static final int ˆﾞ = 22;
  public static final int ˈˋ = 9;
  public static final int ˈᐧ = 10;
  public static final int ˈﹶ = 8;
  public static final int ˊᵢ = 24;
  public static final int ˋˆ = 4;
  public static final int ˋˈ = 30;
  public static final int ˎˊ = 27;
  public static final int ˏᵎ = 17;
  public static final int ˑﾞ = 19;
  public static final int ـˈ = 20;
  public static final int ᐧـ = 3;
  public static final int ᵔˏ = 7;
  public static final int ᵔᵔ = 28;
  public static final int ᵢʾ = 21;
  public static final int ᵢﹳ = 6;
  public static final int ⁱˆ = 26;
  public static final int ⁱﾞ = 2;
  public static final int ﹳˋ = 12;
  public static final int ﹳי = 31;
  public static final int ﹶˑ = 11;
  public static final int ﾞٴ = 13;
}
