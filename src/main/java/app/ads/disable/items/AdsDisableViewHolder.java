/*
 * Holds the five views of one ad-removal row and fills them from the item's AdsDisableVm. The
 * constructor finds the views once. bindView writes title, description and cost and shades the
 * card by isEven, while the purchase button is left for BuyClickHandler to attach its click to.
 */
package app.ads.disable.items;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.billing.R;

import com.google.android.material.button.MaterialButton;

import com.mikepenz.fastadapter.FastAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdsDisableViewHolder extends FastAdapter.ViewHolder<AdsDisableItem> {

  public final TextView titleView;
  public final TextView costView;
  public final TextView descriptionView;
  /**
   * BuyClickHandler.onBind returns this button as the view its click handler targets.
   */
  public final MaterialButton purchaseButton;
  public final CardView cardView;

  @Override public void bindView(AdsDisableItem item, List<?> payloads) {
    Intrinsics.checkNotNullParameter(item, "item");
    // payloads are never read, so even a partial update rewrites all three texts and the card
    // colour.
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    AdsDisableVm vm = item.vm;
    TextView title = this.titleView;
    Intrinsics.checkNotNullExpressionValue(title, "title");
    title.setText(vm.title);
    TextView description = this.descriptionView;
    Intrinsics.checkNotNullExpressionValue(description, "description");
    description.setText(vm.description);
    TextView cost = this.costView;
    Intrinsics.checkNotNullExpressionValue(cost, "cost");
    cost.setText(vm.cost);
    // even rows stay white, the others get a light tint
    int color = vm.isEven ? Color.WHITE : Color.parseColor("#E3F2FD");
    cardView.setCardBackgroundColor(color);
  }

  /**
   * Nothing is cleared on unbind; the next bindView overwrites every text and the colour again.
   */
  @Override public void unbindView(AdsDisableItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
  }

  /**
   * All five ids must exist in the inflated layout, because bindView uses every one of these views.
   */
  public AdsDisableViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    titleView = itemView.findViewById(R.id.title);
    costView = itemView.findViewById(R.id.cost);
    descriptionView = itemView.findViewById(R.id.description);
    purchaseButton = itemView.findViewById(R.id.purchase_btn);
    cardView = itemView.findViewById(R.id.card);
  }
}
