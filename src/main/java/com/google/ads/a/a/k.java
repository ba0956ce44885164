package com.google.ads.a.a;

import com.google.android.gms.crypto.zi;
import com.google.android.gms.crypto.zj;
import com.google.android.gms.crypto.zk;
import com.google.android.gms.crypto.zp;
import com.google.android.gms.crypto.zr;
import com.google.android.gms.crypto.zu;

public final class k
  extends zr
{
  /**
   * A shared empty array, created once under the zp.ʽʾ lock.
   */
  private static volatile k[] ˋˆ;
  public Long ʽʾ;
  public byte[] ᐧـ;
  public String ⁱﾞ;
  
  public k()
  {
    ⁱﾞ();
  }
  
  public static k ʽʾ(byte[] data)
  {
    return (k)zr.ʽʾ(new k(), data);
  }
  
  public static k[] ʽʾ()
  {
    if (ˋˆ == null) {
      synchronized (zp.ʽʾ)
      {
        if (ˋˆ == null) {
          ˋˆ = new k[0];
        }
      }
    }
    return ˋˆ;
  }
  
  public static k ⁱﾞ(zi input)
  {
    return new k().ʽʾ(input);
  }
  
  public k ⁱﾞ()
  {
    this.ʽʾ = null;
    this.ⁱﾞ = null;
    this.ᐧـ = null;
    this.ˊʼ = -1;
    return this;
  }
  
  /**
   * Field numbers are 1, 3 and 4. An empty string or array still counts, since only null is
   * skipped.
   */
  protected int ᐧـ()
  {
    int j = super.ᐧـ();
    int i = j;
    if (this.ʽʾ != null) {
      i = j + zj.ˋˆ(1, this.ʽʾ.longValue());
    }
    j = i;
    if (this.ⁱﾞ != null) {
      j = i + zj.ⁱﾞ(3, this.ⁱﾞ);
    }
    i = j;
    if (this.ᐧـ != null) {
      i = j + zj.ⁱﾞ(4, this.ᐧـ);
    }
    return i;
  }
  
  public zr ᐧـ(zi input)
  {
    return ʽʾ(input);
  }
  
  /**
   * Field 2 has no case here, so a tag of 16 goes to the unknown-field skipper.
   */
  public k ʽʾ(zi input)
  {
    for (;;)
    {
      int i = input.ʽʾ();
      switch (i)
      {
      default: 
        if (!zu.ʽʾ(input, i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 8: 
        this.ʽʾ = input.ᵢﹳ();
        break;
      // Tag 26 is field 3 as a length-delimited string (3 << 3 | 2); tag 34 is field 4 as bytes.
      case 26: 
        this.ⁱﾞ = input.ˈˋ();
        break;
      case 34: 
        this.ᐧـ = input.ˈᐧ();
      }
    }
  }
  
  /**
   * Writes in field-number order, the same order ᐧـ() uses for sizing.
   */
  public void ʽʾ(zj output)
    throws zk
  {
    if (this.ʽʾ != null) {
      output.ⁱﾞ(1, this.ʽʾ.longValue());
    }
    if (this.ⁱﾞ != null) {
      output.ʽʾ(3, this.ⁱﾞ);
    }
    if (this.ᐧـ != null) {
      output.ʽʾ(4, this.ᐧـ);
    }
    super.ʽʾ(output);
  }
}
