/*
 * Second sign-up screen, opened in "JOIN" or "LOGIN" mode with an email and a verification code.
 * It sets the matching title and guide text and highlights the braced part of the guide. It saves
 * the email and code to SessionManager for JoinResponseCallback to clear later, then wires the
 * confirm and resend-mail buttons. onResume posts a reminder notification that opens IntroActivity
 * while a logged-in user's email is still unverified.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import controls.ControlClickListener;

import actions.ResendMailClickListener;

import helper.CustomTypefaceSpan;
import helper.SessionManager;
import helper.TextFormatter;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.IntroActivity;
import io.zenderen.ygxnemoz.common.AppController;

import databinding.FragmentJoin02Binding;

import ui.Join02Arguments;

import handlers.BackClickListener;

import util.AppUtils;

import viewmodel.AudioViewModel;

public class JoinFragment02 extends Fragment {

    public FragmentJoin02Binding binding;
    public Activity activity;
    /**
     * Both are read from the arguments in onViewCreated and saved to SessionManager only when
     * neither is empty.
     */
    public String email;
    public String verificationCode;
    public String titleText;
    public String guideText;
    public AppController appController;

    public AudioViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Activity)
            activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreenView(activity, "회원가입_02", "Join02");
        appController = (AppController) activity.getApplication();   //싱글톤

        binding = FragmentJoin02Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen while logged in but unverified posts
        // the reminder again.
        if (SessionManager.getInstance().isLoggedIn() && !SessionManager.getInstance().isEmailVerified()) {

            Intent intent = new Intent(activity, IntroActivity.class);
            PendingIntent pendingIntent;
            // Android 12 (API 31) and later require an explicit mutability flag on a
            // PendingIntent, so FLAG_IMMUTABLE is used there. Older versions use
            // FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.b = NotificationCompat.Builder.limitCharSequenceLength((CharSequence)r().getString(R.string.join_remind_verification_title));
            style.e = NotificationCompat.Builder.limitCharSequenceLength((CharSequence)r().getString(R.string.join_remind_verification_body));
            style.c = NotificationCompat.Builder.limitCharSequenceLength((CharSequence)r().getString(R.string.join_remind_verification_body));
            style.d = true;
            // This is the application's shared builder, so the settings applied below stay on that
            // object after this method returns.
            NotificationCompat.Builder builder = appController.notificationBuilder;

            NotificationManagerCompat notificationManager = new NotificationManagerCompat((Context)activity);

            builder.setStyle(style);

            builder.c((CharSequence)r().getString((int)R.string.join_remind_verification_title));

            builder.setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), (int)R.drawable.ic_ygxnemoz));

            builder.setFlag(8, true);

            builder.g = pendingIntent;

            builder.setFlag(16, true);

            builder.j = 1;
            builder.y.icon = R.mipmap.icon_notification;

            // Posting with the fixed id 1 replaces an earlier reminder that has the same id
            // instead of adding another.
            notificationManager.notify(1, builder.a());


        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //viewModel 선언
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AudioViewModel.class);

        // The header shows close instead of back on this screen.
        binding.header.btnBack.setVisibility(View.GONE);
        binding.header.btnClose.setVisibility(View.VISIBLE);
        binding.header.btnClose.setOnClickListener(new BackClickListener(19, this));


        String mode = Join02Arguments.fromBundle(A).getMode();

        // The mode picks which title and guide text pair is shown.
        switch (mode){
            case "JOIN":
                titleText = r().getString(R.string.title_join02_for_join);
                guideText = r().getString(R.string.guide_join02_top_for_join);
                break;
            case "LOGIN":
                titleText = r().getString(R.string.title_join02_for_login);
                guideText = r().getString(R.string.guide_join02_top_for_login);
                break;
        }

        binding.textTitle.setText(titleText);

        email = Join02Arguments.fromBundle(A).getEmail();
        verificationCode = Join02Arguments.fromBundle(A).getVerificationCode();

        //이메일 변경
        guideText = guideText.replace("{email}", email);

        // After the email is substituted, the first remaining brace pair marks the highlighted
        // segment. indexOfEnd subtracts one because the opening brace is removed before the spans
        // are applied. Example: "Check {mail} now" gives a start of 6 and "}" at 11, so the end is
        // 10. The stripped text "Check mail now" has "mail" at 6 to 10.
        int indexOfStart = guideText.indexOf("{");
        int indexOfEnd = guideText.indexOf("}") - 1;

        guideText = guideText.replace("{", "").replace("}", "");
        SpannableString spanText = new SpannableString(guideText);
        // With no brace pair both indexes are negative, so the text is shown unstyled.
        if(indexOfStart > -1 && indexOfEnd > -1) {
            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.gray68)), indexOfStart, indexOfEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new StyleSpan(Typeface.BOLD), indexOfStart, indexOfEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextFormatter.getInstance();
            // This span is EXCLUSIVE_INCLUSIVE, unlike the color and bold spans, so text inserted
            // at its end would also take the bold font.
            spanText.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(activity, R.font.opensans_bold)), indexOfStart, indexOfEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        binding.textGuide.setText(spanText);

        binding.textResendMail.setText(TextFormatter.getInstance().formatText(r().getString(R.string.btn_receive_mail)));

        // email과 verification_code 정보를 얻을 수 있는 경우에만 저장한다.
        if (!this.email.isEmpty() && !this.verificationCode.isEmpty()){
            // JoinResponseCallback clears these saved credentials after a successful sign-up
            // response.
            SessionManager.getInstance().saveCredentials(this.email, this.verificationCode);
        }

        binding.btnConfirm.setOnClickListener(new ControlClickListener(9, this));

        //Email 재발송 버튼 클릭시
        binding.textResendMail.setOnClickListener(new ResendMailClickListener(9, this));

    }
}
