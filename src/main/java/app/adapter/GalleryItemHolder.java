package app.adapter;

import app.cast.CastState;
import app.databinding.ImageCardBinding;
import app.ui3.GalleryDetailFragment2;
import app.ui3.GalleryFragment;
import io.zenderen.zenderen.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import io.zenderen.zenderen.activity.GalleryActivity;

import java.util.ArrayList;

// GalleryImage를 리스트로 보여주는 뷰 홀더
public final class GalleryItemHolder extends d2.d0_2 implements View.OnClickListener {
    public final com.bumptech.glide.l_2 glide;
    public final CastState listener;
    public final ArrayList items;
    public final ImageCardBinding binding;
    public final int imageSize;

    public GalleryItemHolder(View view, com.bumptech.glide.l_2 glide, CastState castState, ArrayList arrayList, ImageCardBinding imageCardBinding, int imageSize) {
        super(view);
        this.glide = glide;
        this.listener = castState;
        this.items = arrayList;
        this.binding = imageCardBinding;
        view.findViewById(R.id.image_view).setOnClickListener(this);
        this.imageSize = imageSize;
    }

    @Override
    public final void onClick(View view) {
        // Stores the clicked position in GalleryActivity, but the detail fragment is opened with
        // position 0 in its bundle.
        int adapterPosition = c();
        CastState castState = this.listener;
        castState.getClass();
        GalleryActivity.selectedPosition = adapterPosition;
        GalleryActivity.gridMode = false;
        o0.C_2 host = ((GalleryFragment) castState.fragment).f0;
        ((t2.e0_2) (host == null ? null : host.j)).t(view);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        o0.X_2 fragmentManager = ((i.i_2) view.getContext()).p();
        fragmentManager.getClass();
        o0.a_2 transaction = new o0.a_2(fragmentManager);
        // Reorders the transaction so the shared-element transition on the image can run.
        transaction.p = true;
        transaction.c(imageView, imageView.getTransitionName());
        ArrayList arrayList = (ArrayList) castState.items;
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putParcelableArrayList("list_gallery", arrayList);
        GalleryDetailFragment2 galleryDetailFragment2 = new GalleryDetailFragment2();
        galleryDetailFragment2.S(bundle);
        transaction.m(R.id.frame_layout, galleryDetailFragment2, GalleryDetailFragment2.class.getSimpleName());
        // Adds the change to the back stack, so Back returns to the list.
        transaction.d(null);
        transaction.g();
    }
}
