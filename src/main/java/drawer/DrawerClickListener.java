package drawer;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.databinding.MainActivityBinding;

/**
 * Click listeners of the main screen's drawer; the int picks which one.
 * Kind 25 is the drawer's close button: it closes the drawer, which opens from the start side.
 */
public final class DrawerClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DrawerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 25:
                ((MainActivityBinding) target).drawerLayout.closeDrawer(GravityCompat.START);
                return;
            default:
                return;
        }
    }
}
