package app.disposable;

import g.l.c.i_2;

import java.util.Map;

public final class DisposableRegistryImpl implements DisposableRegistry {
  public final g.b_2 compositeDelegate;
  public final g.b_2 taggedDelegate;

  public DisposableRegistryImpl() {
    CompositeFactory compositeFactory = CompositeFactory.INSTANCE;
    i_2.d(compositeFactory, "initializer");
    this.compositeDelegate = new g.e_2<>(compositeFactory, null, 2);
    TaggedMapFactory taggedMapFactory = TaggedMapFactory.INSTANCE;
    i_2.d(taggedMapFactory, "initializer");
    this.taggedDelegate = new g.e_2<>(taggedMapFactory, null, 2);
  }

  // Clears the composite (it stays usable), then disposes and forgets every tagged subscription.
  public void dispose() {
    // The composite returned here is created on first use and reused after that.
    e.a.a.c.a create = create();
    cleared: {
      // c is checked again under the lock, because another thread may change it between this check
      // and taking the monitor.
      if (!create.c) {
        e.a.a.f.h.e_2<e.a.a.c.b_2> toDispose;
        synchronized (create) {
          if (create.c) {
            break cleared;
          }

          e.a.a.f.h.e_2<e.a.a.c.b_2> disposables = create.b_4;
          // The set is detached under the lock and passed to d() outside it, so disposal work
          // never runs while holding the monitor.
          create.b_4 = null;
          toDispose = disposables;
        }

        create.d(toDispose);
      }
    }
    // Tagged disposables were also added to the composite in addTagged, and each one gets g() here
    // as well.
    for (Map.Entry<String, e.a.a.c.b_2> it : this.getTagged().entrySet()) {
      e.a.a.c.b_2 it1 = it.getValue();
      it1.g();
    }
    // The map is cleared only after the loop, because changing a LinkedHashMap while iterating it
    // throws ConcurrentModificationException.
    this.getTagged().clear();
  }

  @Override
  public e.a.a.c.b_2 addTagged(String subscriptionTag, e.a.a.c.b_2 disposable) {
    i_2.d(subscriptionTag, "subscriptionTag");
    i_2.d(disposable, "disposable");
    i_2.d(subscriptionTag, "subscriptionTag");
    i_2.d(disposable, "disposable");
    // put returns the disposable that was under this tag before, or null for a new tag. A replaced
    // one is passed to a() on the composite.
    e.a.a.c.b_2 previous = this.getTagged().put(subscriptionTag, disposable);
    if (previous != null) {
      this.create().a(previous);
    }

    this.create().c(disposable);
    return disposable;
  }

  @Override
  public void connect(e.a.a.c.b_2 disposable) {
    i_2.d(disposable, "$this$connect");
    i_2.d(disposable, "$this$connect");
    this.addDisposable(disposable);
  }

  @Override
  public e.a.a.c.b_2 addDisposable(e.a.a.c.b_2 disposable) {
    i_2.d(disposable, "disposable");
    i_2.d(disposable, "disposable");
    this.create().c(disposable);
    return disposable;
  }

  public e.a.a.c.a create() {
    return (e.a.a.c.a) this.compositeDelegate.getValue();
  }

  public Map<String, e.a.a.c.b_2> getTagged() {
    return (Map) this.taggedDelegate.getValue();
  }
}
