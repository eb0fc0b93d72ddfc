package app.ads.interstitial;

import android.view.View;

import g.i_2;

//combines a signal with a view and keeps only the view
public final class ViewPairFunction<T1, T2, R> implements e.a.a.e.b_2 {
    public static final ViewPairFunction INSTANCE = new ViewPairFunction<>();

    /**
     * Drops the signal t1 and returns t2, whatever view arrived with it.
     */
    @Override
    public Object a(Object t1, Object t2) {
      i_2 unit = (i_2) t1;
      return (View) t2;
    }
  }
