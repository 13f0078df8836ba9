/*
 * Shows the usage guide, wires the close and confirm buttons to their handlers, and sets
 * FLAG_LAYOUT_NO_LIMITS so the window may draw past the screen's system bars.
 */
package io.zenderen.ygxnemoz.activity;

import android.os.Bundle;
import android.view.WindowManager;

import action.ButtonClickHandler;
import click.ActivityClickHandler;
import databinding.ActivityGuideBinding;
import util.AppUtils;

public class GuideActivity extends BaseActivity {
	public static final int DEFAULT_PAGE = 0;

	public ActivityGuideBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.sendScreenView(this, "이용안내", "Guide");
		binding = ActivityGuideBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.btnClose.setOnClickListener(new ButtonClickHandler(2, this));

		binding.btnConfirm.setOnClickListener(new ActivityClickHandler(3, this));

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}
}
