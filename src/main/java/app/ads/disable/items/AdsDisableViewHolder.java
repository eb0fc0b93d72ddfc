package app.ads.disable.items;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.billing.R;

import com.google.android.material.button.MaterialButton;

import g.l.c.i_2;

import java.util.List;

/**
 * Holds the views of one ads-disable row; the constructor looks them up once.
 */
public final class AdsDisableViewHolder extends b.f.a.b_2.b_3<AdsDisableItem> {

  public final TextView titleView;
  public final TextView costView;
  public final TextView descriptionView;
  public final MaterialButton purchaseButton;
  public final CardView cardView;

  /**
   * Payloads are ignored, so every bind rewrites title, description, cost and background in full.
   */
  @Override public void w(AdsDisableItem item, List<?> payloads) {
    i_2.d(item, "item");
    i_2.d(payloads, "payloads");
    AdsDisableVm vm = item.vm;
    TextView title = this.titleView;
    i_2.c(title, "title");
    title.setText(vm.title);
    TextView description = this.descriptionView;
    i_2.c(description, "description");
    description.setText(vm.description);
    TextView cost = this.costView;
    i_2.c(cost, "cost");
    cost.setText(vm.cost);
    // even rows stay white, the others get a light tint
    int color = vm.isEven ? Color.WHITE : Color.parseColor("#E3F2FD");
    cardView.setCardBackgroundColor(color);
  }

  /**
   * Nothing is cleared on unbind; the views keep their last text until the next bind.
   */
  @Override public void x(AdsDisableItem item) {
    i_2.d(item, "item");
  }

  /**
   * All five ids must exist in the inflated layout, because w uses every one of these views.
   */
  public AdsDisableViewHolder(View itemView) {
    super(itemView);
    i_2.d(itemView, "itemView");
    titleView = itemView.findViewById(R.id.title);
    costView = itemView.findViewById(R.id.cost);
    descriptionView = itemView.findViewById(R.id.description);
    purchaseButton = itemView.findViewById(R.id.purchase_btn);
    cardView = itemView.findViewById(R.id.card);
  }
}
