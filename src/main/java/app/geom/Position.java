/*
 * Two-dimensional point exposed only through getters; powers hold one as their anchor and read it
 * on each update.
 */
package app.geom;

public interface Position {

   float getX();

   float getY();

}
