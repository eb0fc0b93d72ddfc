/*
 * Tells FastAdapter's diff how disable-ad rows changed between two lists. Rows match by identifier
 * and contents match by model equality, and for changed contents getChangePayload reports only the
 * fields that a partial bind can apply.
 */
package app.ads.disablewatch;

import app.ads.reward2.AdLoadState;

import com.mikepenz.fastadapter.diff.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

//detecting changes in item properties
public final class DisableAdWatchDiffCallback implements DiffCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      DisableAdWatchItem oldWatchItem = (DisableAdWatchItem) oldItem;
      DisableAdWatchItem newWatchItem = (DisableAdWatchItem) newItem;
      Intrinsics.checkNotNullParameter(oldWatchItem, "oldItem");
      Intrinsics.checkNotNullParameter(newWatchItem, "newItem");
      // Rows match on the value from getIdentifier(). Their contents are then compared through item equality,
      // which follows the model.
      return oldWatchItem.getIdentifier() == newWatchItem.getIdentifier();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      DisableAdWatchItem oldWatchItem = (DisableAdWatchItem) oldItem;
      DisableAdWatchItem newWatchItem = (DisableAdWatchItem) newItem;
      Intrinsics.checkNotNullParameter(oldWatchItem, "oldItem");
      Intrinsics.checkNotNullParameter(newWatchItem, "newItem");
      // Item equality compares models only, so rows with identical models count as unchanged even
      // if their identifiers differ.
      return Intrinsics.areEqual(oldWatchItem, newWatchItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, int oldItemPosition, Object newItem,
                              int newItemPosition) {
      DisableAdWatchItem oldWatchItem = (DisableAdWatchItem) oldItem;
      DisableAdWatchItem newWatchItem = (DisableAdWatchItem) newItem;
      Intrinsics.checkNotNullParameter(oldWatchItem, "oldItem");
      Intrinsics.checkNotNullParameter(newWatchItem, "newItem");
      // Each field is set only when it changed; for example, watched going from 1 to 2 with the
      // same ad state gives a payload of (2, null).
      Integer progress = newWatchItem.model.watched != oldWatchItem.model.watched ? newWatchItem.model.watched : null;
      AdLoadState adState = newWatchItem.model.adsState != oldWatchItem.model.adsState ? newWatchItem.model.adsState : null;
      // A change in toWatch alone yields null, so the row gets no payload and the view holder
      // rebinds fully from the model, which also resets the progress maximum.
      return progress == null && adState == null ? null : new DisableAdWatchPayload(progress, adState);
    }
  }
