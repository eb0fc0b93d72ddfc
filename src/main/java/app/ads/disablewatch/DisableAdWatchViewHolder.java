/*
 * Shows a disable-ad row with a watch button, a bar counting watched ads and a spinner for ad
 * loading. bindView either fills everything from the item's model or, when the diff supplied a
 * payload, applies only the changed progress or ad state. Both paths route the state through
 * bindAdState, which decides whether the button is enabled, what its label says and whether the
 * spinner shows.
 */
package app.ads.disablewatch;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.view.ViewKt;

import app.ads.R;
import app.ads.ResourceIds;
import app.ads.reward2.AdLoadState;

import com.google.android.material.button.MaterialButton;
import com.mikepenz.fastadapter.FastAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

//a viewholder that binds the state of the watched ads view model
public final class DisableAdWatchViewHolder extends FastAdapter.ViewHolder<DisableAdWatchItem> {
    public final MaterialButton watchButton;
    public final ProgressBar watchProgress;

    public final ProgressBar loadProgress;

    public DisableAdWatchViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      watchButton = itemView
              .findViewById(R.id.watch_btn);
      ProgressBar watchBar = itemView
              .findViewById(R.id.ad_watch_progress);
      Intrinsics.checkNotNullExpressionValue(watchBar, "itemView.ad_watch_progress");
      watchProgress = watchBar;

      ProgressBar loadBar = itemView
              .findViewById(R.id.ad_load_progress);
      Intrinsics.checkNotNullExpressionValue(loadBar, "itemView.ad_load_progress");
      loadProgress = loadBar;
    }

    @Override
    public void bindView(DisableAdWatchItem item, List payloads) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // Only the first payload is read, and any later ones in the list are ignored.
      Object firstPayload = CollectionsKt.firstOrNull(payloads);
      DisableAdWatchPayload payload = firstPayload instanceof DisableAdWatchPayload ? (DisableAdWatchPayload) firstPayload : null;
      if (payload == null) {
        DisableAdsWatchVm vm = item.model;
        // The maximum is set before the progress, so the new value is not clamped against an old
        // maximum.
        watchProgress.setMax(vm.toWatch);
        watchProgress.setProgress(vm.watched);
        bindAdState(vm.adsState);
      } else {
        if (payload.adState != null) {
          bindAdState(payload.adState);
        }

        if (payload.progress != null) {
          int progress = payload.progress.intValue();
          // The partial path leaves the maximum as it was, because toWatch changes never reach a
          // payload.
          watchProgress.setProgress(progress);
        }
      }

    }

    @Override
    public void unbindView(DisableAdWatchItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
    }

    public final void bindAdState(AdLoadState newState) {
      View itemView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      Context context = itemView.getContext();
      Button watchBtn = this.watchButton;
      Intrinsics.checkNotNullExpressionValue(watchBtn, "watchBtn");
      // The button is enabled only for AD_LOADED and NO_AD, and every other state disables it.
      watchBtn.setEnabled(CollectionsKt.listOf(new AdLoadState[]{AdLoadState.AD_LOADED, AdLoadState.NO_AD}).contains(newState));
      Button watchBtn1 = this.watchButton;
      Intrinsics.checkNotNullExpressionValue(watchBtn1, "watchBtn");
      // Ordinal 2 selects the no-ad text, and every other state shows the watch text.
      watchBtn1.setText(context.getString(newState.ordinal() != 2 ? ResourceIds.watch : ResourceIds.there_is_no_ad_to_watch));
      // The loading spinner is visible only while the state is AD_LOADING.
      ViewKt.setVisible(loadProgress, newState == AdLoadState.AD_LOADING);
    }
  }
