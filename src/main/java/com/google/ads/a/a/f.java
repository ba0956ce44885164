package com.google.ads.a.a;

import com.google.android.gms.crypto.zi;
import com.google.android.gms.crypto.zj;
import com.google.android.gms.crypto.zk;
import com.google.android.gms.crypto.zp;
import com.google.android.gms.crypto.zr;
import com.google.android.gms.crypto.zu;

public final class f
  extends zr
{
  /**
   * A shared empty array, created lazily under the zp.ʽʾ lock; volatile makes the double-checked
   * read valid.
   */
  private static volatile f[] ᐧـ;
  public Long ʽʾ;
  public Long ⁱﾞ;
  
  public f()
  {
    ⁱﾞ();
  }
  
  public static f ʽʾ(byte[] data)
  {
    return (f)zr.ʽʾ(new f(), data);
  }
  
  public static f[] ʽʾ()
  {
    if (ᐧـ == null) {
      synchronized (zp.ʽʾ)
      {
        if (ᐧـ == null) {
          ᐧـ = new f[0];
        }
      }
    }
    return ᐧـ;
  }
  
  public static f ⁱﾞ(zi input)
  {
    return new f().ʽʾ(input);
  }
  
  /**
   * Restores the empty state: every field null, so serializing writes nothing for them.
   */
  public f ⁱﾞ()
  {
    this.ʽʾ = null;
    this.ⁱﾞ = null;
    this.ˊʼ = -1;
    return this;
  }
  
  /**
   * Counts only non-null fields. Each branch must match a write in ʽʾ(zj), or the size and the
   * bytes disagree.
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
      j = i + zj.ˋˆ(2, this.ⁱﾞ.longValue());
    }
    return j;
  }
  
  public zr ᐧـ(zi input)
  {
    return ʽʾ(input);
  }
  
  public f ʽʾ(zi input)
  {
    // Reads tags until tag 0 or until the skipper refuses an unknown tag; both cases return the
    // partly filled message.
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
      // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 16 is field 2.
      case 8: 
        this.ʽʾ = input.ᵢﹳ();
        break;
      case 16: 
        this.ⁱﾞ = input.ᵢﹳ();
      }
    }
  }
  
  public void ʽʾ(zj output)
    throws zk
  {
    if (this.ʽʾ != null) {
      output.ⁱﾞ(1, this.ʽʾ.longValue());
    }
    if (this.ⁱﾞ != null) {
      output.ⁱﾞ(2, this.ⁱﾞ.longValue());
    }
    super.ʽʾ(output);
  }
}
