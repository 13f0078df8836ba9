/*
 * Shows the app-info menu: three rows whose click listeners receive this fragment, and a version
 * row whose text and clickability depend on the build name and on the shared hasUpdate flag.
 * openWebPage sets the toolbar, then navigates to webviewWithHeaderFragment with the given page
 * type.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import actions.ActionClickListener;
import actions.MenuClickListener;

import bindings.FragmentAppinfoBinding;

import clicks.ControlClickListener;

import config.AppConstants;

import handlers.FragmentClickListener;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.MainActivity;

import models.ToolbarState;

import shared.AppPrefs;

import viewmodels.CommonViewModel;

public class AppinfoFragment extends Fragment {
    // fields
    public Activity activity;
    public FragmentAppinfoBinding binding;

    // viewmodels
    public CommonViewModel commonViewModel;

    // constructors
    public AppinfoFragment() {
        // Runs on every construction, including when the framework recreates the fragment, so the
        // flag is set before any view exists.
        AppPrefs.getInstance().isInfoOpened = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context); // 부모클래스의 onAttach 실행
        if (context instanceof Activity)
            this.activity = (Activity) context; // 액티비티 객체 가져오기
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FragmentAppinfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_appinfo, container, false, null);
        return binding.y;
    }

    @Override
    public void F() {
        Y = true;
        // Once binding is dropped, any view access through it throws NullPointerException.
        binding = null;
    }

    @Override
    public void O() {
        Y = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 뷰모델 초기화
        commonViewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(CommonViewModel.class);

        binding.layoutItem1.setOnClickListener(new MenuClickListener(10, this));

        binding.layoutItem2.setOnClickListener(new ActionClickListener(15, this));

        binding.layoutItem3.setOnClickListener(new ControlClickListener(6, this));

        // 버전 정보
        binding.tvVersion.setText(AppConstants.appVersion);
        // A build whose app_name resource equals the dev name compared here shows a fixed label
        // and an unclickable version row, whatever hasUpdate says.
        if (r().getString(R.string.app_name).equals("Zenderen(Dev)")) {
            binding.layoutVersion.setClickable(false);
            binding.tvVersionStatus.setText("Dev Version");
        } else {
            if (!AppPrefs.getInstance().hasUpdate) {
                binding.layoutVersion.setClickable(false);
                binding.tvVersionStatus.setText(r().getString(R.string.menu_version_latest));
            } else {
                // Only when an update is flagged does the row become clickable, show the dot and
                // notice, and get FragmentClickListener code 6.
                binding.layoutVersion.setClickable(true);
                binding.tvVersionStatus.setText(r().getString(R.string.menu_version_need_update));
                binding.ivUpdateDot.setVisibility(View.VISIBLE);
                binding.tvUpdateNotice.setVisibility(View.VISIBLE);
                binding.layoutVersion.setOnClickListener(new FragmentClickListener(6, this));

            }
        }
    }

    public void openWebPage(String pageTypeStr) {
        // The toolbar changes before navigating, so it is already set when the web view screen
        // opens.
        commonViewModel.setToolbar(new ToolbarState(false, true));

        Bundle args = new Bundle();
        args.putString("pagetype", pageTypeStr);
        // fromMenu is always true when navigating from this screen.
        args.putBoolean("fromMenu", true);

        MainActivity.navController.i(
                R.id.webviewWithHeaderFragment,
                args,
                null
        );
    }
}
