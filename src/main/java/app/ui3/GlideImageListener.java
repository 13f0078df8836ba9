package app.ui3;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;

/**
 * Glide request listener for the album cover. Both modes currently do the same thing.
 */
public final class GlideImageListener implements x3.f_2 {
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
    public void b(GlideException e) {
    }

    /**
     * Показывает обложку после успешной загрузки изображения.
     *
     * @param resource загруженное изображение
     */
    @Override
    public void l(Object resource) {
        // Both branches show the cover, so mode changes nothing here. The cover stays hidden on
        // failure because b() does nothing.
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
    }

    public final int mode;
}
