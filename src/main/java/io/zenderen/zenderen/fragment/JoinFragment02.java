/*
 * Shows a completion screen for a "JOIN" or "LOGIN" origin taken from the navigation arguments.
 * The origin picks the title and description strings. The email is then inserted into the
 * description, and the part inside the first pair of braces is shown in color and bold. When the
 * email and the value from getPrivatekey are both non-empty, they are saved as login info with the
 * number from getNo. The close button, submit button and subtitle pass their clicks to
 * JoinFragmentClickListener2 with codes 0, 1 and 2.
 */
package io.zenderen.zenderen.fragment;

import util.AppUtils;

import app.player.UserPrefs;
import app.player.PlayerState;
import app.player.CustomTypefaceSpan;

import app.databinding.ToolbarBindingBase;

import app.ui3.JoinFragmentClickListener2;
import app.ui3.JoinFragment02Args;
import app.ui3.BaseViewModelFragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.AppController;

import java.util.Objects;

public class JoinFragment02 extends BaseViewModelFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView.
     */
    public ToolbarBindingBase binding;

    public String titleText, descriptionText;
    public String nickname;
    public String email;
    public int joinType;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Back is hidden and close shown; the close click goes to code 0.
        binding.appBarBinding.backButton.setVisibility(View.GONE);
        binding.appBarBinding.closeButton.setVisibility(View.VISIBLE);
        // Side padding is 26dp. The bottom padding adds 24dp to the navigation bar height so the
        // content sits above that bar.
        binding.container.setPadding((int) AppUtils.dpToPx(activity, 26), 0, (int) AppUtils.dpToPx(activity, 26), AppUtils.getNavigationBarHeight(activity)+(int) AppUtils.dpToPx(activity, 24));
        binding.appBarBinding.closeButton.setOnClickListener(new JoinFragmentClickListener2(this, 0));

        JoinFragment02Args args = JoinFragment02Args.fromBundle(getArguments());
        String origin = args.getFrompage();
        // Only "JOIN" and "LOGIN" set the texts, and each picks its own title and description
        // resource.
        switch (origin) {
            case "JOIN":
                titleText = getResources().getString(R.string.join_complete_title);
                descriptionText = getResources().getString(R.string.join_complete_descryption);
                break;

            case "LOGIN":
                titleText = getResources().getString(R.string.change_password_title);
                descriptionText = getResources().getString(R.string.join_complete_descryption2);
                break;
        }

        binding.titleView.setText(titleText);

        // These three values feed the saveLoginInfo call below; the getPrivatekey result is kept
        // in the field nickname.
        joinType = args.getNo();
        email = args.getEmail();
        nickname = args.getPrivatekey();

        // Highlight the part between the braces after the email placeholder is filled in
        descriptionText = descriptionText.replace("{email}", email);
        // position1 is where the highlight starts in the text once the braces are removed. The end
        // subtracts one because removing the "{" shifts the "}" left by one. Example: "ab{cd}e"
        // gives 2 and 5 - 1 = 4, and in "abcde" the span 2..4 covers "cd".
        final int position1 = descriptionText.indexOf("{");
        final int position2 = descriptionText.indexOf("}") -1;
        descriptionText = descriptionText.replace("{", "");
        descriptionText = descriptionText.replace("}", "");
        final SpannableString sb = new SpannableString(descriptionText);
        // Spans are set only when both indexes are valid. A missing "}" gives -2 and skips the
        // highlight, while the braces are still stripped. Only the first pair is used.
        if (position1 > -1 && position2 > -1) {
            int color = activity.getColor(R.color.mainColor);
            sb.setSpan(new ForegroundColorSpan(color), position1, position2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), position1, position2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The font span uses SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at its end takes the
            // font; the color and style spans use SPAN_EXCLUSIVE_EXCLUSIVE.
            Typeface type = PlayerState.getInstance().getFont(activity, R.font.notosans_bold);
            ((Spannable) sb).setSpan(new CustomTypefaceSpan(type), position1, position2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        binding.descriptionView.setText(sb);

        binding.subtitleView.setText(PlayerState.getInstance().toHtml(getResources().getString(R.string.join_complete_sub_title_html)));

        // Login info is saved only when both strings are non-empty; otherwise the stored login is
        // left as it was.
        if (!email.isEmpty() && !nickname.isEmpty()) {
            UserPrefs.getInstance().saveLoginInfo(email, joinType, nickname);
        }

        binding.submitButton.setOnClickListener(new JoinFragmentClickListener2(this, 1));
        binding.subtitleView.setOnClickListener(new JoinFragmentClickListener2(this, 2));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "회원가입_02", "Join02");
        AppController application = (AppController) activity.getApplication();
        binding = ToolbarBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes the inherited observer, if one was stored, when the fragment itself is
        // destroyed rather than only its view.
        if (Objects.nonNull(observer)) observer.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
