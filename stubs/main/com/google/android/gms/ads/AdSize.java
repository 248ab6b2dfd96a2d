package com.google.android.gms.ads;

/** Stand-in for the ads SDK's banner size, which no registry serves. */
public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
