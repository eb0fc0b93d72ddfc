package app.disposable;

import g.l.c.j_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap makes dispose() visit tags in the order they were first added.
 */
public final class TaggedMapFactory extends j_2 implements g.l.b.a<Map<String, e.a.a.c.b_2>> {
  public static final TaggedMapFactory INSTANCE = new TaggedMapFactory();

  @Override
  public Map<String, e.a.a.c.b_2> a() {
    return new LinkedHashMap<>();
  }

  public TaggedMapFactory() {
    super(0);
  }
}
