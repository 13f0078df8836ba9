/*
 * Records a shop visit when the activity opens. onCreate shows the inflated card layout and pads
 * it below the status bar. It then picks the shop URL and album number from the Intent extras and
 * sends a visit-log request through the repository's API service, with the result delivered to a
 * ResultObserver on the main thread.
 */
package io.zenderen.zenderen.activity;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;
import helpers.ViewClickListener;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;

import app.listeners.ResultObserver;
import app.listeners.BaseActivity;

import app.player.ZenderenUrls;

import app.databinding.CardContainerBinding;

import app.viewmodel.AccountManager;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.ApiService;

public class ShopBridgeActivity extends BaseActivity
{

    public static final int NO_ALBUM = 0;

    public AccountManager viewModel;

    public String shopUrl;  // 기본값
    public int albumNo = NO_ALBUM;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        shopUrl = getString(R.string.url_store);

        CardContainerBinding binding = CardContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 시스템 바 영역까지 레이아웃 확장
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // FLAG_LAYOUT_NO_LIMITS lets content draw under the status bar, so the root is padded by
        // that bar's height to keep views below it.
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        binding.rootLayout.setPadding(0, statusBarHeight, 0, 0);

        viewModel = new ViewModelProvider(this).get(AccountManager.class);

        // 부모로부터 받은 데이터 처리
        Bundle extras = getIntent().getExtras();
        if( extras != null )
        {
            String url = extras.getString("url");
            // An absent or empty url extra falls back to the store URL from resources, the same
            // value assigned before the extras are read.
            shopUrl = ( url != null && ! url.equals("") ) ? extras.getString("url") : getString(R.string.url_store);
            // getInt returns 0 when album_no is missing, which matches NO_ALBUM.
            albumNo = extras.getInt("album_no");
        }

        // 샵 방문 기록 요청
        IncludedLayouts repository = viewModel.repository;
        Single single = ((ApiService) repository.apiService).logShopVisit("YG", "a", "1.7.8",
                ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost,
                AppUtils.getDeviceInfo(), PrefsWriter.getSavedValue(), albumNo);
        // onErrorReturn turns a failed request into a fallback value, so the observer gets a
        // success even on errors; the request runs on the IO scheduler and the observer runs on
        // the main thread.
        single.onErrorReturn(new ViewClickListener(29))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(2, this));
    }

}
