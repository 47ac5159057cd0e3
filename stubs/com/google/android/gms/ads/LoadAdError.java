// Stand-in for the Google Mobile Ads SDK (>= 20 API), which no registry serves here: ads are a
// service that is not rebuilt. Only the members the app calls; no ad ever loads.
package com.google.android.gms.ads;

public class LoadAdError {
  private final int code;
  private final String message;
  private final String domain;

  public LoadAdError(int code, String message, String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  public int getCode() { return code; }

  public String getMessage() { return message; }

  public String getDomain() { return domain; }

  @Override
  public String toString() {
    return "LoadAdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
  }
}
