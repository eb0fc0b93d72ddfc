// Stand-in for Google Mobile Ads' ResponseInfo: no ad network answers here, so it holds nothing.
package com.google.android.gms.ads;

public final class ResponseInfo {
}
