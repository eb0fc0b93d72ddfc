/*
 * Holds one message's text, size, colour, duration and expiry callback, and forwards every
 * DisposableRegistry call unchanged to the registry given at construction. MessageDisplay passes
 * itself as that registry, so a disposable connected here reaches the display's wrapped registry
 * after two hops. MessageRemover invokes onExpired after the text view is detached.
 */
package ui.message;

import app.disposable.DisposableRegistry;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MessageParams implements DisposableRegistry {
  public final String message;
  public final int textSize;
  public final int textColor;
  public final long durationMillis;
  public final Function0<Unit> onExpired;
  public final DisposableRegistry trackable;

  /**
   * message, onExpired and rxTrackable throw if null; numeric values are stored as given, so a
   * duration of 0 makes the display's timer fire without delay.
   */
  public MessageParams(String message, int textSize, int textColor, long durationMillis, Function0<Unit> onExpired, DisposableRegistry rxTrackable) {
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(onExpired, "onExpired");
    Intrinsics.checkNotNullParameter(rxTrackable, "rxTrackable");
    this.message = message;
    this.textSize = textSize;
    this.textColor = textColor;
    this.durationMillis = durationMillis;
    this.onExpired = onExpired;
    this.trackable = rxTrackable;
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
