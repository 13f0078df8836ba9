package io.zenderen.zenderen.activity;

import util.AppUtils;
import app.listeners.BaseActivity;
import base.GuideClickListener;

import binding.GuideBinding;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;


import io.zenderen.zenderen.R;

import text.TextUtil;

public class GuideActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    public GuideBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logScreen(this, "이용안내", "Guide");

        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingId = GuideBinding.BINDING_ID;
        // The inflated view is not attached to a parent, so setContentView must install binding.getRoot()
        // before any other use of the window content.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.c_guide, null, false);
        setContentView(binding.getRoot());

        binding.guideText.setText(TextUtil.formatText(this, getResources().getString(R.string.title_activity_guide_cs)));
        // The same listener class serves the text and the button; the second argument tells the
        // two clicks apart, 0 for the text and 1 for the button.
        binding.guideText.setOnClickListener(new GuideClickListener(this, 0));
        binding.guideButton.setOnClickListener(new GuideClickListener(this, 1));

        // Let the window content extend past the screen bounds
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
