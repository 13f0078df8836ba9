package app.dispatch;

import java.io.File;

import app.media.ImageSaver;
import app.ui3.GalleryDetailFragment2;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success consumer of an image download, chosen by kind: kind 4 hands the downloaded file of the
 * gallery detail page's current image (imageNo, from imageUrl) to the page, which saves it to the
 * device gallery under the address's file name.
 */
public final class IndexedConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final String imageUrl;
    public final int imageNo;

    public IndexedConsumer(Object target, String imageUrl, int imageNo, int kind) {
        this.kind = kind;
        this.target = target;
        this.imageUrl = imageUrl;
        this.imageNo = imageNo;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 4: {
                File outputFile = (File) obj;
                GalleryDetailFragment2 fragment = (GalleryDetailFragment2) this.target;
                // A null file saves nothing.
                if (outputFile != null) {
                    String[] parts = this.imageUrl.split("/");
                    fragment.outputFile = outputFile;
                    fragment.imageName = parts[parts.length - 1];
                    fragment.mimeType = ImageSaver.loadSource(this.imageUrl);
                    fragment.saveImage();
                }
                return;
            }
        }
    }
}
