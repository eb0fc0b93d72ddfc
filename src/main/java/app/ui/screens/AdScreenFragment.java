/*
 * Hosts a billing screen inside a full-size frame and ties it to the fragment lifecycle. onCreate
 * builds the view model from the activity, onCreateView inflates its root into the frame,
 * onViewCreated turns off split touches, and onDestroy passes destruction on to the view model.
 * onPause and onResume forward the matching calls to the rewarded video ad when the view model has
 * an ad controller, and resume also pushes a value on the ad manager's reload subject. Every
 * method that reads the view model throws an uninitialized-property error if onCreate has not run.
 */
package app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.reward.RewardAdController;
import app.ads.reward2.RewardedAdManager;
import app.billing.screen.BillingView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdScreenFragment extends Fragment {
  /**
   * Set in onCreate and null before that.
   */
  public BillingView viewModel;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    FragmentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // requireActivity throws if the fragment is not attached, so this must run while it has a
    // host.
    this.viewModel = new BillingView(activity);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // The frame is built in code, and the billing root is added as its one child.
    FrameLayout frameLayout = new FrameLayout(requireActivity());
    // The frame fills its parent in both width and height.
    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    BillingView billingView = this.viewModel;
    if (billingView != null) {
      frameLayout.addView(billingView.inflateRoot(layoutInflater, frameLayout));
      // Returning the frame, not the billing root, makes the frame the fragment's view.
      return frameLayout;
    }
    Intrinsics.throwUninitializedPropertyAccessException("vm");
    throw null;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    BillingView billingView = this.viewModel;
    if (billingView != null) {
      // Acts on the billing view model, not on the frame passed in as view.
      billingView.disableMotionSplitting();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("vm");
      throw null;
    }
  }

  @Override
  public void onDestroy() {
    // super runs first, and then the view model is destroyed.
    super.onDestroy();
    BillingView billingView = this.viewModel;
    if (billingView != null) {
      billingView.onDestroy();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("vm");
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Does nothing when no reward ad controller exists.
   */
  @Override
  public void onPause() {
        super.onPause();
        BillingView billingView = this.viewModel;
        if (billingView != null) {
            RewardAdController rewardAdController = billingView.adsState.controller;
            if (rewardAdController != null) {
                RewardedAdManager adManager = rewardAdController.watchVideoDelegate;
                RewardedVideoAd rewardedVideoAd = adManager.rewardedVideoAd;
                // The ad manager's own stored activity is passed, not this fragment's host.
                Activity activity = adManager.activity;
                // forward onPause to the rewarded video ad
                rewardedVideoAd.pause(activity);
            }
        } else {
            // The view model is missing only if onCreate never ran.
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

  /**
   * Mirrors onPause but uses the resume call instead.
   */
  @Override
  public void onResume() {
        super.onResume();
        BillingView billingView = this.viewModel;
        if (billingView != null) {
            RewardAdController rewardAdController = billingView.adsState.controller;
            if (rewardAdController != null) {
                // Only resume emits on reloadSubject; onPause sends no matching signal.
                RewardedAdManager adManager = rewardAdController.watchVideoDelegate;
                RewardedVideoAd rewardedVideoAd = adManager.rewardedVideoAd;
                Activity activity = adManager.activity;
                // forward onResume to the rewarded video ad
                rewardedVideoAd.resume(activity);
                // Runs after the resume call is passed to the ad.
                adManager.reloadSubject.onNext(Unit.INSTANCE);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }
}
