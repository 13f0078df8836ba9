/*
 * Shows an app-info screen with three item rows and an update row, and gives each active row an
 * AppInfoClickListener told apart by an index from 0 to 3. openFromMenu reaches this screen
 * through the shared NavigationController, passing a page type and a fromMenu flag as arguments.
 * The binding is created in onCreateView, wired in onViewCreated and dropped in onDestroyView, so
 * it is usable only between those calls.
 */
package io.zenderen.zenderen.fragment;

import album.link.NavigationController;

import app.player.UserPrefs;

import app.databinding.RelativeLayoutBinding;

import app.ui3.AppInfoClickListener;
import app.ui3.BaseViewModelFragment;

import androidx.databinding.DataBindingUtil;

import io.zenderen.zenderen.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AppinfoFragment extends BaseViewModelFragment {

    public RelativeLayoutBinding binding;

    /**
     * Static, so callers can open the screen without an instance; the page type travels under
     * "pagetype", and "fromMenu" is always true on this path.
     */
    public static void openFromMenu(String pagetype){
        Bundle bundle = new Bundle();
        bundle.putString("pagetype",pagetype);
        bundle.putBoolean("fromMenu", true);
        NavigationController.getInstance().navigate(R.id.AppinfoFragment,bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RelativeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_appinfo, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        binding.firstItem.setOnClickListener(new AppInfoClickListener(this, 0));
        binding.secondItem.setOnClickListener(new AppInfoClickListener(this, 1));
        binding.thirdItem.setOnClickListener(new AppInfoClickListener(this, 2));

        String versionName = "1.7.8";
        binding.versionText.setText(versionName);

        String appName = getResources().getString(R.string.appinfo_app_name);
        // When the app-name resource equals this one fixed string, the update row is disabled and
        // shows a fixed status whatever the update flag says; only otherwise does
        // UserPrefs.updateAvailable decide the row.
        if(appName.equals("Acme(Dev)")){
            binding.updateRow.setClickable(false);
            binding.updateStatusText.setText(getResources().getString(R.string.appinfo_update_status_text));
        }
        else {
            // The returned instance is discarded; the call only runs before the static
            // updateAvailable field is read.
            UserPrefs.getInstance();
            // Only this branch makes the row clickable, attaches listener index 3 and shows the
            // icon and arrow; the other branches leave those views as the layout sets them.
            if (UserPrefs.updateAvailable) {
                binding.updateRow.setClickable(true);
                binding.updateStatusText.setText(getResources().getString(R.string.appinfo_update_status_text_3));
                binding.updateIcon.setVisibility(View.VISIBLE);
                binding.updateArrow.setVisibility(View.VISIBLE);
                binding.updateRow.setOnClickListener(new AppInfoClickListener(this, 3));
            } else {
                binding.updateRow.setClickable(false);
                binding.updateStatusText.setText(getResources().getString(R.string.appinfo_update_status_text_2));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any use of binding before the next onCreateView throws a
        // NullPointerException.
        binding = null;
    }
}
