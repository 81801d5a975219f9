// Stand-in for an internal class of an outside library (Google Play services) of unknown version,
// which cannot be had: it only holds the string it is made with.
package com.google.android.gms.internal;

public class zzaxq {
    public final String value;

    public zzaxq(String value) {
        this.value = value;
    }
}
