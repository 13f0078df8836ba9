/*
 * Hosts the intro navigation graph and, on creation, sets up push with sound, vibration and
 * notifications enabled. A saved, logged-in account skips the splash, and leaves the login screen
 * if that is the current destination. On API 33 and above it asks once for notification
 * permission. The static navController lets code outside the activity navigate, and back is
 * blocked on one join step.
 */
package io.zenderen.ygxnemoz.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import java.util.HashSet;

import click.ScreenClickHandler;
import common.StringHelper;
import data.DataManager;
import data.PreferenceStore;
import databinding.ActivityIntroBinding;
import fragment.LoginDirections;
import io.zenderen.ygxnemoz.R;
import push.PushOptions;
import pushsdk.PushClient;

public class IntroActivity extends BaseActivity {

	public ActivityIntroBinding binding;
	public String currentDestination;
	/**
	 * Static, so later activity instances overwrite it; it points at the controller of the most
	 * recently created instance.
	 */
	public static NavController navController;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityIntroBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_intro);
		navController = navHostFragment.getNavController();
		HashSet<Integer> topLevelDestinations = new HashSet<>();
		topLevelDestinations.add(NavGraph.Companion.findStartDestination(navController.getGraph()).getId());
		// Read at creation; onBackPressed refreshes this value after later navigation.
		currentDestination = navController.getCurrentDestination().getLabel().toString();

		binding.btnBack.setOnClickListener(new ScreenClickHandler(5, this));


			// Options are filled before PushClient.setOptions, and init runs before setOptions and
			// setEnabled.
			PushOptions optionalParams = new PushOptions();
			optionalParams.sound.enable();
			optionalParams.vibration.enable();
			optionalParams.pushEnabled = true;
			optionalParams.notificationEnabled = true;
			PushClient.init(this);
			DataManager.setNotificationEnabled(this, optionalParams.notificationEnabled);
			PushClient.setOptions(this,optionalParams);
			PushClient.setEnabled(this,true);

		// Navigation runs only while the login screen is current, e.g. not when the graph starts
		// somewhere else.
		if(DataManager.getInstance().hasAccount() && !DataManager.getInstance().isLoggedOut()) {
			binding.layoutSplash.setVisibility(View.GONE);
			if(currentDestination.equals("fragment_login"))
				navController.navigate(new LoginDirections(DataManager.getInstance().getMemberNo(), StringHelper.defaultText()));

		}
		// All three must hold: API 33+, no earlier prompt recorded, permission not granted.
		// Request code is 1.
		if(Build.VERSION.SDK_INT >= 33)
			if (!PreferenceStore.getPreferences().getBoolean("NOTICED_PERMISSION_GUIDE_ALERT", false))
				if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
					ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);

	}

	/**
	 * The flag is set whatever the user chose, so onCreate never requests this permission again.
	 */
	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PreferenceStore.getPreferences()
						.edit().putBoolean("NOTICED_PERMISSION_GUIDE_ALERT", true)
						.apply();
	}

	@Override
	public void onBackPressed() {
		// Back does nothing on "fragment_join02" as the current destination.
		currentDestination = navController.getCurrentDestination().getLabel().toString();
		switch (currentDestination) {
			case "fragment_join02":
				break;
			default:
				super.onBackPressed();
				break;
		}
	}
}
