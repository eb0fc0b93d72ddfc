/*
 * Turns showing a popup dialog into a Completable source: each subscription shows a new
 * non-cancelable PopupDialogFragment through the held FragmentManager and completes the emitter
 * once that dialog is dismissed.
 */
package app.ui.screens;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class DialogLauncher implements CompletableOnSubscribe {

  public final FragmentManager fragmentManager;

  public DialogLauncher(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final void subscribe(final CompletableEmitter emitter) {
    final PopupDialogFragment dialogFragment = new PopupDialogFragment();
    dialogFragment.setCancelable(false);
    dialogFragment.onCompleteAction = new CompleteCallback(emitter);
    dialogFragment.show(fragmentManager, "");
  }
}
