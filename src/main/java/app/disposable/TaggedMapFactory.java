/*
 * Initializer for the registry's tag map: each invoke() call makes a new empty LinkedHashMap, so
 * tagged entries are iterated in insertion order.
 */
package app.disposable;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TaggedMapFactory extends Lambda<Map<String, Disposable>> implements Function0<Map<String, Disposable>> {
  public static final TaggedMapFactory INSTANCE = new TaggedMapFactory();

  @Override
  public Map<String, Disposable> invoke() {
    return new LinkedHashMap<>();
  }

  public TaggedMapFactory() {
    super(0);
  }
}
