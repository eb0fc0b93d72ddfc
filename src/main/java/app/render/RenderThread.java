/*
 * Background thread that, while its running flag is set, locks the holder's canvas, draws one game
 * frame into it and posts it. drawFrame reads all its state from the GameView it was built with:
 * every 60th frame it prunes game lists, then it clears to the background color, draws touch
 * markers and, when a game model exists, enemy particles, shells, cities, enemies, the turret with
 * its health bar and bonus icons. It ends by calling the view's onFrame hook. RenderSurfaceView
 * sets the running flag before start and clears it before joining the thread.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;

import app.battle.shots.AreaState;
import app.battle.shots.NotInAreaFilter;
import app.battle.shots.Target;
import app.bonus.BonusBelowArea;
import app.bonus.BonusItem;
import app.bonus.BonusManager;
import app.engine.City;
import app.engine.Game;
import app.engine.Tank;
import app.entity.enemy.Enemy;
import app.entity.enemy.EnemiesHub;
import app.entity.enemy.EnemyFilter;
import app.geom.Countdown;
import app.geom.Point;
import app.geometry.PixelRect;
import app.plate.Plate;
import app.ui.controls.ControlsEditor;
import app.ui.scale.ScaleBelowOneFilter;
import app.ui.scale.ScaleBounds;
import app.ui.scale.ShapeCache;
import app.view.draw.AimRenderer;
import app.view.draw.ArcRenderer;
import app.view.draw.BaseRenderer;
import app.view.draw.DotRenderer;
import app.view.draw.InactiveFilter;
import app.view.draw.RendererSet;
import app.view.draw.UnmarkedFilter;
import app.view.draw.WeaponRenderer;
import app.view.layout.Dimensions;

import com.brasarix.reflectdefend.R;
import com.brasarix.reflectdefend.engine.gameview.GameView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

/**
 * Each instance draws for one surface; because a thread can be started only once,
 * RenderSurfaceView makes a new instance for every created surface.
 */
public final class RenderThread extends Thread {

  /**
   * Expects a canvas already locked by run, which calls it while holding the holder's monitor; the
   * cast requires surfaceView to be a GameView, and any other subclass throws ClassCastException.
   */
  public final void drawFrame(Canvas canvas) {
    GameView gameView = (GameView) surfaceView;
    // The counter is incremented before the test, so the lists go through removeAll with their
    // filters on every 60th call.
    if (++gameView.timestamp % 60 == 0L) {
      // Particles matched by ScaleBelowOneFilter are removed here; this is the only removal from
      // the shape list in this method, while the enemy loop below adds to it on every frame.
      CollectionsKt.removeAll(gameView.renderer.colors.shapes, ScaleBelowOneFilter.INSTANCE);
      Game game = gameView.getGameModel();
      // With no game model, only the particle list is pruned.
      if (game != null) {
        AreaState shellManager = game.shellManager;
        // Each filter receives its own manager as a constructor argument before removeAll applies
        // it to that manager's list.
        CollectionsKt.removeAll(shellManager.shells, new NotInAreaFilter(shellManager));
        EnemiesHub enemyManager = game.enemyManager;
        CollectionsKt.removeAll(enemyManager.reserve, new EnemyFilter(enemyManager));
        BonusManager bonusManager = game.bonusManager;
        CollectionsKt.removeAll(bonusManager.items, new BonusBelowArea(bonusManager));
      }
    }

    // From here on, each `throw null` raises a NullPointerException when a required view,
    // interceptor or renderer part is missing.
    GameView view = (GameView) surfaceView;
    if (view == null) {
      throw null;
    }
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    // The whole canvas is filled first because the contents of a locked canvas are not guaranteed
    // to be blank.
    canvas.drawColor(view.backgroundColor);
    ControlsEditor touchInterceptor = view.getTouchInterceptor();
    if (touchInterceptor == null) {
      throw null;
    }
    Intrinsics.checkNotNullParameter(canvas, "c");
    // Touch markers: down and move points are drawn as circles of radius 6, the up point with
    // radius 12; a null point is skipped.
    PointF downPoint = touchInterceptor.downPoint;
    if (downPoint != null) {
      canvas.drawCircle(downPoint.x, downPoint.y, 6.0F, touchInterceptor.edgePaint);
    }
    PointF movePoint = touchInterceptor.movePoint;
    if (movePoint != null) {
      canvas.drawCircle(movePoint.x, movePoint.y, 6.0F, touchInterceptor.midPaint);
    }
    PointF upPoint = touchInterceptor.upPoint;
    if (upPoint != null) {
      canvas.drawCircle(upPoint.x, upPoint.y, 12.0F, touchInterceptor.controlPaint);
    }

    // Everything below needs a game model; without one, only the background and the touch markers
    // are drawn before onFrame.
    Game gameModel = view.getGameModel();
    if (gameModel != null) {
      // Renderer parts run in a fixed order, and later ones paint over earlier ones: particles,
      // shells, cities, enemies, turret outline, health bar, bonuses.
      RendererSet renderer = view.renderer;
      if (renderer == null) {
        throw null;
      }
      Intrinsics.checkNotNullParameter(gameModel, "gameModel");
      Intrinsics.checkNotNullParameter(canvas, "c");
      ShapeCache colors = renderer.colors;
      if (colors == null) {
        throw null;
      }
      Intrinsics.checkNotNullParameter(gameModel, "gameModel");
      Intrinsics.checkNotNullParameter(canvas, "c");
      // An int modulo 1 is always 0, so particles are added on every frame; the counter is still
      // incremented each time.
      if (++colors.pageIndex % 1 == 0) {
        // One particle per reserve enemy, placed at a random point in the square from pos − size
        // to pos + size on each axis.
        for (Enemy enemy : gameModel.enemyManager.reserve) {
          Intrinsics.checkNotNullParameter(enemy, "e");
          float size = enemy.size;
          float offset = -size;
          float left = enemy.position.posX + offset;
          float randomX = Random.Default.nextFloat();
          float span = size - offset;
          float top = enemy.position.posY + offset;
          // With value f from Random.Default.nextFloat(), a coordinate is pos - size + f * 2 * size. For
          // example, posX 100, size 10 and f 0.25 give 95.
          float shapeY = Random.Default.nextFloat() * span + top;
          // The starting radius is size / 1.2, so an enemy of size 12 gives a particle of radius
          // 10.
          colors.shapes.add(new ScaleBounds(randomX * span + left, shapeY, enemy.size / 1.2F));
        }
      }

      // Every particle shrinks by 4% per frame: a radius of 10 becomes 9.6, then 9.216.
      Iterator<ScaleBounds> shrinkIterator = colors.shapes.iterator();
      while (shrinkIterator.hasNext()) {
        shrinkIterator.next().currentValue *= 0.96F;
      }

      for (ScaleBounds shape : colors.shapes) {
        // fraction is currentValue / defaultValue; blendARGB returns maxHeight at 0 and maxWidth
        // at 1, so 0.5 gives the color halfway between them.
        float fraction = shape.currentValue / shape.defaultValue;
        int color = ColorUtils.blendARGB(colors.maxHeight, colors.maxWidth, fraction);
        colors.fillPaint.setColor(color);
        canvas.drawCircle(shape.startValue, shape.endValue, shape.currentValue, colors.fillPaint);
      }

      DotRenderer dotRenderer = renderer.dotRenderer;
      if (dotRenderer == null) {
        throw null;
      }
      Intrinsics.checkNotNullParameter(gameModel, "gameModel");
      Intrinsics.checkNotNullParameter(canvas, "c");
      // Only shells accepted by UnmarkedFilter are drawn, each as a line from one velocity step
      // back to its current position.
      Sequence<Target> targets = SequencesKt.filter(CollectionsKt.asSequence(gameModel.shellManager.shells), UnmarkedFilter.INSTANCE);
      Iterator<Target> targetIterator = targets.iterator();
      while (targetIterator.hasNext()) {
        Target target = targetIterator.next();
        // Paint takes ARGB ints: -1 is opaque white (reflected) and -256 opaque yellow.
        dotRenderer.paint.setColor(target.reflected ? -1 : -256);
        // velocity is an x, y offset. The line ends at the target's current position.
        float lineStartX = target.position.posX - target.velocity[0];
        float lineStartY = target.position.posY - target.velocity[1];
        Point position = target.position;
        canvas.drawLine(lineStartX, lineStartY, position.posX, position.posY, dotRenderer.paint);
      }

      ArcRenderer arcRenderer = renderer.arcRenderer;
      if (arcRenderer == null) {
        throw null;
      }
      Intrinsics.checkNotNullParameter(gameModel, "gameModel");
      Intrinsics.checkNotNullParameter(canvas, "c");
      // Live and destroyed cities both go through ArcRenderer.draw with the same canvas.
      Iterator<City> cityIterator = gameModel.cityManager.cities.iterator();
      while (cityIterator.hasNext()) {
        arcRenderer.draw(cityIterator.next(), canvas);
      }
      Iterator<City> lostCityIterator = gameModel.cityManager.destroyed.iterator();
      while (lostCityIterator.hasNext()) {
        arcRenderer.draw(lostCityIterator.next(), canvas);
      }

      WeaponRenderer weaponRenderer = renderer.weaponRenderer;
      if (weaponRenderer == null) {
        throw null;
      }
      Intrinsics.checkNotNullParameter(gameModel, "gameModel");
      Intrinsics.checkNotNullParameter(canvas, "c");
      EnemiesHub enemyManager = gameModel.enemyManager;
      // Active enemies are drawn first and reserve enemies after them, all with the same weapon
      // renderer.
      Iterator<Enemy> enemyIterator = enemyManager.enemies.iterator();
      while (enemyIterator.hasNext()) {
        weaponRenderer.draw(canvas, enemyIterator.next());
      }
      Iterator<Enemy> reserveIterator = enemyManager.reserve.iterator();
      while (reserveIterator.hasNext()) {
        weaponRenderer.draw(canvas, reserveIterator.next());
      }

      AimRenderer aimRenderer = renderer.aimRenderer;
      Tank turret = gameModel.turret;
      if (aimRenderer == null) {
        throw null;
      }
      Intrinsics.checkNotNullParameter(turret, "p");
      Intrinsics.checkNotNullParameter(canvas, "c");
      // The turret outline is rebuilt on every frame: rewind empties the path, the first side's
      // start point becomes the moveTo, and each side's end point adds a lineTo in list order.
      aimRenderer.path.rewind();
      Iterator sideIterator = turret.body.sides.iterator();
      int index = 0;
      while (sideIterator.hasNext()) {
        Object side = sideIterator.next();
        int nextIndex = index + 1;
        // index becomes negative only after int overflow, and throwIndexOverflow throws at that
        // point.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        // Each side is cast to Float[][] where [0] is the from point and [1] the to point, each
        // holding x then y.
        Float[][] segment = (Float[][]) side;
        if (index == 0) {
          Float[] from = segment[0];
          aimRenderer.path.moveTo(from[0], from[1]);
        }
        Float[] to = segment[1];
        aimRenderer.path.lineTo(to[0], to[1]);
        index = nextIndex;
      }
      // close joins the last point back to the first; the path is filled, then stroked, so the
      // guide stroke sits on top of the fill.
      aimRenderer.path.close();
      canvas.drawPath(aimRenderer.path, aimRenderer.whiteFill);
      canvas.drawPath(aimRenderer.path, aimRenderer.guideStroke);

      // HP bar: full width while invulnerable, otherwise scaled by the remaining share, then rotated with the body
      Plate body = turret.body;
      Countdown health = turret.health;
      float barStartX;
      float barStartY;
      float barEndX;
      Paint barPaint;
      float barEndY;
      // An invulnerable turret gets a full-width bar in blueStroke; otherwise the bar is shortened
      // by the remaining health share and drawn in redStroke.
      if (health.invulnerable) {
        PointF start = aimRenderer.start;
        PointF end = aimRenderer.end;
        if (body == null) {
          throw null;
        }
        Intrinsics.checkNotNullParameter(start, "hpBarStartPoint");
        Intrinsics.checkNotNullParameter(end, "hpBarEndPoint");
        // The bar covers 0.9 of the body width: for width 100 it is 90 long, 45 on each side of
        // the center before rotation.
        float barWidth = body.width * 0.9F;
        float two = 2;
        float halfWidth = barWidth / two;
        Point center = body.center;
        float centerX = center.posX;
        float centerY = center.posY;
        start.set(centerX - halfWidth, centerY);
        end.set(centerX + halfWidth, centerY);
        Point startPivot = body.center;
        float startPivotX = startPivot.posX;
        float startPivotY = startPivot.posY;
        float startAngle = body.endAngle;
        Intrinsics.checkNotNullParameter(start, "p");
        float startPointX = start.x;
        float startPointY = start.y;
        float halfTurn = 180;
        // Degrees are converted to radians; an endAngle of 90 gives π/2.
        double startRadians = startAngle / halfTurn * 3.141592653589793;
        float startCos = (float) Math.cos(startRadians);
        float startSin = (float) Math.sin(startRadians);
        float startDx = startPointX - startPivotX;
        float startDy = startPointY - startPivotY;
        // The first argument is the rotated x: dx·cos − dy·sin + pivotX. For dx 45, dy 0 at 90° it
        // comes out at about pivotX.
        start.set(startDx * startCos + startPivotX - startDy * startSin, startDy * startCos + startDx * startSin + startPivotY);
        Point endPivot = body.center;
        float endPivotX = endPivot.posX;
        float endPivotY = endPivot.posY;
        float endAngle = body.endAngle;
        Intrinsics.checkNotNullParameter(end, "p");
        float endPointX = end.x;
        float endPointY = end.y;
        double endRadians = endAngle / halfTurn * 3.141592653589793;
        float endCos = (float) Math.cos(endRadians);
        float endSin = (float) Math.sin(endRadians);
        float endDx = endPointX - endPivotX;
        float endDy = endPointY - endPivotY;
        // The end point is rotated the same way as the start; at 90° with dx 45 and dy 0 it lands
        // at pivotY + 45, while the start, with dx −45, lands at pivotY − 45.
        end.set(endDx * endCos + endPivotX - endDy * endSin, endDy * endCos + endDx * endSin + endPivotY);
        // The stroke is half as thick as the body's height, so a body of height 20 gets a 10-pixel
        // bar.
        aimRenderer.blueStroke.setStrokeWidth(turret.body.height / two);
        PointF barStart = aimRenderer.start;
        barStartX = barStart.x;
        barStartY = barStart.y;
        PointF barEnd = aimRenderer.end;
        barEndX = barEnd.x;
        barEndY = barEnd.y;
        barPaint = aimRenderer.blueStroke;
      } else {
        PointF start = aimRenderer.start;
        PointF end = aimRenderer.end;
        float remainingShare = health.remaining / health.total;
        if (body == null) {
          throw null;
        }
        Intrinsics.checkNotNullParameter(start, "hpBarStartPoint");
        Intrinsics.checkNotNullParameter(end, "hpBarEndPoint");
        float barWidth = body.width * 0.9F;
        float two = 2;
        // The half width is scaled by remainingShare: with a share of 0.5 and body width 100,
        // halfWidth is 22.5, so the red bar is 45 long.
        float halfWidth = barWidth / two * remainingShare;
        Point center = body.center;
        float centerX = center.posX;
        float centerY = center.posY;
        start.set(centerX - halfWidth, centerY);
        end.set(centerX + halfWidth, centerY);
        Point startPivot = body.center;
        float startPivotX = startPivot.posX;
        float startPivotY = startPivot.posY;
        float startAngle = body.endAngle;
        Intrinsics.checkNotNullParameter(start, "p");
        float startPointX = start.x;
        float startPointY = start.y;
        float halfTurn = 180;
        double startRadians = startAngle / halfTurn * 3.141592653589793;
        float startCos = (float) Math.cos(startRadians);
        float startSin = (float) Math.sin(startRadians);
        float startDx = startPointX - startPivotX;
        float startDy = startPointY - startPivotY;
        start.set(startDx * startCos + startPivotX - startDy * startSin, startDy * startCos + startDx * startSin + startPivotY);
        Point endPivot = body.center;
        float endPivotX = endPivot.posX;
        float endPivotY = endPivot.posY;
        float endAngle = body.endAngle;
        Intrinsics.checkNotNullParameter(end, "p");
        float endPointX = end.x;
        float endPointY = end.y;
        double endRadians = endAngle / halfTurn * 3.141592653589793;
        float endCos = (float) Math.cos(endRadians);
        float endSin = (float) Math.sin(endRadians);
        float endDx = endPointX - endPivotX;
        float endDy = endPointY - endPivotY;
        end.set(endDx * endCos + endPivotX - endDy * endSin, endDy * endCos + endDx * endSin + endPivotY);
        aimRenderer.redStroke.setStrokeWidth(turret.body.height / two);
        PointF barStart = aimRenderer.start;
        barStartX = barStart.x;
        barStartY = barStart.y;
        PointF barEnd = aimRenderer.end;
        barEndX = barEnd.x;
        barEndY = barEnd.y;
        barPaint = aimRenderer.redStroke;
      }
      // A single drawLine serves both branches, using the rotated endpoints and the paint chosen
      // above.
      canvas.drawLine(barStartX, barStartY, barEndX, barEndY, barPaint);

      BaseRenderer baseRenderer = renderer.baseRenderer;
      BonusManager bonusManager = gameModel.bonusManager;
      if (baseRenderer == null) {
        throw null;
      }
      Intrinsics.checkNotNullParameter(bonusManager, "bonuses");
      Intrinsics.checkNotNullParameter(canvas, "c");
      int width = canvas.getWidth();
      int height = canvas.getHeight();
      PixelRect bounds = baseRenderer.bounds;
      // The bonus bitmap is rebuilt only when both width and height differ from the stored bounds,
      // so a change in just one dimension keeps the current bitmap.
      if (bounds.width != width && bounds.height != height) {
        // Storing the canvas size first means later frames at this size reuse the bitmap.
        baseRenderer.bounds = new PixelRect(width, height, 0, 0);
        Dimensions dimensions = Dimensions.instance;
        if (dimensions == null) {
          // Dimensions.instance must be set before the first frame with a game model, or this
          // throws.
          throw new RuntimeException("Dimensions isn't initialized yet");
        }
        // The icon is a square whose side is largeRadius truncated to an int; 40.7 gives 40.
        int size = (int) dimensions.largeRadius;
        Drawable drawable = ContextCompat.getDrawable(baseRenderer.context, R.drawable.ic_bonus_undefined);
        if (drawable == null) {
          throw new RuntimeException("createBitmap method impossible exception");
        }
        Intrinsics.checkNotNullExpressionValue(drawable, "ContextCompat.getDrawabl\u2026od impossible exception\")");
        Intrinsics.checkNotNullParameter(drawable, "$this$toBitmap");
        Bitmap bitmap;
        // A BitmapDrawable already at size × size is used as it is; any other size is scaled with
        // filtering.
        if (drawable instanceof BitmapDrawable) {
          BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
          if (size == bitmapDrawable.getIntrinsicWidth() && size == bitmapDrawable.getIntrinsicHeight()) {
            bitmap = bitmapDrawable.getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
          } else {
            bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), size, size, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createScaledBitma\u2026map, width, height, true)");
          }
        } else {
          // Other drawables are drawn into a new ARGB_8888 bitmap; their bounds are saved and
          // restored so the drawable's own bounds are unchanged afterwards.
          Rect oldBounds = drawable.getBounds();
          int left = oldBounds.left;
          int top = oldBounds.top;
          int right = oldBounds.right;
          int bottom = oldBounds.bottom;
          bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
          drawable.setBounds(0, 0, size, size);
          drawable.draw(new Canvas(bitmap));
          drawable.setBounds(left, top, right, bottom);
          Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        }
        baseRenderer.bitmap = bitmap;
      }

      // Bonuses accepted by InactiveFilter are drawn centered on their position: a 40-pixel bitmap
      // at posX 100 starts at 80.
      Sequence<BonusItem> bonuses = SequencesKt.filter(CollectionsKt.asSequence(bonusManager.items), InactiveFilter.INSTANCE);
      Iterator<BonusItem> bonusIterator = bonuses.iterator();
      while (bonusIterator.hasNext()) {
        BonusItem bonus = bonusIterator.next();
        // Width / 2 is integer division, so a 41-pixel bitmap is shifted by 20, not 20.5.
        float bonusLeft = bonus.position.posX - baseRenderer.bitmap.getWidth() / 2;
        float bonusTop = bonus.position.posY - baseRenderer.bitmap.getHeight() / 2;
        canvas.drawBitmap(baseRenderer.bitmap, bonusLeft, bonusTop, baseRenderer.paint);
      }
    }
    // The view's hook runs after every frame that gets this far, with or without a game model.
    surfaceView.onFrame();
  }

  /**
   * Loops until running is false; each pass locks the canvas, draws while holding the holder's
   * monitor and posts in finally, so a locked canvas is posted even if drawFrame throws.
   */
  @Override
  public void run() {
    while(this.running) {
      // lastFrameTime moves forward only once more than 16 ms have passed, and the loop never
      // sleeps or skips a frame because of it.
      long time = System.currentTimeMillis();
      if (time - lastFrameTime > 16) {
        lastFrameTime = time;
      }

      Canvas c = null;

      try {
        // lockCanvas returns null when the surface is not ready; then nothing is drawn or posted
        // and the loop tries again.
        c = this.surfaceHolder.lockCanvas(null);
        // Other code that synchronizes on the holder waits until the frame has been drawn.
        synchronized(this.surfaceHolder) {
          if (c != null) {
            this.drawFrame(c);
          }
        }
      } finally {
        if (c != null) {
          this.surfaceHolder.unlockCanvasAndPost(c);
        }
      }
    }

  }

  /**
   * lastFrameTime starts at construction time, so the first check in run measures from when the
   * thread was made.
   */
  public RenderThread(SurfaceHolder surfaceHolder, RenderSurfaceView surface) {
    super();
    Intrinsics.checkNotNullParameter(surfaceHolder, "surfaceHolder");
    Intrinsics.checkNotNullParameter(surface, "surface");
    this.surfaceHolder = surfaceHolder;
    this.surfaceView = surface;
    this.lastFrameTime = System.currentTimeMillis();
  }

  /**
   * Cast to GameView in drawFrame and told about each finished frame through onFrame.
   */
  public final RenderSurfaceView surfaceView;
  public final SurfaceHolder surfaceHolder;
  /**
   * Read once per loop pass, so after it is cleared the current frame still finishes before run
   * returns.
   */
  public boolean running;
  public long lastFrameTime;
}
