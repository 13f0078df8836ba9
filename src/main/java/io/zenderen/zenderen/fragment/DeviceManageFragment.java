package io.zenderen.zenderen.fragment;

import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;
import app.views.ViewUtils;

import app.listeners.ScreenObserver;

import app.ui2.DeviceCheckListener;
import app.ui2.RadioClickListener;

import app.databinding.OptionsBinding;

import app.ui3.BaseViewModelFragment;

import api.ApiService;

import app.ui.ClickListener;

import app.api.response.BannerDeviceCallback;

import app.viewmodel.AccountManager;

import Z.d_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.G_2;

import io.zenderen.zenderen.models.DeviceItem;

import java.util.ArrayList;

/**
 * Lists the devices registered to the account and lets the user pick one of them.
 */
public class DeviceManageFragment extends BaseViewModelFragment {

    public ArrayList<DeviceItem> devices = new ArrayList<>();
    public DeviceItem selectedDevice;
    public OptionsBinding binding;

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setScreenName(activity,"등록기기관리","DeviceManage");
        binding = (OptionsBinding) d_2.b(inflater, 2131558524, container, false);
        return binding.y;
    }

    @Override
    public final void K(View view, Bundle savedInstanceState) {
        AccountManager viewModel = playerViewModel;
        String sessionKey = PrefsWriter.getSessionKey();
        IncludedLayouts repository = viewModel.repository;
        // Results arrive through this holder and are observed with the view lifecycle owner, so
        // updates stop once the view is gone.
        G_2 itemsLiveData = new G_2();
        ((ApiService) repository.service).getDevices(sessionKey).v(new BannerDeviceCallback(itemsLiveData, 1));
        itemsLiveData.e(p(), new ScreenObserver(9,this));
        binding.labelFive.setText(ViewUtils.replaceServiceName(activity,o().getString(2132017438)));
        binding.primaryButton.setOnClickListener(new ClickListener(19,this));
    }

    /**
     * Binds one row for the device at the given position; position must be within the list or the
     * get throws.
     */
    public final void bindDevice(ConstraintLayout itemView, AppCompatImageView icon, TextView name, TextView isLogin, TextView date, RadioButton radio, RadioButton otherRadio, int position){

        DeviceItem item = devices.get(position);
        // Any device name containing "iPhone" gets the first icon; every other name gets the
        // second.
        icon.setImageResource(item.deviceName.contains("iPhone") ? 2131231522 : 2131231430);
        name.setText(item.deviceName);
        isLogin.setVisibility(item.isCurrent ? View.VISIBLE : View.GONE );
        date.setText(o().getString(2132017431) + " : " + item.lastLogin);

        itemView.setOnClickListener(new RadioClickListener(radio, 1));
        // The listener receives the other radio button as well, so checking this row can affect
        // that button.
        radio.setOnCheckedChangeListener(new DeviceCheckListener(this,otherRadio,item,1));

    }

    @Override
    public final void B() {
        a0 = true;
        binding = null;
    }
}
