package app.ads.disable.items;

import android.view.View;
import android.widget.TextView;

import app.billing.R;

import g.l.c.i_2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class AdsRestoreViewHolder extends b.f.a.b_2.b_3<AdsRestoreItem> {

  @Override public void w(AdsRestoreItem item, List<?> payloads) {
    i_2.d(item, "item");
    i_2.d(payloads, "payloads");

    // A new formatter is built on every bind, using the default locale, so month names follow the
    // device language.
    SimpleDateFormat simpleDateFormat =
        new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

    i_2.c(itemView, "itemView");
    // The date view is looked up on every bind, since this holder keeps no field for it.
    TextView dateView = itemView.findViewById(R.id.date);
    i_2.c(dateView, "itemView.date");
    // the restore time is stored in seconds, the formatter takes milliseconds
    dateView.setText(simpleDateFormat.format(Long.valueOf(item.vm.restoreSeconds * 1000)));
  }

  /**
   * Nothing is cleared on unbind.
   */
  @Override public void x(AdsRestoreItem item) {
    i_2.d(item, "item");
  }

  public AdsRestoreViewHolder(View itemView) {
    super(itemView);
    i_2.d(itemView, "itemView");
  }
}
