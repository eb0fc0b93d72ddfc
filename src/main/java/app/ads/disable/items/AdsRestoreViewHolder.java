/*
 * Shows one restore date. Each bind looks up the date view, turns the stored seconds into
 * milliseconds and formats them as day, full month name and year in the default locale. The
 * constructor caches no views and unbind clears nothing.
 */
package app.ads.disable.items;

import android.view.View;
import android.widget.TextView;

import app.billing.R;

import com.mikepenz.fastadapter.FastAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class AdsRestoreViewHolder extends FastAdapter.ViewHolder<AdsRestoreItem> {

  @Override public void bindView(AdsRestoreItem item, List<?> payloads) {
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(payloads, "payloads");

    // A fresh formatter per bind picks up the current default locale each time.
    SimpleDateFormat simpleDateFormat =
        new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
    TextView dateView = itemView.findViewById(R.id.date);
    Intrinsics.checkNotNullExpressionValue(dateView, "itemView.date");
    // the restore time is stored in seconds, the formatter takes milliseconds
    dateView.setText(simpleDateFormat.format(Long.valueOf(item.vm.restoreSeconds * 1000)));
  }

  @Override public void unbindView(AdsRestoreItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
  }

  public AdsRestoreViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
  }
}
