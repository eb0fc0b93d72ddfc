package app.ads.disablewatch;

import app.ads.reward2.AdLoadState;

import com.mikepenz.fastadapter.diff.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

//detecting changes in item properties
public final class DisableAdWatchDiffCallback implements DiffCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItems) {
      DisableAdWatchItem oldItem1 = (DisableAdWatchItem) oldItem;
      DisableAdWatchItem newItems1 = (DisableAdWatchItem) newItems;
      Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
      Intrinsics.checkNotNullParameter(newItems1, "newItem");
      // Rows match on the value from getIdentifier(). Their contents are then compared through item equality,
      // which follows the model.
      return oldItem1.getIdentifier() == newItems1.getIdentifier();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      DisableAdWatchItem oldItem1 = (DisableAdWatchItem) oldItem;
      DisableAdWatchItem newItem1 = (DisableAdWatchItem) newItem;
      Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
      Intrinsics.checkNotNullParameter(newItem1, "newItem");
      return Intrinsics.areEqual(oldItem1, newItem1);
    }

    @Override
    public Object getChangePayload(Object oldItem, int oldItemPosition, Object newItem,
                              int newItemPosition) {
      DisableAdWatchItem oldItem1 = (DisableAdWatchItem) oldItem;
      DisableAdWatchItem newItem1 = (DisableAdWatchItem) newItem;
      Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
      Intrinsics.checkNotNullParameter(newItem1, "newItem");
      // Only fields that differ go into the payload. toWatch is not compared here, so a change to
      // it alone returns null.
      Integer progress = ((DisableAdsWatchVm)newItem1.model).watched != ((DisableAdsWatchVm) oldItem1.model).watched ? ((DisableAdsWatchVm) newItem1.model).watched : null;
      AdLoadState adState = ((DisableAdsWatchVm) newItem1.model).adsState != ((DisableAdsWatchVm) oldItem1.model).adsState ? ((DisableAdsWatchVm) newItem1.model).adsState : null;
      // Null when neither watched nor adsState changed.
      return progress == null && adState == null ? null : new DisableAdWatchPayload(progress, adState);
    }
  }
