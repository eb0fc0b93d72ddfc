/*
 * Shows short text messages stacked in a LinearLayout and removes each one after a delay. show
 * builds a MessageParams, adds a centred TextView to container, and starts a timer on the
 * computation scheduler that is observed on the main thread. doFinally then runs a MessageRemover
 * that detaches the view. The timer's disposable goes through MessageParams back into this object
 * and on to the wrapped registry, so that registry's owner can dispose pending timers. container
 * must be assigned before show, or messages are dropped.
 */
package ui.message;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.disposable.DisposableRegistry;

import com.brasarix.reflectdefend.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class MessageDisplay implements DisposableRegistry {
  /**
   * Null until set from outside; while it is null every show call returns without effect.
   */
  public LinearLayout container;
  public final Context ctx;
  public final int messageColor;
  public final int messageTextSize;
  public final DisposableRegistry trackable;

  public MessageDisplay(Context context, DisposableRegistry rxTrackable) {
    Intrinsics.checkNotNullParameter(context, "ctx");
    Intrinsics.checkNotNullParameter(rxTrackable, "rxTrackable");
    this.trackable = rxTrackable;
    this.ctx = context;
    // Both defaults are resolved from resources once, at construction, and the size is in pixels.
    this.messageTextSize = context.getResources().getDimensionPixelSize(R.dimen.message_vm_text_size);
    this.messageColor = ContextCompat.getColor(this.ctx, R.color.message_vm_text_color);
  }

  /** The default text size, colour and duration. */
  public final void show(String message) {
    showWithDefaults(this, message, 0, 0, 0L, 14);
  }

  /** The default duration. */
  public final void show(String message, int textSize, int textColor) {
    showWithDefaults(this, message, textSize, textColor, 0L, 8);
  }

  /**
   * Bit 2 selects the default size, bit 4 the default colour and bit 8 the 2100 ms duration; bit 1
   * is never tested. show(message) passes 14 = 2+4+8, so all three defaults apply; the
   * three-argument show passes 8, keeping the caller's size and colour.
   */
  public static void showWithDefaults(MessageDisplay messageDisplay, String message, int textSize, int textColor, long durationMillis, int mask) {
    if ((mask & 2) != 0) {
      textSize = messageDisplay.messageTextSize;
    }
    if ((mask & 4) != 0) {
      textColor = messageDisplay.messageColor;
    }
    if ((mask & 8) != 0) {
      durationMillis = 2100;
    }
    messageDisplay.show(message, textSize, textColor, durationMillis);
  }

  public final void show(String message, int textSize, int textColor, long durationMillis) {

    Intrinsics.checkNotNullParameter(message, "message");

    LinearLayout linearLayout = this.container;
    if (linearLayout != null) {
      // The registry handed to MessageParams is this display, so the connect call below passes
      // through this class's connect to the wrapped registry.
      MessageParams messageParams = new MessageParams(message, textSize, textColor, durationMillis, EmptyCallback.INSTANCE, this);

      Intrinsics.checkNotNullParameter(linearLayout, "v");

      // The int pixel size is widened to float for setTextSize.
      float textSizePx = messageParams.textSize;

      TextView textView = new TextView(linearLayout.getContext());
      textView.setTextColor(messageParams.textColor);

      // Pixel units match the size from getDimensionPixelSize.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

      textView.setText(messageParams.message);
      textView.setGravity(Gravity.CENTER);
      linearLayout.addView(textView);

      MessageRemover messageRemover = new MessageRemover(messageParams, textView);

      // The message is removed on the main thread once its duration has passed
      Scheduler scheduler = Schedulers.computation();
      Single<Long> single = Single.timer(
      messageParams.durationMillis, TimeUnit.MILLISECONDS, scheduler).observeOn(AndroidSchedulers.mainThread());

      // doFinally runs after the timer emits and also if the subscription is disposed first, so in
      // both cases the view is removed and onExpired runs.
      Disposable disposable = single.doFinally(new ExpiryRunnable(messageRemover))
          .subscribe();
      Intrinsics.checkNotNullExpressionValue(disposable, "Single.timer(durationMil\u2026ed() }\n      .subscribe()");
      messageParams.trackable.connect(disposable);
    }
  }

  @Override
  public Disposable addTagged(String subscriptionTag, Disposable disposable) {
    Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    return this.trackable.addTagged(subscriptionTag, disposable);
  }

  @Override
  public void connect(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "$this$connect");
    this.trackable.connect(disposable);
  }

  @Override
  public Disposable addDisposable(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    return this.trackable.addDisposable(disposable);
  }
}
