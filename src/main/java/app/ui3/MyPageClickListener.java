/*
 * Click handler for the my-page screen whose type picks the action. Type 0 opens IntroActivity
 * through the fragment's launcher, 1 shows a three-option dialog, 2 opens the user's albums unless
 * the count is zero, and higher types log an analytics event and navigate to a fixed destination.
 * Every branch from 2 on logs with the same first string before acting, and navigation goes
 * through the NavigationController singleton.
 */
package app.ui3;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.listeners.DialogActionListener;
import album.link.NavigationController;
import io.zenderen.zenderen.R;
import util.AppUtils;

import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.fragment.MyPageFragment;
import io.zenderen.zenderen.models.ItemModel;

public final class MyPageClickListener implements View.OnClickListener {

    public final int type;
    public final MyPageFragment fragment;

    public MyPageClickListener(MyPageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyPageFragment myPageFragment = this.fragment;
        switch (this.type) {
            case 0:
                Intent intent = new Intent(myPageFragment.activity, (Class<?>) IntroActivity.class);
                // The intent goes through introLauncher, so its result reaches whatever callback
                // that launcher was registered with.
                myPageFragment.introLauncher.launch(intent);
                return;
            case 1:
                String firstOption = myPageFragment.resources().getString(R.string.album_edit_click_items_2);
                String secondOption = myPageFragment.resources().getString(R.string.album_edit_click_items_3);
                String thirdOption = myPageFragment.resources().getString(R.string.my_page_click_third_option);
                // The order of this array sets the indexes 0 to 2 that DialogActionListener with
                // type 9 receives when an item is picked.
                String[] strArr = {firstOption, secondOption, thirdOption};
                AlertDialog.Builder builder = new AlertDialog.Builder(myPageFragment.activity);
                // Title and items are resolved from resources on each click, so they follow the
                // current configuration's language.
                builder.setTitle(myPageFragment.resources().getString(R.string.my_page_click_title));
                builder.setItems(strArr, new DialogActionListener(9, myPageFragment));
                builder.create().show();
                return;
            case 2:
                AppUtils.logEvent(myPageFragment.activity, "마이페이지", "나의앨범");
                ItemModel itemModel = myPageFragment.userInfo;
                // Only a loaded profile with zero albums shows the toast; a null userInfo or any
                // positive count goes to the album list.
                if (itemModel != null && itemModel.albumCount == 0) {
                    AppUtils.showToast(myPageFragment.activity, myPageFragment.resources().getString(R.string.my_page_click_toast));
                    return;
                } else {
                    // These destinations take no arguments, so a null Bundle is passed.
                    NavigationController.getInstance().navigate(R.id.myAlbumFragment, null);
                    return;
                }
            case 3:
                AppUtils.logEvent(myPageFragment.activity, "마이페이지", "자주_묻는_질문");
                NavigationController.getInstance().navigate(R.id.faqFragment, null);
                return;
            case 4:
                AppUtils.logEvent(myPageFragment.activity, "마이페이지", "공지사항");
                NavigationController.getInstance().navigate(R.id.noticeFragment, null);
                return;
            case 5:
                AppUtils.logEvent(myPageFragment.activity, "마이페이지", "문의");
                NavigationController.getInstance().navigate(R.id.inquiryFragment, null);
                return;
            case 6:
                AppUtils.logEvent(myPageFragment.activity, "마이페이지", "문의(메일)");
                NavigationController.getInstance().navigate(R.id.inquiryOldFragment, null);
                return;
            case 7:
                AppUtils.logEvent(myPageFragment.activity, "마이페이지", "등록_기기_관리");
                NavigationController.getInstance().navigate(R.id.deviceManageFragment, null);
                return;
            case 8:
                AppUtils.logEvent(myPageFragment.activity, "마이페이지", "설정");
                NavigationController.getInstance().navigate(R.id.settingFragment, null);
                return;
            case 9:
                AppUtils.logEvent(myPageFragment.activity, "마이페이지", "앱_정보");
                NavigationController.getInstance().navigate(R.id.AppinfoFragment, null);
                return;
            // Any value not matched above ends up here and opens the web view page.
            default:
                AppUtils.logEvent(myPageFragment.activity, "마이페이지", "회사소개");
                Bundle bundle = new Bundle();
                // The company page is opened with the "ZENDEREN" page type and is flagged as coming
                // from the menu.
                bundle.putString("pagetype", "ZENDEREN");
                bundle.putBoolean("fromMenu", true);
                NavigationController.getInstance().navigate(R.id.webviewWithHeaderFragment, bundle);
                return;
        }
    }
}
