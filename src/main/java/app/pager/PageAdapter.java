package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager adapter whose pages are fragments. It turns the pager's container callbacks into the
 * fragment-typed ones its subclasses implement (destroyItem, startUpdate, finishUpdate).
 */
public abstract class PageAdapter extends PagerAdapter {

    public abstract void destroyItem(int position, Fragment fragment);

    public abstract void finishUpdate();

    public abstract void startUpdate(ViewPager viewPager);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(position, (Fragment) object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        startUpdate((ViewPager) container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
