package app.ads.interstitial;

import android.view.View;

//show ad
public final class ShowAdConsumer<T> implements e.a.a.e.d_2 {
    public ShowAdConsumer(InterstitialAdController controller) {
      this.controller = controller;
    }

    /**
     * Each value calls controller.interstitialAd.e() once, whatever the view.
     */
    @Override
    public void a(Object value) {
      View it = (View)value;
      controller.interstitialAd.e();
    }

    public final InterstitialAdController controller;
  }
