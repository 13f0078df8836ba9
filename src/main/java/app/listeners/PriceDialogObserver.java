/*
 * One-shot LiveData observer that shows an order result bottom sheet for MainActivity. On the
 * first value it detaches itself from the LiveData it was given, so later changes are ignored. A
 * null OrderInfo only shows a toast. Otherwise it inflates the shop order result layout and fills
 * in the order id and three amounts formatted by currency. It then wires the sheet's buttons to
 * DialogDismissListener types 17 and 20 and to an OrderActionListener of type 18.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;

import album.link.DismissResetListener;
import album.link.ShowListener;
import app.databinding.PlayerInfoBinding;
import util.AppUtils;
import androidx.databinding.DataBindingUtil;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.models.OrderInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;
import java.util.Objects;

public final class PriceDialogObserver implements Observer {
   public final MainActivity activity;
   public final androidx.lifecycle.MutableLiveData owner;

   public PriceDialogObserver(MainActivity mainActivity, androidx.lifecycle.MutableLiveData owner) {
      this.activity = mainActivity;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object object) {
      OrderInfo orderInfo = (OrderInfo)object;
      // Removing the observer first means even a null result ends observation. The owner passed in
      // must be the LiveData this observer was registered on.
      this.owner.removeObserver(this);
      MainActivity mainActivity = this.activity;
      if (orderInfo == null) {
         AppUtils.showToast(mainActivity, mainActivity.getResources().getString(R.string.toast_recenf));
         return;
      }
      BottomSheetDialog dialog = new BottomSheetDialog(mainActivity, R.style.BottomSheetTheme);
      dialog.setOnDismissListener(new DismissResetListener(R.layout.bottom_sheet_dialog_shop_order_result_layout));
      dialog.setOnShowListener(new ShowListener(R.layout.bottom_sheet_dialog_shop_order_result_layout, dialog));
      dialog.setContentView(R.layout.bottom_sheet_dialog_shop_order_result_layout);
      dialog.show();
      AppCompatImageButton closeButton;
      if ((closeButton = (AppCompatImageButton)dialog.findViewById(R.id.backButton)) != null) {
         closeButton.setOnClickListener(new DialogDismissListener(18, dialog));
      }

      View rootView = dialog.findViewById(R.id.actionLayout);
      Objects.requireNonNull(rootView);
      int layoutVersion = PlayerInfoBinding.layoutVersion;
      PlayerInfoBinding binding = (PlayerInfoBinding)DataBindingUtil.bind(rootView);
      String currency = orderInfo.currency;
      // Price format depends on the order's currency
      String priceFormat;
      // KRW and ja_jp use whole numbers with their own symbol, placed after the number for KRW and
      // before it for ja_jp. Every other code gets a leading dollar sign and two decimals. For
      // example, 1234.5 gives "$1,234.50" by default and "1,235" plus the trailing symbol for KRW,
      // because %f rounds half up.
      if (!currency.equals("KRW")) {
         if (!currency.equals("ja_jp")) {
            priceFormat = "$%,.2f";
         } else {
            priceFormat = "\u00a5%,.0f";
         }
      } else {
         priceFormat = "%,.0f\uc6d0";
      }
      binding.titleText.setText(orderInfo.orderId);
      // Locale.ROOT fixes the grouping comma and the decimal point regardless of the device's
      // language.
      Locale locale = Locale.ROOT;
      String priceText = String.format(locale, priceFormat, Double.valueOf(orderInfo.orderPrice));
      binding.priceText.setText(priceText);
      String salePriceText = String.format(locale, priceFormat, Double.valueOf(orderInfo.shippingFee));
      binding.salePriceText.setText(salePriceText);
      String finalPriceText = String.format(locale, priceFormat, Double.valueOf(orderInfo.paymentAmount));
      binding.finalPriceText.setText(finalPriceText);
      DialogDismissListener firstListener = new DialogDismissListener(17, dialog);
      binding.firstButton.setOnClickListener(firstListener);
      DialogDismissListener secondListener = new DialogDismissListener(20, dialog);
      binding.secondButton.setOnClickListener(secondListener);
      OrderActionListener actionListener = new OrderActionListener(dialog, mainActivity, orderInfo, 18);
      binding.actionButton.setOnClickListener(actionListener);
   }
}
