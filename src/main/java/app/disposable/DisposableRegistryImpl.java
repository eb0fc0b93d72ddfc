package app.disposable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DisposableRegistryImpl implements DisposableRegistry {
  public final Lazy compositeDelegate;
  public final Lazy taggedDelegate;

  public DisposableRegistryImpl() {
    CompositeFactory compositeFactory = CompositeFactory.INSTANCE;
    Intrinsics.checkNotNullParameter(compositeFactory, "initializer");
    this.compositeDelegate = LazyKt.lazy(compositeFactory);
    TaggedMapFactory taggedMapFactory = TaggedMapFactory.INSTANCE;
    Intrinsics.checkNotNullParameter(taggedMapFactory, "initializer");
    this.taggedDelegate = LazyKt.lazy(taggedMapFactory);
  }

  // Clears the composite (it stays usable), then disposes and forgets every tagged subscription.
  public void dispose() {
    // The composite returned here is created on first use and reused after that.
    getComposite().clear();
    // Tagged disposables were also added to the composite in addTagged, and each one is disposed here
    // as well.
    for (Map.Entry<String, Disposable> entry : this.getTagged().entrySet()) {
      entry.getValue().dispose();
    }
    // The map is cleared only after the loop, because changing a LinkedHashMap while iterating it
    // throws ConcurrentModificationException.
    this.getTagged().clear();
  }

  @Override
  public Disposable addTagged(String subscriptionTag, Disposable disposable) {
    Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    // put returns the disposable that was under this tag before, or null for a new tag. A replaced
    // one is removed from the composite, which disposes it.
    Disposable previous = this.getTagged().put(subscriptionTag, disposable);
    if (previous != null) {
      this.getComposite().remove(previous);
    }

    this.getComposite().add(disposable);
    return disposable;
  }

  @Override
  public void connect(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "$this$connect");
    Intrinsics.checkNotNullParameter(disposable, "$this$connect");
    this.addDisposable(disposable);
  }

  @Override
  public Disposable addDisposable(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    this.getComposite().add(disposable);
    return disposable;
  }

  public CompositeDisposable getComposite() {
    return (CompositeDisposable) this.compositeDelegate.getValue();
  }

  public Map<String, Disposable> getTagged() {
    return (Map) this.taggedDelegate.getValue();
  }
}
