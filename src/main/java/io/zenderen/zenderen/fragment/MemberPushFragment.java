/*
 * Builds a notification screen. It first loads stored push records for the current member number
 * from the local Room database into pushList. It then requests push settings from the API using
 * the stored private member value. The response is posted into a MutableLiveData that a
 * ScreenObserver watches for as long as the view exists.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import util.AppUtils;

import app.cast.AlbumDao;
import dao.AlbumRecordDao;
import app.cast.PlaylistQueryTask;

import app.databinding.RecyclerBindingBase;

import app.listeners.ScreenObserver;

import app.zenderen.util.IncludedLayouts;

import album.link.ServiceHost;

import app.player.UserPrefs;

import app.ui3.BaseViewModelFragment;

import api.ApiService;

import app.viewmodel.AccountManager;

import androidx.databinding.DataBindingUtil;

import app.media.RoomHelper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.List;

public class MemberPushFragment extends BaseViewModelFragment {
    /**
     * Assigned in onCreateView and set to null in onDestroyView.
     */
    public RecyclerBindingBase binding;
    public List pushList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        AppUtils.setScreenName(this.activity, "알림", "MemberPush");
        int bindingId = RecyclerBindingBase.bindingId;
        return (this.binding = (RecyclerBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_memberpush, parent, false)).getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The DAO comes from the app controller's database. The query task carries the member
        // number and the code 17.
        AlbumRecordDao dao = this.appController.database.getAlbumDao();
        int memberNo = UserPrefs.getInstance().getMemberNo();
        PlaylistQueryTask task = new PlaylistQueryTask(memberNo, 17);

        // The local query finishes and its result is stored before the network request starts, so
        // pushList is already set when the settings response is handled.
        this.pushList = (List) RoomHelper.performQuery(dao.db, true, false, task);

        AccountManager accountManager = this.playerViewModel;
        Activity currentActivity = this.activity;
        // The returned email is not used here.
        UserPrefs.getInstance().getMemberEmail();
        String token = UserPrefs.getInstance().getMemberPrivate();
        IncludedLayouts repository = accountManager.repository;
        // enqueue runs the call asynchronously and ServiceHost is given liveData to publish the
        // response into.
        MutableLiveData liveData = new MutableLiveData();
        ((ApiService) repository.api).getPushSettings(token).enqueue(new ServiceHost(currentActivity, liveData, false));
        // Observing after enqueue is fine, because LiveData hands its latest value to an observer
        // when it becomes active.
        liveData.observe(this.getViewLifecycleOwner(), new ScreenObserver(17, this));
    }
}
