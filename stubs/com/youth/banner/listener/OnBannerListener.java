// Stand-in for the Banner 1.4 OnBannerListener (not served by any registry here).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
