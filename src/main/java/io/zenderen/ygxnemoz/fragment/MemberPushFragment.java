/*
 * Shows the member's push notifications. onViewCreated opens the AppDatabase and reads the stored
 * messages for the session's user id into pushMessages. It then requests the server's push list
 * through the repository's api with the ApiConfig code and hands the result to ResultCallback code
 * 25 on a new LiveData.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import config.ApiConfig;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.database.AppDatabase;

import java.util.List;

import dao.PushDao;

import databinding.FragmentMemberPushBinding;

import model.PushMessage;

import repository.MemberRepository;
import repository.PushCallback;

import session.UserSession;

import util.AppUtils;

import viewmodel.AudioViewModel;

import v4.ResultCallback;

public class MemberPushFragment extends Fragment {

    public static final int DEFAULT_INT = 0;

    public Activity activity;
    public FragmentMemberPushBinding binding;
    public AudioViewModel viewModel;

    public AppDatabase database;

    /**
     * Filled in onViewCreated from the local database for the current user id, before the network
     * request starts.
     */
    public List<PushMessage> pushMessages;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof Activity) this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "알림", "MemberPush");
        binding = (FragmentMemberPushBinding) ViewDataBinding.l(inflater, R.layout.fragment_memberpush, container, false, null);
        return binding.y;
    }

    @Override
    public final void F() {
        super.F();
        // After this, code that still reaches binding throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        database = AppDatabase.getInstance(activity);

        // Activity-scoped, so this is the same AudioViewModel instance the activity's other
        // fragments obtain.
        viewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(AudioViewModel.class);

        PushDao pushDao = database.getPushDao();
        UserSession.getInstance().getClass();
        // The DAO call returns the list directly, so pushMessages is set before the server request
        // below is enqueued.
        pushMessages = pushDao.selectByUserId(UserSession.getUserId());

        UserSession.getInstance().getClass();
        String userId = UserSession.getUserId();
        String code = ApiConfig.getCode();
        MemberRepository repository = viewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        // PushCallback gets the user id along with the LiveData it fills.
        repository.api.getPushList(code).enqueue(new PushCallback(activity, userId, liveData));
        // Observed with the view's lifecycle as owner; the result callback merges the server list
        // after the local list is loaded.
        liveData.observe((LifecycleOwner) getViewLifecycleOwner(), new ResultCallback(25, this));

    }

}
