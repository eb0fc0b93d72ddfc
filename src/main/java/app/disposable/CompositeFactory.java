package app.disposable;

import g.l.c.h_2;

/**
 * Initializer for the registry's composite. a() returns a new instance on every call.
 */
public final class CompositeFactory extends h_2 implements g.l.b.a<e.a.a.c.a> {
  public static final CompositeFactory INSTANCE = new CompositeFactory();

  @Override
  public e.a.a.c.a a() {
    return new e.a.a.c.a();
  }

  public CompositeFactory() {
    super(0, e.a.a.c.a.class, "<init>", "<init>()V", 0);
  }
}
