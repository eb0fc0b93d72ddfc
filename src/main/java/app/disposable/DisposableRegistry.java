package app.disposable;

/**
 * Holds disposables, tagged or not, until the owner disposes of them.
 */
public interface DisposableRegistry {
  e.a.a.c.b_2 addTagged(String subscriptionTag, e.a.a.c.b_2 disposable);

  void connect(e.a.a.c.b_2 disposable);

  e.a.a.c.b_2 addDisposable(e.a.a.c.b_2 disposable);
}
