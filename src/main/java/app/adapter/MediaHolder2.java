package app.adapter;

import app.databinding.InfoBinding;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * Fields are filled in after construction and are null until they are set.
 */
public final class MediaHolder2 extends d2.d0_2 {
    public ArrayList items;
    public InfoBinding binding;
    public Context context;

    public MediaHolder2(View view) {
        super(view);
    }
}
