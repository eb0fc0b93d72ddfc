/*
 * Serves as the DisposableRegistry for a game session by forwarding each call to its own
 * DisposableRegistryImpl. It also creates the GameController whose callbacks all point back to
 * this host.
 */
package app.game.controller;

import app.disposable.DisposableRegistry;
import app.disposable.DisposableRegistryImpl;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableHost
    implements DisposableRegistry {

  public final DisposableRegistryImpl disposables;
  public final GameController mediator;
  public GameScreenController screen;

  @Override
  public Disposable addTagged(String subscriptionTag, Disposable disposable) {
    Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    this.disposables.addTagged(subscriptionTag, disposable);
    return disposable;
  }

  @Override
  public void connect(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "$this$connect");
    this.disposables.connect(disposable);
  }

  @Override
  public Disposable addDisposable(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    this.disposables.addDisposable(disposable);
    return disposable;
  }

  public DisposableHost() {
    this.disposables = new DisposableRegistryImpl();
    // The three handlers and ViewUpdateHandler each receive this host, giving the controller's
    // callbacks access to the host's fields.
    GameController controller = new GameController(new GameModelDefinedHandler(this),
                                             new EnemyDeadHandler(this),
                                             new GameEventHandler(this));
    controller.difficulty.onMovementDone = new ViewUpdateHandler(this);
    this.mediator = controller;
  }

}
