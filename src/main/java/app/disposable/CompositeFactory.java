package app.disposable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for the registry's composite. invoke() returns a new instance on every call.
 */
public final class CompositeFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
  public static final CompositeFactory INSTANCE = new CompositeFactory();

  @Override
  public CompositeDisposable invoke() {
    return new CompositeDisposable();
  }

  public CompositeFactory() {
    super(0);
  }
}
