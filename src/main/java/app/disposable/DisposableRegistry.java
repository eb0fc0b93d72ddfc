/*
 * Contract for collecting RxJava disposables, either untagged or under a string tag, so they can
 * be released together.
 */
package app.disposable;

public interface DisposableRegistry {
  io.reactivex.rxjava3.disposables.Disposable addTagged(String subscriptionTag, io.reactivex.rxjava3.disposables.Disposable disposable);

  void connect(io.reactivex.rxjava3.disposables.Disposable disposable);

  io.reactivex.rxjava3.disposables.Disposable addDisposable(io.reactivex.rxjava3.disposables.Disposable disposable);
}
