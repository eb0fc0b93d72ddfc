package app.ads.disablewatch;

import app.ads.reward2.AdLoadState;

import g.l.c.i_2;

//detecting changes in item properties
public final class DisableAdWatchDiffCallback implements b.f.a.r.a {
    @Override
    public boolean a(Object oldItem, Object newItems) {
      DisableAdWatchItem oldItem1 = (DisableAdWatchItem) oldItem;
      DisableAdWatchItem newItems1 = (DisableAdWatchItem) newItems;
      i_2.d(oldItem1, "oldItem");
      i_2.d(newItems1, "newItem");
      // Rows match on the value from a(). Their contents are then compared through item equality,
      // which follows the model.
      return oldItem1.a() == newItems1.a();
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
      DisableAdWatchItem oldItem1 = (DisableAdWatchItem) oldItem;
      DisableAdWatchItem newItem1 = (DisableAdWatchItem) newItem;
      i_2.d(oldItem1, "oldItem");
      i_2.d(newItem1, "newItem");
      return i_2.a(oldItem1, newItem1);
    }

    @Override
    public Object c(Object oldItem, int oldItemPosition, Object newItem,
                              int newItemPosition) {
      DisableAdWatchItem oldItem1 = (DisableAdWatchItem) oldItem;
      DisableAdWatchItem newItem1 = (DisableAdWatchItem) newItem;
      i_2.d(oldItem1, "oldItem");
      i_2.d(newItem1, "newItem");
      // Only fields that differ go into the payload. toWatch is not compared here, so a change to
      // it alone returns null.
      Integer progress = ((DisableAdsWatchVm)newItem1.model).watched != ((DisableAdsWatchVm) oldItem1.model).watched ? ((DisableAdsWatchVm) newItem1.model).watched : null;
      AdLoadState adState = ((DisableAdsWatchVm) newItem1.model).adsState != ((DisableAdsWatchVm) oldItem1.model).adsState ? ((DisableAdsWatchVm) newItem1.model).adsState : null;
      // Null when neither watched nor adsState changed.
      return progress == null && adState == null ? null : new DisableAdWatchPayload(progress, adState);
    }
  }
