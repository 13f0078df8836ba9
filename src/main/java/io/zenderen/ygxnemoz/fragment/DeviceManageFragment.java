/*
 * Shows the registered-device screen. It loads the user's device list with the stored token and
 * hands it to an observer bound to the view lifecycle, then wires the remove button. The activity
 * captured in onAttach is reused for screen logging, the shared AudioViewModel and resources, so
 * onAttach must run before the view callbacks. devices and selectedDevice hold the list and the
 * chosen entry: bindDeviceItem fills one row from devices by index, and DeviceRemoveCallback later
 * reads both fields to decide which row to hide.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import core.AppManager;

import databinding.FragmentDeviceManageBinding;

import io.zenderen.ygxnemoz.R;

import java.util.ArrayList;

import jf.i_2;

import listener.DeviceListObserver;

import model.Device;

import oa.b_2;

import repository.DeviceListCallback;
import repository.UserRepository;

import utils.AppUtils;

import viewmodel.AudioViewModel;

public class DeviceManageFragment extends Fragment {

    public Activity activity;

    public FragmentDeviceManageBinding binding;
    public AudioViewModel viewModel;

    /**
     * Nothing in this class adds to the list, yet bindDeviceItem reads it by index, so an index
     * past its size throws IndexOutOfBoundsException.
     */
    public ArrayList<Device> devices = new ArrayList<>();
    /**
     * DeviceRemoveCallback looks this up with indexOf, so it must equal an element of devices for
     * a row to be hidden.
     */
    public Device selectedDevice;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public DeviceManageFragment() {
        // Set in the constructor, so the flag turns on as soon as the fragment object exists,
        // before it is attached.
        AppManager.getInstance().isSubPageOpen = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "등록기기관리", "DeviceManage");

        binding = FragmentDeviceManageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive the view; anything that reads binding after
        // onDestroyView gets null.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so this ViewModel and its repository are the same instance that
        // other fragments of the activity get.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);

        String token = f3.g_2.a();
        UserRepository repository = viewModel.repository;
        MutableLiveData deviceList = new MutableLiveData<>();
        // The device list arrives asynchronously. The observer is tied to the view lifecycle,
        // so it is removed when the view is destroyed.
        repository.apiService.getDeviceList(token).enqueue(new DeviceListCallback(deviceList));
        deviceList.observe((LifecycleOwner) getViewLifecycleOwner(), new DeviceListObserver(this));

        binding.btnRemove.setOnClickListener(new b_2(16, this));
    }

    /**
     * 기기목록 bind
     */
    public final void bindDeviceItem(ConstraintLayout layout, AppCompatImageView imageView, TextView nameTv, TextView defaultDeviceTv, TextView lastConnectTv, RadioButton targetRadio, RadioButton otherRadio, int index) {
        Device item = devices.get(index);

        // The check is case-sensitive: any name containing iPhone gets the iPhone icon, and every
        // other name, including an empty one, gets the Android icon.
        if (item.name.contains("iPhone")) {
            imageView.setImageResource(R.drawable.icon_iphone);
        } else {
            imageView.setImageResource(R.drawable.icon_android);
        }
        nameTv.setText(item.name);
        defaultDeviceTv.setVisibility(item.isDefault ? View.VISIBLE : View.GONE);
        // The label and the raw lastConnection value are joined with " : " between them.
        lastConnectTv.setText(getResources().getString(R.string.device_last_connection) + " : " + item.lastConnection);

        layout.setOnClickListener(new jf.h_2(targetRadio, 1));

        targetRadio.setOnCheckedChangeListener(new i_2(this, otherRadio, item, 1));
    }
}
