/*
 * Hosts the intro navigation graph and picks its start destination from the launch intent. Without
 * an ldh_user_no extra the graph starts at its own default. With one, a complete set of member
 * number, email and private key starts at landingFragment2 with login arguments; otherwise
 * landingFragment starts with the ldh_user_no value, and in both of these cases the root layout is
 * hidden. Back presses are ignored while on the fragment_join02 destination.
 */
package io.zenderen.zenderen.activity;

import app.listeners.BaseActivity;

import app.databinding.CoordinatorBindingBase;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.ClickListener;

import io.zenderen.zenderen.R;

import java.util.HashSet;

public class IntroActivity extends BaseActivity {

    public CoordinatorBindingBase binding;
    /**
     * Static, so other code can reach it without an instance; each onCreate replaces it.
     */
    public static NavController navController;
    /**
     * Set only once, from the start destination's label at the end of onCreate, and compared by
     * label in onBackPressed.
     */
    public String currentDestination;

    @Override
    public final void onBackPressed() {
        switch (currentDestination) {
            // Back press is swallowed here, so the user cannot leave this step with the back
            // button.
            case "fragment_join02":
                break;
            default:
                super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CoordinatorBindingBase) DataBindingUtil.inflate(getLayoutInflater(), R.layout.intro_base, null, false);
        setContentView(binding.getRoot());

        // The intro_base layout must hold a NavHostFragment with id nav_host_fragment, or the cast
        // or getNavController fails.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        final NavInflater navInflater = navController.getNavInflater();
        final NavGraph navGraph = navInflater.inflate(R.navigation.nav_graph_intro);

        final String deepLinkNo = getIntent().getStringExtra("ldh_user_no");
        if (deepLinkNo == null || deepLinkNo.isEmpty()) {
            navController.setGraph(navGraph, null);
        } else {
            final int userNo = getIntent().getIntExtra("member_no", 0);
            final String userEmail = getIntent().getStringExtra("member_email");
            final String userPrivateKey = getIntent().getStringExtra("member_private");
            final Bundle args = new Bundle();
            NavGraph navDestination = navGraph;
            // All three credentials must be non-empty and the member number positive; a missing
            // member_no reads as 0 and falls to the else branch.
            if (userEmail != null && !userEmail.isEmpty() && userPrivateKey != null && !userPrivateKey.isEmpty() && userNo > 0) {
                navDestination.setStartDestination(R.id.landingFragment2);
                args.putInt("no", userNo);
                args.putString("email", userEmail);
                args.putString("privatekey", userPrivateKey);
                args.putString("frompage", "LOGIN");
            } else {
                navDestination.setStartDestination(R.id.landingFragment);
                args.putString("email", "");
                args.putString("ldh_user_no", deepLinkNo);
            }
            // The start destination is changed before setGraph, so the graph starts at the chosen
            // landing fragment with these arguments.
            navController.setGraph(navGraph, args);
            binding.rootLayout.setVisibility(View.GONE);
        }

        final NavGraph rootGraph = navController.getGraph();
        final HashSet<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(NavGraph.findStartDestination(rootGraph).getId());
        currentDestination = navController.getCurrentDestination().getLabel().toString();
        binding.actionIcon.setOnClickListener(new ClickListener(1, this));
        // Applies edge-to-edge handling to the coordinator view.
        requestBuffer.setupEdgeToEdgeForGroup(this, getWindow(), binding.coordinator);
    }
}
