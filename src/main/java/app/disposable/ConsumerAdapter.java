package app.disposable;

import g.l.b.l_2;
import g.l.c.i_2;

public final class ConsumerAdapter implements e.a.a.e.d_2 {

  public final l_2 consumer;

  public ConsumerAdapter(l_2 consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void a(Object value) {
    // Passes the value to the consumer; the result goes only to i_2.c.
    i_2.c(this.consumer.e(value), "invoke(...)");
  }
}
