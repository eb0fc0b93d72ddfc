package app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ads.reward.RewardAdController;
import app.ads.reward2.RewardedAdManager;
import app.billing.screen.BillingView;

import b.d.b.b.i.a.vh;

import g.l.c.i_2;

public final class AdScreenFragment extends Fragment {
  public BillingView viewModel;

  /**
   * Creates the BillingView. The view and lifecycle methods below rely on it and end in throw null
   * if it is absent.
   */
  @Override // androidx.fragment.app.Fragment
  public void H(Bundle bundle) {
    super.H(bundle);
    c.m.a.e_2 activity = Y();
    i_2.c(activity, "requireActivity()");
    this.viewModel = new BillingView(activity);
  }

  @Override // androidx.fragment.app.Fragment
  public View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    i_2.d(layoutInflater, "inflater");
    FrameLayout frameLayout = new FrameLayout(Y());
    // -1 by -1 is MATCH_PARENT for both width and height, so the frame fills its parent.
    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    BillingView billingView = this.viewModel;
    if (billingView != null) {
      frameLayout.addView(billingView.inflateRoot(layoutInflater, frameLayout));
      return frameLayout;
    }
    i_2.i("vm");
    throw null;
  }

  @Override // androidx.fragment.app.Fragment
  public void T(View view, Bundle bundle) {
    i_2.d(view, "view");
    BillingView billingView = this.viewModel;
    if (billingView != null) {
      billingView.disableMotionSplitting();
    } else {
      i_2.i("vm");
      throw null;
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void J() {
    this.E = true;
    BillingView billingView = this.viewModel;
    if (billingView != null) {
      billingView.onDestroy();
    } else {
      i_2.i("vm");
      throw null;
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void K() {
    this.E = true;
  }

  /**
   * Does nothing when no reward ad controller exists. The ad call is made only while the video
   * ad's inner reference is non-null, and it runs under a lock on its c field.
   */
  @Override // androidx.fragment.app.Fragment
  public void O() {
        this.E = true;
        BillingView billingView = this.viewModel;
        if (billingView != null) {
            RewardAdController rewardAdController = billingView.adsState.viewModel;
            if (rewardAdController != null) {
                RewardedAdManager adManager = rewardAdController.adManager;
                b.d.b.b.a.c0.b_2 rewardedVideoAd = adManager.rewardedVideoAd;
                Activity activity = adManager.activity;
                // forward onPause to the rewarded video ad
                vh videoAd = (vh) rewardedVideoAd;
                synchronized (videoAd.c) {
                    if (videoAd.a != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            videoAd.a.T3(new b.d.b.b.f.b_2<>(activity));
                        } catch (RemoteException e) {
                            b.d.b.b.d.r.e_2.w3("#007 Could not call remote method.", e);
                        }
                    }
                }
            }
        } else {
            i_2.i("vm");
            throw null;
        }
    }

  /**
   * Mirrors O but uses the resume call instead.
   */
  @Override // androidx.fragment.app.Fragment
  public void P() {
        this.E = true;
        BillingView billingView = this.viewModel;
        if (billingView != null) {
            RewardAdController rewardAdController = billingView.adsState.viewModel;
            if (rewardAdController != null) {
                RewardedAdManager adManager = rewardAdController.adManager;
                b.d.b.b.a.c0.b_2 rewardedVideoAd = adManager.rewardedVideoAd;
                Activity activity = adManager.activity;
                // forward onResume to the rewarded video ad
                vh videoAd = (vh) rewardedVideoAd;
                synchronized (videoAd.c) {
                    if (videoAd.a != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            videoAd.a.m2(new b.d.b.b.f.b_2<>(activity));
                        } catch (RemoteException e) {
                            b.d.b.b.d.r.e_2.w3("#007 Could not call remote method.", e);
                        }
                    }
                }
                // Runs after the resume call is passed to the ad, even when that call failed or
                // was skipped.
                adManager.resumeSubject.e(g.i_2.a);
            }
        } else {
            i_2.i("vm");
            throw null;
        }
    }
}
