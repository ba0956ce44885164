package com.google.ads.a.a;

import com.google.android.gms.crypto.zi;
import com.google.android.gms.crypto.zj;
import com.google.android.gms.crypto.zk;
import com.google.android.gms.crypto.zp;
import com.google.android.gms.crypto.zr;
import com.google.android.gms.crypto.zu;

public final class g
  extends zr
{
  /**
   * A shared empty array, created once under the zp.ʽʾ lock and then reused.
   */
  private static volatile g[] ʾˎ;
  public Boolean ᐧـ;
  public Integer ⁱﾞ;
  public Integer ˋˆ;
  public Long ʽʾ;
  
  public g()
  {
    ⁱﾞ();
  }
  
  public static g ʽʾ(byte[] data)
  {
    return (g)zr.ʽʾ(new g(), data);
  }
  
  public static g[] ʽʾ()
  {
    if (ʾˎ == null) {
      synchronized (zp.ʽʾ)
      {
        if (ʾˎ == null) {
          ʾˎ = new g[0];
        }
      }
    }
    return ʾˎ;
  }
  
  public static g ⁱﾞ(zi input)
  {
    return new g().ʽʾ(input);
  }
  
  /**
   * Clears all four fields to null, so none of them is sized or written.
   */
  public g ⁱﾞ()
  {
    this.ʽʾ = null;
    this.ⁱﾞ = null;
    this.ᐧـ = null;
    this.ˋˆ = null;
    this.ˊʼ = -1;
    return this;
  }
  
  /**
   * The int fields are sized with zj.ᐧـ and the long field with zj.ˋˆ. Each branch must mirror the
   * matching write in ʽʾ(zj).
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
      j = i + zj.ᐧـ(2, this.ⁱﾞ.intValue());
    }
    i = j;
    if (this.ᐧـ != null) {
      i = j + zj.ⁱﾞ(3, this.ᐧـ.booleanValue());
    }
    j = i;
    if (this.ˋˆ != null) {
      j = i + zj.ᐧـ(4, this.ˋˆ.intValue());
    }
    return j;
  }
  
  public zr ᐧـ(zi input)
  {
    return ʽʾ(input);
  }
  
  public g ʽʾ(zi input)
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
      // Tags 8, 16, 24 and 32 are fields 1 to 4, all varint-encoded.
      case 8: 
        this.ʽʾ = input.ᵢﹳ();
        break;
      case 16: 
        // An out-of-range value leaves the field unchanged, so an earlier valid value for field 2
        // survives a later bad one.
        i = input.ᵔˏ();
        // unknown enum values are ignored
        switch (i)
        {
        case 0: 
        case 1: 
        case 2: 
        case 3: 
          this.ⁱﾞ = Integer.valueOf(i);
        }
        break;
      case 24: 
        this.ᐧـ = input.ˈﹶ();
        break;
      case 32: 
        // Only 1 to 31 are kept here, matching the constants in j; 0 is dropped just like 32.
        i = input.ᵔˏ();
        // unknown enum values are ignored
        switch (i)
        {
        case 1: 
        case 2: 
        case 3: 
        case 4: 
        case 5: 
        case 6: 
        case 7: 
        case 8: 
        case 9: 
        case 10: 
        case 11: 
        case 12: 
        case 13: 
        case 14: 
        case 15: 
        case 16: 
        case 17: 
        case 18: 
        case 19: 
        case 20: 
        case 21: 
        case 22: 
        case 23: 
        case 24: 
        case 25: 
        case 26: 
        case 27: 
        case 28: 
        case 29: 
        case 30: 
        case 31: 
          this.ˋˆ = Integer.valueOf(i);
        }
        break;
      }
    }
  }
  
  /**
   * Writes fields in number order (1 to 4), then the retained unknown fields through super.
   */
  public void ʽʾ(zj output)
    throws zk
  {
    if (this.ʽʾ != null) {
      output.ⁱﾞ(1, this.ʽʾ.longValue());
    }
    if (this.ⁱﾞ != null) {
      output.ʽʾ(2, this.ⁱﾞ.intValue());
    }
    if (this.ᐧـ != null) {
      output.ʽʾ(3, this.ᐧـ.booleanValue());
    }
    if (this.ˋˆ != null) {
      output.ʽʾ(4, this.ˋˆ.intValue());
    }
    super.ʽʾ(output);
  }
}
