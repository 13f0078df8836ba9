package app.ui3;

import android.view.View;

import album.link.FocusChangeListener;
import api.ApiService;
import util.AppUtils;
import app.player.ZenderenUrls;
import io.zenderen.zenderen.fragment.MemberQuitFragment;

public final class MemberQuitClickListener implements View.OnClickListener {
    public final int mode;
    public final MemberQuitFragment fragment;

    public MemberQuitClickListener(MemberQuitFragment memberQuitFragment, int mode) {
        this.mode = mode;
        this.fragment = memberQuitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // mode 0 and 1 behave the same: a tap on the agreement's text or its row ticks the
                // agree box, as the box does; only the confirm button (mode 2) runs the quit.
                this.fragment.binding.agreeCheckBox.performClick();
                return;
            case 1:
                this.fragment.binding.agreeCheckBox.performClick();
                return;
            default:
                MemberQuitFragment memberQuitFragment = this.fragment;
                AppUtils.logEvent(memberQuitFragment.activity, "회원탈퇴", "회원탈퇴");
                ((ApiService) memberQuitFragment.playerViewModel.repository.service).quitMember("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), memberQuitFragment.member.memberPrivate).enqueue(new FocusChangeListener(17, memberQuitFragment));
                return;
        }
    }
}
