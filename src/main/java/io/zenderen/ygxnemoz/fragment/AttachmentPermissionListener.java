/*
 * Runs after the permission request for attaching images to an inquiry. On grant it builds a
 * picker selection limited to JPEG, PNG, GIF, BMP and WEBP and starts MatisseActivity with request
 * code 1000, which InquiryDetailFragment.onActivityResult matches in order to send the picked
 * items. On denial it shows a toast with the permission-denied text and pops the navigation back
 * stack.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.ui.MatisseActivity;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.MainActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;

import l2.u_2;

import permission.PermissionCallback;

import se.c_2;

import utils.AppUtils;

/**
 * Holds the inquiry fragment so it can start the picker from it and reach its activity and
 * resources.
 */
public final class AttachmentPermissionListener implements PermissionCallback {

    private final InquiryDetailFragment fragment;

    public AttachmentPermissionListener(InquiryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionGranted() {
        // 이미지 선택 설정 후 MatisseActivity 실행 (request code 1000)
        u_2 matisse = new u_2(fragment);
        EnumSet mimeTypes = EnumSet.of(re.a_2.JPEG, re.a_2.PNG, re.a_2.GIF, re.a_2.BMP, re.a_2.WEBP);
        u_2 selectionCreator = new u_2(matisse, mimeTypes);
        c_2 spec = (c_2) selectionCreator.w;
        spec.e = true;
        spec.f = 10;
        spec.c = R.style.Matisse_Zenderen;
        spec.d = -1;
        spec.h = 0.85F;
        spec.i = new n4.a_2();
        spec.l = true;
        // The activity is read from a weak reference and may already be gone; in that case nothing
        // is launched and the grant has no visible effect.
        Activity activity = (Activity) ((WeakReference) ((u_2) selectionCreator.v).v).get();
        if (activity != null) {
            Intent intent = new Intent(activity, MatisseActivity.class);
            Reference fragmentReference = (WeakReference) ((u_2) selectionCreator.v).w;
            Fragment target;
            // The fragment reference itself can be null, not just its target, so both cases fall
            // through to launching from the activity.
            if (fragmentReference != null) {
                target = (Fragment) fragmentReference.get();
            } else {
                target = null;
            }
            // Starting from the referenced fragment sends the result to its onActivityResult;
            // otherwise the activity receives the result for request code 1000.
            if (target != null) {
                target.startActivityForResult(intent, 1000);
            } else {
                activity.startActivityForResult(intent, 1000);
            }
        }
    }

    @Override
    public final void onPermissionDenied() {
        AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.permission_denied));
        MainActivity.navController.l();
    }

}
