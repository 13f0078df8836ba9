/*
 * Shows one inquiry thread, or a category picker when no thread exists yet, and sends new text or
 * attachments. onCreateView reads master_no, category_no and init_inquiry from the arguments, and
 * a master_no of 0 means there is no thread. In that case onViewCreated requests categories and
 * swaps the content layout for the category layout; otherwise it requests the thread's detail.
 * Either result goes to a FragmentDataObserver along with a width computed from the screen and
 * dimension resources. sendInquiry builds a multipart form from device fields plus either text or
 * files, posts it on the IO scheduler and hands the result on the main thread to
 * FragmentResultObserver. While resumed, the fragment is the main activity's primary back handler.
 */
package io.zenderen.zenderen.fragment;

import androidx.activity.result.contract.ActivityResultContracts;
import album.link.NavigationController;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;

import app.listeners.DialogActionListener;
import app.listeners.DialogClickListener;
import app.listeners.InputTextWatcher;

import app.adapter.ContentAdapter2;

import app.databinding.AbstractSearchBinding;

import app.ui3.BaseViewModelFragment;
import app.ui3.FragmentDataObserver;
import app.ui3.FragmentResultObserver;
import app.ui3.InquiryDetailCallbacks;
import app.ui3.InquiryDetailClickListener;
import app.ui3.RecyclerViewDataObserver;

import app.playback.PlaybackListener;

import api.ApiService;

import app.viewmodel.AccountManager;
import app.viewmodel.UserSession;

import app.player.ZenderenUrls;
import app.player.UserPrefs;

import logging.CategoryCallback;
import logging.ErrorLogger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.core.view.ViewCompat;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.ListReplyCallback;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.models.InquiryMessage;
import io.zenderen.zenderen.models.ResultEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InquiryDetailFragment extends BaseViewModelFragment implements PlaybackListener {

    public AbstractSearchBinding binding;
    /**
     * masterNo identifies the thread, and 0 means none; categoryNo is sent in its place when there
     * is no thread.
     */
    public int masterNo, categoryNo;
    public String initInquiry;
    public boolean sending = false;
    /**
     * Fixed once in onCreateView; if it is true and masterNo is positive at back-press time,
     * onBackPressed pops one extra entry.
     */
    public boolean isCategoryOnly;
    public ContentAdapter2 attachmentAdapter;
    /**
     * Remembers which adapter already carries the RecyclerViewDataObserver, so sendInquiry
     * registers it once per adapter instance and not on every send.
     */
    private ContentAdapter2 observedAdapter;
    public AppController appController2;
    public ArrayList messages = new ArrayList();
    /**
     * Filled during a multi-file send: each image met while two or more files are picked clears
     * the list and adds itself, so at most one Uri, the last such image, remains.
     */
    public final ArrayList pendingUris = new ArrayList();

    /**
     * Registered in a field initialiser, before the fragment is created, which
     * registerForActivityResult requires; the same callback class is told apart by index 0 here
     * and 1 below.
     */
    public final ActivityResultLauncher pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new InquiryDetailCallbacks(this, 0));

    public final ActivityResultLauncher pickFileLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new InquiryDetailCallbacks(this, 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setScreenName(activity,"1:1문의_문의상세","InquiryDetail");
        BaseBundle bundle = getArguments();
        // Returning null creates no view, so onViewCreated does not run and binding stays null.
        if (bundle == null) return null;
        masterNo = bundle.getInt("master_no");
        categoryNo = bundle.getInt("category_no");
        initInquiry = bundle.getString("init_inquiry");
        isCategoryOnly = masterNo == 0;
        appController2 = (AppController) activity.getApplication();
        binding = (AbstractSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        binding.resultList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        AppCompatEditText searchEdit = binding.searchEdit;
        searchEdit.addTextChangedListener(new InputTextWatcher(this,searchEdit,1));

        // screenWidth is the window width minus twice each of talk_max_width, talk_margin,
        // talk_margins and inquiry_detail_inset_width, all in pixels. For example, 1080 - (2*300 +
        // 2*16 + 2*8 + 2*12) = 1080 - 672 = 408. The cast truncates the float sum, so 672.6
        // becomes 672.
        int windowWidth = AppUtils.getScreenWidth(activity);
        float insetWidth = getResources().getDimension(R.dimen.talk_margin) * 2.0F;
        insetWidth = getResources().getDimension(R.dimen.talk_margins) * 2.0F + insetWidth;
        insetWidth = getResources().getDimension(R.dimen.inquiry_detail_inset_width) * 2.0F + insetWidth;
        int screenWidth = windowWidth - (int) (getResources().getDimension(R.dimen.talk_max_width) * 2.0F + insetWidth);

        // Installed on the activity's decor view, which outlives this fragment's view, which is
        // why onDetach removes it.
        ViewCompat.setOnApplyWindowInsetsListener(activity.getWindow().getDecorView(), new InquiryDetailCallbacks(this,2));
        if(masterNo > 0){
            AccountManager viewModel = playerViewModel;
            Activity currentActivity = activity;
            String sessionKey = PrefsWriter.getSessionKey();
            IncludedLayouts repository = viewModel.repository;
            MutableLiveData itemsLiveData = new MutableLiveData();
            ((ApiService) repository.service).getInquiryDetail(sessionKey, masterNo).enqueue(new ListReplyCallback(repository, currentActivity, itemsLiveData, 13));
            // Index 0 handles the thread detail here, and index 1 below handles the category list;
            // both get the same screenWidth.
            itemsLiveData.observe(getViewLifecycleOwner(), new FragmentDataObserver(this,screenWidth, 0));
        }
        else{
            AccountManager viewModel = playerViewModel;
            Activity currentActivity = activity;
            String sessionKey = PrefsWriter.getSessionKey();
            IncludedLayouts repository = viewModel.repository;
            MutableLiveData itemsLiveData = new MutableLiveData();
            ((ApiService) repository.service).getInquiryCategories(sessionKey).enqueue(new CategoryCallback(currentActivity, itemsLiveData));
            itemsLiveData.observe(getViewLifecycleOwner(), new FragmentDataObserver(this,screenWidth, 1));
            // With no thread, the user picks a category first, so the message content stays
            // hidden.
            binding.contentLayout.setVisibility(View.GONE);
            binding.categoryLayout.setVisibility(View.VISIBLE);
        }

        binding.backButton.setOnClickListener(new InquiryDetailClickListener(this, 0));
        binding.clearButton.setOnClickListener(new InquiryDetailClickListener(this, 1));
        binding.searchIcon.setOnClickListener(new InquiryDetailClickListener(this, 2));

    }

    /**
     * Marks sending before anything else. It needs a non-null attachmentAdapter and binding, and
     * Objects.requireNonNull throws if the field's Editable is null. A request carries either text
     * or files, never both: the text goes only when isAttached is false. The trimmed text is
     * computed on both paths but used only on the text path.
     */
    public final void sendInquiry(boolean isAttached, List files, RequestBody observer){
        sending = true;
        if (observedAdapter != attachmentAdapter) {
            attachmentAdapter.registerAdapterDataObserver(new RecyclerViewDataObserver(0,this));
            observedAdapter = attachmentAdapter;
        }
        Editable editable = binding.searchEdit.getText();
        Objects.requireNonNull(editable);
        String text = editable.toString().trim();

        IncludedLayouts builder = new IncludedLayouts(3, (byte) 0);
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("app", "APP_CODE");
        builder.addFormDataPart("os", "a");
        builder.addFormDataPart("version", "1.7.8");
        builder.addFormDataPart("lang", ZenderenUrls.domain);
        builder.addFormDataPart("carrier", ZenderenUrls.host);
        builder.addFormDataPart("mcc", ZenderenUrls.shareHost);
        builder.addFormDataPart("connection", AppUtils.getConnectionType());
        UserPrefs.getInstance();
        builder.addFormDataPart("private", UserPrefs.getMemberPrivate());
        builder.addFormDataPart("os_version","Android "+Build.VERSION.RELEASE);

        // Exactly one id is sent, chosen by masterNo > 0; masterNo 0 with categoryNo 5, for
        // example, sends category_no=5.
        if(masterNo > 0) {
            builder.addFormDataPart("master_no", String.valueOf(masterNo));
        } else {
            builder.addFormDataPart("category_no", String.valueOf(categoryNo));
        }

        if(isAttached){
            InquiryMessage loading = new InquiryMessage();
            loading.type = "LOADING";
            messages.add(loading);
            attachmentAdapter.notifyItemRangeInserted(messages.size(), 1);
            if(observer != null){
                // With a non-null body, only files.get(0) is sent, named by its Uri path, and any
                // other entries are ignored.
                builder.addFilePart("attach[]",((Uri)files.get(0)).getPath(), observer);
            }
            else {
                for (int i = 0; i < files.size(); i++) {
                    try {
                        // keeps the IOException handler below reachable
                        if (false) {
                            throw (IOException) null;
                        }
                        File file = AppUtils.getFileFromUri(activity, (Uri) files.get(i));
                        // An image is held back in pendingUris only when two or more files are
                        // picked; a single image, or any non-image file, becomes an attach[] part.
                        // An IOException on one file is logged and the loop moves on to the next.
                        if (AppUtils.isImageFile(file.getName()) && files.size() >= 2) {
                            pendingUris.clear();
                            pendingUris.add((Uri) files.get(i));
                        } else {
                            String name = file.getName();
                            MediaType mediaType = MediaType.get("multipart/form-data");
                            builder.addFilePart("attach[]", name, RequestBody.create(mediaType, file));
                        }
                    } catch (IOException e) {
                        ErrorLogger.log(String.valueOf(e.getMessage()));
                    }
                }
            }
        }
        else{
            // The text is added only on this branch, so an attachment send never carries the typed
            // text.
            builder.addFormDataPart("text",text);
        }

        AccountManager viewModel = playerViewModel;
        MultipartBody body = builder.build();
        ((ApiService) viewModel.repository.service).sendInquiry(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentResultObserver(this,isAttached,0));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Removes the insets listener from onViewCreated, so the decor view no longer calls into a
        // detached fragment.
        View decorView = requireActivity().getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

    @Override
    public final void onBackPressed() {
        // With a thread, a non-empty init_inquiry first posts ResultEvent(true), then the back
        // stack is popped once, or twice when isCategoryOnly is true. Without a thread, nothing is
        // popped here: a dialog asks instead, with DialogActionListener(2, this) on confirm and
        // DialogClickListener(1) on the other button.
        if(masterNo > 0){
            if(initInquiry != null && !initInquiry.isEmpty()){
                ResultEvent data = new ResultEvent(true);
                UserSession.runJob(data);
            }
            NavigationController.getInstance().getNavController().popBackStack();
            if(isCategoryOnly){
                NavigationController.getInstance().getNavController().popBackStack();
            }
        }
        else{
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setMessage(getResources().getString(R.string.inquiry_detail_2));
            builder.setPositiveButton(getResources().getString(R.string.button_confirm), new DialogActionListener(2,this));
            builder.setNegativeButton(activity.getResources().getString(R.string.inquiry_detail), new DialogClickListener(1));
            builder.show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        mainActivity.primaryBackHandler = this;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Cleared together with binding so that back presses stop reaching onBackPressed, which
        // reads binding.
        mainActivity.primaryBackHandler = null;
    }
}
