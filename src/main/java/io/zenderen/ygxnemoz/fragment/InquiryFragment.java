/*
 * Shows the signed-in user's one-to-one inquiry list. onCreateView reads the stored latest
 * inquiries for the session email from the app database. onViewCreated then requests page 1 of the
 * list from the API and gives the result callback a LiveData that InquiryListObserver watches.
 * masterNo comes from the arguments and stays public, so MasterNavigationListener can open that
 * inquiry's detail screen and reset it.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import io.zenderen.ygxnemoz.common.AppController;
import io.zenderen.ygxnemoz.database.AppDatabase;

import java.util.List;

import helper.SessionManager;

import navigation.NavigateClickListener;

import dao.InquiryLatestDao;

import databinding.FragmentInquiryBinding;

import ui.InquiryWriteClickListener;

import model.Inquiry;

import repository.InquiryRepository;
import repository.InquiryResultCallback;

import observers.InquiryListObserver;

import util.AppUtils;

import viewmodel.AudioViewModel;

import tools.SystemUtils;

public class InquiryFragment extends Fragment {

    public FragmentInquiryBinding binding;
    /**
     * A value of 0 means no detail screen is pending. A positive value comes from the "master_no"
     * argument and is consumed by MasterNavigationListener.
     */
    public int masterNo = 0;
    public List<Inquiry> inquiry;

    public Activity activity;
    public AppController appController;

    public InquiryFragment() {
        // Each construction marks an inquiry as pending in the shared SessionManager.
        // InquiryOldFragment clears the same flag when a logged-in user opens it with arguments.
        SessionManager.getInstance().pendingInquiry = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The later lifecycle methods cast and use activity, so they depend on the host context
        // being an Activity.
        if(context instanceof Activity)
            activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreenView((Activity) activity, "1:1문의", "Inquiry");

        appController = (AppController) activity.getApplication();   //싱글톤

        InquiryLatestDao inquiryLatestDao = appController.database.getInquiryLatestDao();
        // The query runs inside onCreateView, so inquiry already holds the stored rows for the
        // session email before the view is inflated.
        inquiry = inquiryLatestDao.findByEmail(SessionManager.getInstance().getEmail());

        binding = FragmentInquiryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is destroyed, code that reaches binding sees null.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The pending detail number is read before the list request starts.
        if (A != null) {
            masterNo = A.getInt("master_no");
            b0(null);
        }

        //viewModel 선언
        AudioViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);

        String email = SessionManager.getInstance().getEmail();
        String languageCode = SystemUtils.getLanguageCode();
        AppDatabase database = appController.database;
        // The repository belongs to the activity-scoped AudioViewModel, so every fragment of this
        // activity shares it and its apiService.
        InquiryRepository repository = viewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        // Requests the first page in the device language. The callback receives the repository,
        // database, email and the liveData that is observed below.
        repository.apiService.getInquiryList(languageCode, 1)
                .enqueue(new InquiryResultCallback(repository, activity, database, email, liveData));

        // Observed with the view's lifecycle as owner, so the observer is removed when this view
        // is destroyed.
        liveData.observe(getViewLifecycleOwner(), new InquiryListObserver(20, this));   //listener 선언

        binding.btnNavigate.setOnClickListener(new NavigateClickListener(1));

        binding.btnWrite.setOnClickListener(new InquiryWriteClickListener());

    }

}
