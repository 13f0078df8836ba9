/*
 * Runs a one-to-one inquiry chat. It reads master_no, category_no and init_inquiry from the
 * arguments, then loads the existing conversation when master_no is above 0 and the inquiry
 * categories otherwise. Text, gallery images and files all go out through sendMessage as one
 * multipart form, posted on an IO thread and observed on the main thread. Picked items arrive from
 * the two launchers built in the constructor or from MatisseActivity via onActivityResult with
 * request code 1000. While resumed, the fragment is MainActivity's back-press handler, and it asks
 * for confirmation before leaving a new inquiry.
 */
package io.zenderen.ygxnemoz.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.InquiryAdapter;

import core.AppManager;
import core.OnBackPressedListener;

import databinding.FragmentInquiryDetailBinding;

import i5.s_2;
import i5.t_2;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.MainActivity;
import io.zenderen.ygxnemoz.common.AppController;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import listener.InquiryAdapterListener;
import listener.InquiryPostObserver;
import listener.InquiryTextWatcher;

import model.InquiryItem;
import model.RefreshEvent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import repository.InquiryCategoryCallback;
import repository.InquiryDetailCallback;
import repository.UserRepository;

import sa.t0_2;

import utils.AppUtils;

import viewmodel.AudioViewModel;
import viewmodel.CommonViewModel;

public class InquiryDetailFragment extends Fragment implements OnBackPressedListener {

    /**
     * The selection list must be larger than this, so a result is sent only when at least one item
     * was picked.
     */
    private static final int DEFAULT_INDEX = 0;

    public Activity activity;

    public FragmentInquiryDetailBinding binding;
    public AudioViewModel viewModel;
    public CommonViewModel categoryViewModel;
    public MainActivity mainActivity;

    // 이미지/파일 업로드 중인지 체크
    public boolean isUploading = false;
    // arguments로 전달받은 master_no, category_no, init_inquiry
    public int masterNo;
    public int categoryNo;
    /**
     * Only tested for being non-null and non-empty in onBackPressed, where a value triggers a
     * refresh event.
     */
    public String initialInquiry;
    // master_no가 0이면 신규 문의
    public boolean isNewInquiry;
    // 문의 대화 목록
    public ArrayList<InquiryItem> items = new ArrayList<>();

    /**
     * Not created in this class; sendMessage and ScrollToBottomListener both dereference it, so it
     * must be set before either runs.
     */
    public InquiryAdapter adapter;

    public AppController appController;

    public final o_2 imageLauncher;
    public final o_2 fileLauncher;

    /**
     * Filled by sendMessage: when a video is among two or more picked items, the list is cleared
     * and holds only that video's Uri.
     */
    public final ArrayList<Uri> selectedUris = new ArrayList<>();

    public InquiryDetailFragment() {
        d.b_2 imageContract = new d.b_2();
        imageLauncher = (o_2) V(new v4.b_2(21, this), imageContract);
        d.i_2 fileContract = new d.i_2();
        fileLauncher = (o_2) V(new q0.d_2(19, this), fileContract);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "1:1문의_문의상세", "InquiryDetail");

        // The hosting activity must be a MainActivity, otherwise this cast throws
        // ClassCastException.
        mainActivity = (MainActivity) activity;
        categoryViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(CommonViewModel.class);
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);

        Bundle bundle = getArguments();

        // getArguments() must not be null. Missing keys read as 0 and null, so a fragment opened
        // without master_no counts as a new inquiry.
        masterNo = bundle.getInt("master_no");
        categoryNo = bundle.getInt("category_no");
        initialInquiry = bundle.getString("init_inquiry");
        // Fixed here, while masterNo stays public and may change later. An inquiry that started at
        // 0 and now has a master number is exactly the case where onBackPressed pops twice.
        isNewInquiry = masterNo == 0;

        appController = (AppController) this.activity.getApplication();

        binding = FragmentInquiryDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Cleared so MainActivity stops forwarding back presses once the view is gone; onResume
        // sets it again.
        mainActivity.backPressHandler = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.backPressHandler = this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Returns the same activity-scoped instance that onCreateView already stored.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.editMessage.addTextChangedListener(new InquiryTextWatcher(this, binding.editMessage));

        // 1:1 문의 채팅 내 배경 크기 조절
        // w - cst_lft_chat_container_margin_horizontal * 2 - chat img size * 2 - padding horizontal * 2 - margin horizontal * 2
        int width = AppUtils.getScreenWidth(activity);
        // Example: with a 1080px screen and padding 16, profile image 40, chat padding 12 and side
        // margin 8 (all px), the doubled sum is 32+80+24+16=152, so chatWidth=928. The float sum
        // is truncated to int once, after all four terms are added.
        int chatWidth = width - (int) (getResources().getDimension(R.dimen.inquiry_chat_container_horizontal_padding) * 2
                              + getResources().getDimension(R.dimen.inquiry_chat_img_profile_size) * 2
                              + getResources().getDimension(R.dimen.inquiry_chat_chat_padding) * 2
                              + getResources().getDimension(R.dimen.inquiry_chat_side_margin) * 2);
        View decorView = activity.getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, new q4.a_2(19, this));

        // Only a positive masterNo loads the conversation; 0 or a negative value is treated as a
        // new inquiry and loads categories instead.
        if (masterNo > 0) { // 문의 대화 내용 있음
            String token = f3.g_2.a();
            UserRepository repository = viewModel.repository;
            MutableLiveData inquiryDetail = new MutableLiveData<>();
            repository.apiService.getInquiryDetail(token, masterNo).enqueue(new InquiryDetailCallback(repository, activity, inquiryDetail));
            inquiryDetail.observe((LifecycleOwner) getViewLifecycleOwner(), new s_2(chatWidth, this));
        } else { // 문의 대화 내용 없음(1:1 신규문의)
            String token = f3.g_2.a();
            UserRepository repository = viewModel.repository;
            MutableLiveData inquiryCategory = new MutableLiveData<>();
            repository.apiService.getInquiryCategory(token).enqueue(new InquiryCategoryCallback(activity, inquiryCategory));
            inquiryCategory.observe((LifecycleOwner) getViewLifecycleOwner(), new t_2(chatWidth, 2, this));
        }

        binding.btnSend.setOnClickListener(new ha.a_2(8, this));
        binding.btnAttach.setOnClickListener(new oa.i_2(13, this));
        binding.btnGallery.setOnClickListener(new oa.b_2(18, this));
    }

    /**
     * Builds and posts one inquiry message. isImage chooses between attachments and the trimmed
     * text of the message box. When requestBody is not null it becomes the single attachment,
     * named after the first Uri's path; otherwise each Uri in imageUriList is read into its own
     * file part. The common device fields, plus either master_no or category_no, are always added.
     * The returned subscription is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    public final void sendMessage(boolean isImage, List<Uri> imageUriList, RequestBody requestBody) {
        String sendMessage;
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();

        // Set before the request is built, so the flag is already on while the upload is in
        // flight.
        isUploading = true;
        adapter.setListener(new InquiryAdapterListener(this));

        // Read and trimmed even for image sends, where it is not put in the form.
        sendMessage = binding.editMessage.getText().toString().trim();
        multipartBuilder.setType(MultipartBody.FORM);
        // 전송할 통상 공통 data
        multipartBuilder.addFormDataPart("os", "a");
        multipartBuilder.addFormDataPart("version", t0_2.V);
        multipartBuilder.addFormDataPart("lang", t0_2.W);
        multipartBuilder.addFormDataPart("carrier", t0_2.X);
        multipartBuilder.addFormDataPart("mcc", t0_2.Y);
        multipartBuilder.addFormDataPart("connection", AppUtils.getConnectionType());
        multipartBuilder.addFormDataPart("private", AppManager.getInstance().getPrivate());
        multipartBuilder.addFormDataPart("app", "YG");
        multipartBuilder.addFormDataPart("os_version", "Android " + Build.VERSION.RELEASE);
        // An existing conversation is addressed by master_no and a new one by category_no, never
        // both.
        if (masterNo > 0) {
            multipartBuilder.addFormDataPart("master_no", String.valueOf(masterNo));
        } else {
            multipartBuilder.addFormDataPart("category_no", String.valueOf(categoryNo));
        }

        if (isImage) {

            // An empty item is appended before the upload starts; with 3 items already in the list
            // it lands at index 3, the position passed on.
            items.add(new InquiryItem());
            adapter.a.d(items.size() - 1, 1);

            if (requestBody != null) { // 전달받은 requestBody를 그대로 첨부
                String key = imageUriList.get(0).getPath();

                multipartBuilder.addFormDataPart("attach[]", key, requestBody);
            } else { // 다중 이미지 파일 데이터 전송

                for (int i = 0; i < imageUriList.size(); i++) {
                    File file = null;
                    try {
                        file = AppUtils.getFileFromUri(activity, imageUriList.get(i));
                        // With two or more picked items a video is not uploaded: selectedUris is
                        // reset to hold only that Uri. A single picked video is attached like an
                        // image.
                        if(AppUtils.isVideoFile(file.getName()) && imageUriList.size() >= 2) {
                            selectedUris.clear();
                            selectedUris.add(imageUriList.get(i));
                        } else {
                            MediaType mediaType = MediaType.parse("multipart/form-data");
                            RequestBody description = RequestBody.create(file, mediaType);

                            multipartBuilder.addFormDataPart("attach[]", file.getName(), description);
                        }
                    } catch (IOException e) {
                        // A failure reading one Uri skips only that item; the remaining Uris are
                        // still attached and the post still goes out.
                        e.printStackTrace();
                    }
                }
            }

        } else {
            // The text field may be empty if the message box held only whitespace.
            multipartBuilder.addFormDataPart("text", sendMessage);
        }

        MultipartBody requestBodyBuilder = multipartBuilder.build();

        Single single = viewModel.repository.apiService.postInquiry(requestBodyBuilder);
        Single disposableObserver = single.subscribeOn(Schedulers.io());

        // The call runs on an IO thread and its result is delivered on the main thread, where
        // InquiryPostObserver can touch views.
        disposableObserver.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InquiryPostObserver(this, isImage));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // data must be non-null for an OK result; the picked items are read from the
                // extra_result_selection list.
                List<Uri> selectedUris = data.getParcelableArrayListExtra("extra_result_selection");

                if (selectedUris.size() > DEFAULT_INDEX) {
                    boolean isImage = true;

                    // A null requestBody makes sendMessage build one part per picked Uri.
                    sendMessage(isImage, selectedUris, null);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A masterNo of 0 or less means the inquiry has not been created yet, so leaving first
        // shows a confirm/cancel dialog.
        if (masterNo <= 0) {
            v9.b_2 dialog = new v9.b_2(activity);
            dialog.a.f = getResources().getString(R.string.inquiry_warning_exit);
            dialog.f(getResources().getString(R.string.btn_confirm), new wd.d_2(1, this));
            dialog.e(activity.getResources().getString(R.string.btn_cancel), new gf.h1_2(1));
            dialog.d();
        } else {
            // A non-empty initial inquiry posts a refresh event before the pop.
            if(initialInquiry != null && !initialInquiry.equals("")) {
                CommonViewModel.postRefresh(new RefreshEvent(true, false));
            }
            MainActivity.navController.l();
            // An inquiry that started new but now has a master number pops one more destination.
            if(isNewInquiry) {
                MainActivity.navController.l();
            }
        }
    }
}
