/*
 * Runs when a message's timer ends or is disposed: detaches the message's TextView from its
 * parent, then invokes the params' onExpired callback.
 */
package ui.message;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageRemover extends Lambda<Unit> implements Function0<Unit> {
  public final MessageParams params;
  public final TextView messageView;

  @Override
  public Unit invoke() {
    ViewParent parent = this.messageView.getParent();
    // A null or non-ViewGroup parent, as when the view was already removed, skips removal, but
    // onExpired still runs.
    if (!(parent instanceof ViewGroup)) {
      parent = null;
    }
    ViewGroup viewGroup = (ViewGroup) parent;
    if (viewGroup != null) {
      viewGroup.removeView(this.messageView);
    }
    this.params.onExpired.invoke();
    return Unit.INSTANCE;
  }

  public MessageRemover(MessageParams params, TextView textView) {
    super(0);
    this.params = params;
    this.messageView = textView;
  }
}
