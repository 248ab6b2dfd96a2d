package com.google.android.gms.common.api;

/** Stand-in for the Google API client, which needs the unserved games API; the games stand-in takes it. */
public class GoogleApiClient {
}
