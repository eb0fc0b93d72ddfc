/*
 * Abstract SurfaceView that draws through a RenderThread bound to its own holder. The constructor
 * registers the view as the holder's callback and creates a first thread; surfaceCreated replaces
 * it with a new one, marks it running and starts it, and surfaceDestroyed clears the flag and
 * joins it so drawing stops before the surface is released. onFrame is an empty hook the thread
 * calls after each drawn frame.
 */
package app.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import kotlin.jvm.internal.Intrinsics;

public abstract class RenderSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
  public RenderSurfaceView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    RenderThread thread;
    // A fresh thread per created surface, because a Thread that has finished cannot be started
    // again.
    this.renderThread = (thread = new RenderThread(holder, this));
    thread.running = true;
    thread.start();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    Intrinsics.checkNotNullParameter(holder, "holder");
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    boolean retry = true;
    renderThread.running = false;

    // An interrupted join is retried until the thread has really ended.
    while(retry) {
      try {
        this.renderThread.join();
        retry = false;
      } catch (InterruptedException ignored) {
      }
    }

  }

  public void onFrame() {
  }

  public final RenderThread getRenderThread() {
    return renderThread;
  }

  public final void setRenderThread(RenderThread renderThread) {
    Intrinsics.checkNotNullParameter(renderThread, "<set-?>");
    this.renderThread = renderThread;
  }

  public RenderSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    Intrinsics.checkNotNullParameter(context, "context");
    SurfaceHolder surfaceHolder = this.getHolder();
    Intrinsics.checkNotNullExpressionValue(surfaceHolder, "holder");
    this.renderThread = new RenderThread(surfaceHolder, this);
    this.getHolder().addCallback(this);
  }


  public RenderThread renderThread;
}
