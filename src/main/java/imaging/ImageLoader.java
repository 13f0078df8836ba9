package imaging;

/**
 * The image loader each screen keeps (BaseActivity builds it with kind 27); the int picks which
 * use it serves.
 */
public final class ImageLoader {
    public final int kind;

    public ImageLoader(int kind) {
        this.kind = kind;
    }
}
