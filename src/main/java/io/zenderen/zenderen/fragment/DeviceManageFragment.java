/*
 * Lists the user's registered devices so that one can be picked with a radio button. onViewCreated
 * requests the device list with the stored session key, and BannerDeviceCallback fills a
 * MutableLiveData that a ScreenObserver watches for the view's lifetime. bindDevice fills one row
 * from the devices list at a given position, so devices must be filled before any row is bound.
 * The primary button gets a ClickListener, and binding is valid only between onCreateView and
 * onDestroyView.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;

import app.listeners.ScreenObserver;

import app.ui2.DeviceCheckListener;
import app.ui2.RadioClickListener;

import app.databinding.OptionsBinding;

import app.ui3.BaseViewModelFragment;

import api.ApiService;

import app.ui.ClickListener;

import app.api.response.BannerDeviceCallback;

import app.viewmodel.AccountManager;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.models.DeviceItem;

import java.util.ArrayList;

public class DeviceManageFragment extends BaseViewModelFragment {

    public ArrayList<DeviceItem> devices = new ArrayList<>();
    public DeviceItem selectedDevice;
    public OptionsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setScreenName(activity,"등록기기관리","DeviceManage");
        binding = (OptionsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_manage, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AccountManager viewModel = playerViewModel;
        String sessionKey = PrefsWriter.getSessionKey();
        IncludedLayouts repository = viewModel.repository;
        MutableLiveData itemsLiveData = new MutableLiveData();
        ((ApiService) repository.service).getDevices(sessionKey).enqueue(new BannerDeviceCallback(itemsLiveData, 1));
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so a
        // late response does not reach the observer after binding has been set to null.
        itemsLiveData.observe(getViewLifecycleOwner(), new ScreenObserver(9,this));
        binding.labelFive.setText(AppUtils.replaceServiceName(activity,getResources().getString(R.string.device_manage_label_five)));
        binding.primaryButton.setOnClickListener(new ClickListener(19,this));
    }

    /**
     * position indexes devices directly, so it must lie between 0 and devices.size() - 1, or get
     * throws IndexOutOfBoundsException. A model containing "iPhone" anywhere, matched
     * case-sensitively, gets the second icon, and any other model gets the first. The date line is
     * the confirm_date label, then " : ", then lastLogin. A tap anywhere on the row goes to the
     * radio through RadioClickListener, and a check change goes to DeviceCheckListener along with
     * the other radio and this item.
     */
    public final void bindDevice(ConstraintLayout itemView, AppCompatImageView icon, TextView name, TextView isLogin, TextView date, RadioButton radio, RadioButton otherRadio, int position){

        DeviceItem item = devices.get(position);
        icon.setImageResource(item.model.contains("iPhone") ? R.drawable.confirm_icon_2 : R.drawable.confirm_icon);
        name.setText(item.model);
        isLogin.setVisibility(item.inUse ? View.VISIBLE : View.GONE );
        date.setText(getResources().getString(R.string.confirm_date) + " : " + item.lastLogin);

        itemView.setOnClickListener(new RadioClickListener(radio, 1));
        radio.setOnCheckedChangeListener(new DeviceCheckListener(this,otherRadio,item,1));

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        binding = null;
    }
}
