/*
 * Shows a withdrawal screen bound to the member stored in UserPrefs. It forces the data binding to
 * pick up that member, fills the subtitle with a service-name replacement, and attaches click
 * listeners with codes 0 to 2 and a checkbox listener with code 4.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import util.AppUtils;

import app.adapter.CheckChangeListener;

import app.databinding.MaterialRelativeBinding;
import app.databinding.RelativeRowItemBinding;

import app.helper.UiHelper;

import app.player.UserPrefs;

import app.ui3.BaseViewModelFragment;
import app.ui3.MemberQuitClickListener;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import io.zenderen.zenderen.models.ItemModel;

public class MemberQuitFragment extends BaseViewModelFragment {
    public RelativeRowItemBinding binding;
    public ItemModel member;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        AppUtils.setScreenName(this.activity, "회원탈퇴", "MemberQuit");
        int bindingId = RelativeRowItemBinding.bindingId;
        (this.binding = (RelativeRowItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_memberquit, parent, false))
                .setLifecycleOwner((LifecycleOwner) this.activity);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Taken as-is from UserPrefs; no null check is made before binding.
        ItemModel storedMember = UserPrefs.getInstance().member;
        this.member = storedMember;
        // The cast throws ClassCastException if the inflated binding is not a
        // MaterialRelativeBinding.
        MaterialRelativeBinding memberBinding = (MaterialRelativeBinding) this.binding;
        memberBinding.registerMember(storedMember);
        memberBinding.item = storedMember;
        // Setting bit 1 under the binding's lock marks the item as changed, so the following
        // rebind re-evaluates expressions that read it.
        synchronized (memberBinding) {
            memberBinding.mDirtyFlags |= 1L;
        }
        memberBinding.notifyMemberChanged();
        memberBinding.requestRebind();

        // The subtitle resource passes through UiHelper.replaceServiceName before it is shown.
        this.binding.subtitleView.setText(UiHelper.replaceServiceName(this.activity, this.getResources().getString(R.string.member_quit_subtitle_view)));

        this.binding.titleView.setOnClickListener(new MemberQuitClickListener(this, 0));
        this.binding.rowLayout.setOnClickListener(new MemberQuitClickListener(this, 1));

        this.binding.selectCheck.setOnCheckedChangeListener(new CheckChangeListener(4, this));

        this.binding.playButton.setOnClickListener(new MemberQuitClickListener(this, 2));
    }
}
