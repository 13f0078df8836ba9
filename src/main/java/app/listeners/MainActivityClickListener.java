/*
 * Click handler for MainActivity's controls, with the type choosing the action. Type 0 acts as
 * back. Type 1 opens a scanner chosen by the current navigation destination. Types 2 and 3 open
 * shop pages in ShopWebviewActivity, and type 4 opens shop search. Type 5 builds the archive
 * bottom sheet and wires its buttons. Any other type sends a signed-in user to the logged-in
 * destination and everyone else to the intro activity. The scanner activities start through the
 * shared MainActivity.intentLauncher, while the shop pages use plain startActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import album.link.ViewTypeClickListener;
import album.link.DismissResetListener;
import album.link.NavigationController;
import album.link.ShowListener;
import app.databinding.FourRowBindingBase;
import util.AppUtils;
import androidx.databinding.DataBindingUtil;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.activity.ShopSearchActivity;
import io.zenderen.zenderen.activity.ShopWebviewActivity;
import io.zenderen.zenderen.activity.TicketScanActivity;
import androidx.activity.result.ActivityResultLauncher;
import prefs.PrefsWriter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class MainActivityClickListener implements View.OnClickListener {
   public final int type;
   public final MainActivity activity;

   public MainActivityClickListener(MainActivity mainActivity, int type) {
      this.type = type;
      this.activity = mainActivity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity mainActivity = this.activity;
      switch (this.type) {
         case 0:
            ActivityResultLauncher launcher = MainActivity.intentLauncher;
            mainActivity.onBackPressed();
            break;
         case 1:
            // This needs a current destination. At the add destination the ticket scanner opens,
            // at shop2 the QR scanner opens, and at any other destination the click does nothing.
            int destinationId = NavigationController.getInstance().getNavController().getCurrentDestination().getId();
            if (destinationId != R.id.add) {
               if (destinationId == R.id.shop2) {
                  launcher = MainActivity.intentLauncher;
                  Intent qrIntent = new Intent(mainActivity, QrScanActivity.class);
                  MainActivity.intentLauncher.launch(qrIntent);
               }
            } else {
               launcher = MainActivity.intentLauncher;
               Intent ticketIntent = new Intent(mainActivity, TicketScanActivity.class);
               MainActivity.intentLauncher.launch(ticketIntent);
            }
            break;
         case 2:
            Intent basketIntent = new Intent(mainActivity, ShopWebviewActivity.class);
            // The returnUrl value is percent-encoded, with %2F standing for a slash, so the basket
            // path travels as a single query parameter.
            basketIntent.putExtra("url", AppUtils.getBaseUrl().concat("/member/login.html?returnUrl=%2Forder%2Fbasket.html"));
            mainActivity.startActivity(basketIntent);
            break;
         case 3:
            Intent myShopIntent = new Intent(mainActivity, ShopWebviewActivity.class);
            myShopIntent.putExtra("url", AppUtils.getBaseUrl().concat("/myshop/index.html"));
            mainActivity.startActivity(myShopIntent);
            break;
         case 4:
            mainActivity.startActivity(new Intent(mainActivity, ShopSearchActivity.class));
            break;
         case 5:
            BottomSheetDialog dialog = new BottomSheetDialog(mainActivity, R.style.BottomSheetTheme);
            // Both listeners are attached before show, so the first show event already reaches
            // ShowListener.
            dialog.setOnDismissListener(new DismissResetListener(R.layout.bottom_sheet_dialog_archive_menu_layout));
            dialog.setOnShowListener(new ShowListener(R.layout.bottom_sheet_dialog_archive_menu_layout, dialog));
            dialog.setContentView(R.layout.bottom_sheet_dialog_archive_menu_layout);
            dialog.show();
            AppCompatImageButton closeButton;
            // The back button is optional in this layout. When it is present, it gets a
            // DialogDismissListener of type 18.
            if ((closeButton = (AppCompatImageButton)dialog.findViewById(R.id.backButton)) != null) {
               closeButton.setOnClickListener(new DialogDismissListener(18, dialog));
            }

            // findViewById only works after setContentView. A layout without actionLayout fails
            // here at requireNonNull rather than inside DataBindingUtil.bind.
            View rootView = dialog.findViewById(R.id.actionLayout);
            Objects.requireNonNull(rootView);
            int layoutVersion = FourRowBindingBase.layoutVersion;
            FourRowBindingBase binding = (FourRowBindingBase)DataBindingUtil.bind(rootView);
            binding.thirdButton.setOnClickListener(new DialogDismissListener(19, dialog));
            // Button wiring: the second button gets a ViewTypeClickListener of type 0 and the
            // fourth gets type 1, both holding the dialog and the activity. The first and third
            // buttons get DialogDismissListener types 21 and 19.
            ViewTypeClickListener firstAction = new ViewTypeClickListener(dialog, mainActivity, 0);
            binding.secondButton.setOnClickListener(firstAction);
            ViewTypeClickListener secondAction = new ViewTypeClickListener(dialog, mainActivity, 1);
            binding.fourthButton.setOnClickListener(secondAction);
            DialogDismissListener dismissListener = new DialogDismissListener(21, dialog);
            binding.firstButton.setOnClickListener(dismissListener);
            break;
         default:
            // Both a login token and a verified user are needed; if either is missing, the intro
            // activity opens instead.
            if (PrefsWriter.hasLoginToken() && PrefsWriter.hasVerifiedUser()) {
               NavigationController.getInstance().navigate(R.id.logged_in_destination, null);
            } else {
               mainActivity.getSupportFragmentManager();
               MainActivity.startIntroActivity(mainActivity);
            }
      }

   }
}
