package app.ads.interstitial;

import io.reactivex.rxjava3.functions.Consumer;

//show ad
public final class ShowAdConsumer<T> implements Consumer {
    public ShowAdConsumer(InterstitialAdController controller) {
      this.controller = controller;
    }

    /**
     * Each value calls controller.interstitialAd.show() once, whatever the view.
     */
    @Override
    public void accept(Object value) {
      controller.interstitialAd.show();
    }

    public final InterstitialAdController controller;
  }
