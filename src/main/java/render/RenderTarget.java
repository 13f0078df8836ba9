package render;

/** Something a bitmap is made for and drawn into (ImageCallback.onBitmapReady). */
public interface RenderTarget {
}
