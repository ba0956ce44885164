package com.google.ads.a.a;

import com.google.android.gms.crypto.zi;
import com.google.android.gms.crypto.zj;
import com.google.android.gms.crypto.zk;
import com.google.android.gms.crypto.zp;
import com.google.android.gms.crypto.zr;
import com.google.android.gms.crypto.zu;

public final class h
  extends zr
{
  /**
   * A shared empty array, created once under the zp.ʽʾ lock.
   */
  private static volatile h[] ᐧـ;
  public byte[] ʽʾ;
  public byte[] ⁱﾞ;
  
  public h()
  {
    ⁱﾞ();
  }
  
  public static h ʽʾ(byte[] data)
  {
    return (h)zr.ʽʾ(new h(), data);
  }
  
  public static h[] ʽʾ()
  {
    if (ᐧـ == null) {
      synchronized (zp.ʽʾ)
      {
        if (ᐧـ == null) {
          ᐧـ = new h[0];
        }
      }
    }
    return ᐧـ;
  }
  
  public static h ⁱﾞ(zi input)
  {
    return new h().ʽʾ(input);
  }
  
  public h ⁱﾞ()
  {
    this.ʽʾ = null;
    this.ⁱﾞ = null;
    this.ˊʼ = -1;
    return this;
  }
  
  /**
   * Only null is skipped. An empty array is still counted and written as a present, zero-length
   * field.
   */
  protected int ᐧـ()
  {
    int j = super.ᐧـ();
    int i = j;
    if (this.ʽʾ != null) {
      i = j + zj.ⁱﾞ(1, this.ʽʾ);
    }
    j = i;
    if (this.ⁱﾞ != null) {
      j = i + zj.ⁱﾞ(2, this.ⁱﾞ);
    }
    return j;
  }
  
  public zr ᐧـ(zi input)
  {
    return ʽʾ(input);
  }
  
  public h ʽʾ(zi input)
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
      // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type (1 << 3 | 2 = 10).
      case 10: 
        this.ʽʾ = input.ˈᐧ();
        break;
      case 18: 
        this.ⁱﾞ = input.ˈᐧ();
      }
    }
  }
  
  /**
   * The field order here must match ᐧـ() so the size agrees with the written bytes.
   */
  public void ʽʾ(zj output)
    throws zk
  {
    if (this.ʽʾ != null) {
      output.ʽʾ(1, this.ʽʾ);
    }
    if (this.ⁱﾞ != null) {
      output.ʽʾ(2, this.ⁱﾞ);
    }
    super.ʽʾ(output);
  }
}
