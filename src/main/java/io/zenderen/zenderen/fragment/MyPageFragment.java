/*
 * Shows the user's page. On each resume it checks login and verification and shows either the
 * member rows, with nickname, album count and profile image, or the logged-out rows. onViewCreated
 * sets ten rows to MyPageClickListener modes 0 and 2 to 10, and mode 1 is set on the profile image
 * on each logged-in resume. Four result launchers, registered as fields, send results to
 * MyPageResultCallback modes 0 to 3. cropImage sends an image to a square crop whose result
 * reaches mode 1.
 */
package io.zenderen.zenderen.fragment;

import androidx.activity.result.contract.ActivityResultContracts;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import app.cast.AlbumDao;

import app.databinding.ScrollDetailBindingBase;

import app.player.UserPrefs;

import app.ui3.BaseViewModelFragment;
import app.ui3.MyPageClickListener;
import app.ui3.MyPageResultCallback;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCropActivity;


import io.zenderen.zenderen.models.ItemModel;

import java.io.File;
import java.io.IOException;

import androidx.activity.result.ActivityResultLauncher;

public class MyPageFragment extends BaseViewModelFragment {
    public ScrollDetailBindingBase binding;

    public ItemModel profile;
    /** profile under the names the listeners read it by; set with it. */
    public ItemModel user;
    public ItemModel userInfo;
    /**
     * Registered at field init, as registerForActivityResult requires; the mode number tells
     * MyPageResultCallback which result it is handling.
     */
    public final ActivityResultLauncher profileEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MyPageResultCallback(this, 0));
    public final ActivityResultLauncher cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MyPageResultCallback(this, 1));
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new MyPageResultCallback(this, 2));
    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MyPageResultCallback(this, 3));

    /** The launchers under the names the click and dialog listeners read them by. */
    public final ActivityResultLauncher introLauncher = profileEditLauncher;
    public final ActivityResultLauncher pickMediaLauncher = pickImageLauncher;

    public MyPageFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ScrollDetailBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_my_page, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so the rows follow a login or logout made on another screen.
        if (PrefsWriter.isLoggedIn() && PrefsWriter.isVerified()) {
            binding.linearRowTwo.setVisibility(View.VISIBLE);
            binding.linearRowThree.setVisibility(View.GONE);

            binding.rowOne.setVisibility(View.VISIBLE);
            binding.rowSeven.setVisibility(View.VISIBLE);

            binding.rowFive.setVisibility(View.VISIBLE);
            binding.rowThree.setVisibility(View.GONE);

            // The same member object is stored under all three names. When it is null, the labels
            // and image keep whatever they showed before.
            profile = UserPrefs.getInstance().member;
            user = profile;
            userInfo = profile;
            if (profile != null && binding != null) {
                binding.labelOne.setText(profile.nickname);
                // Concatenating with "" turns the count into text; passing the int itself to
                // setText would be read as a string resource id.
                binding.labelTwo.setText(""+profile.albumCount);
                // An empty profileImage loads the placeholder drawable by resource id instead;
                // isEmpty needs profileImage to be non-null.
                Object imageUrl = profile.profileImage.isEmpty() ? Integer.valueOf(R.drawable.callback_profile_image) : profile.profileImage;
                Glide.with(this).as(Drawable.class).load(imageUrl).into(binding.roundedImage);
            }
            // Set again on every logged-in resume, replacing the previous listener.
            binding.roundedImage.setOnClickListener(new MyPageClickListener(this, 1));
        } else {
            binding.linearRowTwo.setVisibility(View.GONE);
            binding.linearRowThree.setVisibility(View.VISIBLE);

            binding.rowOne.setVisibility(View.GONE);
            binding.rowSeven.setVisibility(View.GONE);

            binding.rowFive.setVisibility(View.GONE);
            binding.rowThree.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.linearRow.setOnClickListener(new MyPageClickListener(this, 0));
        binding.rowOne.setOnClickListener(new MyPageClickListener(this, 2));
        binding.rowSix.setOnClickListener(new MyPageClickListener(this, 3));
        binding.rowEight.setOnClickListener(new MyPageClickListener(this, 4));
        binding.rowSeven.setOnClickListener(new MyPageClickListener(this, 5));
        binding.rowThree.setOnClickListener(new MyPageClickListener(this, 6));
        binding.rowFive.setOnClickListener(new MyPageClickListener(this, 7));
        binding.rowNine.setOnClickListener(new MyPageClickListener(this, 8));
        binding.rowTwo.setOnClickListener(new MyPageClickListener(this, 9));
        binding.rowFour.setOnClickListener(new MyPageClickListener(this, 10));
    }

    /**
     * Works like the album cover crop, but with a 1:1 ratio and a 300 by 300 maximum. The result
     * comes back through MyPageResultCallback mode 1.
     */
    public final void cropImage(Uri uri) {
        String imageFileName = "JPEG_" + System.currentTimeMillis() + "_";
        File storageDir = activity.getCacheDir();
        File imageFile = null;
        try {
            // createTempFile adds digits between the prefix and ".jpg", so each call gets its own
            // cache file. A failure is rethrown unchecked.
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) { throw new RuntimeException(e); }

        Uri destinationUri = Uri.fromFile(imageFile);

        Bundle bundle = new Bundle();
        bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);

        AlbumDao options = AlbumDao.create(uri, destinationUri);
        Bundle extras = (Bundle) options.extras;
        extras.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
        extras.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
        options.setMaxSize(300, 300);
        ((Bundle) options.extras).putAll(bundle);

        Intent intent = (Intent) options.intent;
        intent.setClass(activity, UCropActivity.class);
        // putExtras copies the entries at this point, so the ratio, size and hidden controls must
        // all be set before it.
        intent.putExtras((Bundle) options.extras);
        cropLauncher.launch(intent);
    }

    /**
     * The fragment's resources, under the name the page's click listener reads them by.
     */
    public final android.content.res.Resources resources() {
        return getResources();
    }
}
