// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener (AdMob is not served here); none of its members are called.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventNativeListener {
}
