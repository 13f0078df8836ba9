package app.ui3;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;

/**
 * Glide request listener for the album cover. Both modes currently do the same thing.
 */
public final class GlideImageListener implements RequestListener {
    public final MyAlbumDetailFragment fragment;

    /**
     * Сохраняет ссылку на фрагмент для отображения загруженного изображения.
     *
     * @param fragment родительский фрагмент с обложкой
     * @param type режим обработчика
     */
    public GlideImageListener(MyAlbumDetailFragment fragment, int type) {
        this.mode = type;
        this.fragment = fragment;
    }


    /**
     * Ошибка загрузки изображения не обрабатывается.
     *
     * @param e исключение Glide с подробностями ошибки загрузки
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    /**
     * Показывает обложку после успешной загрузки изображения.
     *
     * @param resource загруженное изображение
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Both branches show the cover, so mode changes nothing here. The cover stays hidden on
        // failure because onLoadFailed does nothing. Glide still sets the image itself.
        switch (this.mode) {
            case 0 : {
                fragment.binding.coverView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                fragment.binding.coverView.setVisibility(View.VISIBLE);
                break;
            }
        }
        return false;
    }

    public final int mode;
}
