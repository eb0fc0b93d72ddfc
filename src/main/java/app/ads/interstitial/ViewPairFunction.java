package app.ads.interstitial;

import android.view.View;

import io.reactivex.rxjava3.functions.BiFunction;

//combines a signal with a view and keeps only the view
public final class ViewPairFunction<T1, T2, R> implements BiFunction {
    public static final ViewPairFunction INSTANCE = new ViewPairFunction<>();

    /**
     * Drops the signal t1 and returns t2, whatever view arrived with it.
     */
    @Override
    public Object apply(Object t1, Object t2) {
      return (View) t2;
    }
  }
