package app.view.draw;

/**
 * Has nothing of its own to draw; RendererSet creates one and keeps none.
 */
public final class ExtraRenderer {
}
