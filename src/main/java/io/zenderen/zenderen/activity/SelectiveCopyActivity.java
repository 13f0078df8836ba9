/*
 * Shows one chat message as a full-screen overlay in which the user can select part of its text
 * and copy it. onCreate reads the text and the bubble side from the launching Intent and builds
 * the overlay in code: a tinted root, a bubble box aligned left or right, and a selectable
 * TextView inside the box. A tap on the root finishes the activity, while the box has its own
 * click listener. After setContentView it adds background blur on Android 12 and later, installs a
 * custom selection action-mode callback, and posts a task to the message view.
 */
package io.zenderen.zenderen.activity;

import app.dispatch.DispatchTask;

import util.AppUtils;

import app.listeners.ClickActionListener;
import app.listeners.SelectionCopyCallback;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.zenderen.zenderen.R;

/**
 * 선택적 채팅 메시지 복사 액티비티
 * 채팅 메시지를 전체화면 다이얼로그 형태로 띄우고,
 * 일부 텍스트를 선택하여 복사할 수 있게 합니다.
 */
public class SelectiveCopyActivity extends AppCompatActivity
{

    public static final int CODE_NONE = 0;
    /** The same constant under the name the close-button listener reads. */
    public static final int requestCode = CODE_NONE;

    public TextView messageView;
    public String chatText;
    public boolean isLeftAligned;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 창 설정
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FEATURE_NO_TITLE is requested before any content is set because Android rejects
        // requestWindowFeature once setContentView has run, so these window calls must stay ahead
        // of setContentView below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        // chat_text may be absent, which leaves chatText null; it is only handed to setText.
        chatText = getIntent().getStringExtra("chat_text");
        // Defaults to false, so a missing extra gives the right-top bubble drawable and END
        // gravity; the background and the box gravity both follow this one flag.
        isLeftAligned = getIntent().getBooleanExtra("is_left_aligned", false);

        // 루트 LinearLayout 생성
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        rootLayout.setGravity(Gravity.CENTER_VERTICAL);
        rootLayout.setBackgroundColor(0x80444444);

        // 박스 레이아웃 생성
        LinearLayout boxLayout = new LinearLayout(this);
        boxLayout.setOrientation(LinearLayout.VERTICAL);
        boxLayout.setBackgroundResource(isLeftAligned ? R.drawable.chat_box_lefttop : R.drawable.chat_box_righttop);
        boxLayout.setPadding(
                getResources().getDimensionPixelSize(R.dimen.unit_12),
                getResources().getDimensionPixelSize(R.dimen.unit_12),
                getResources().getDimensionPixelSize(R.dimen.unit_12),
                getResources().getDimensionPixelSize(R.dimen.unit_12)
        );

        LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        int marginValue = getResources().getDimensionPixelSize(R.dimen.unit_29);
        // Equal horizontal margins keep the bubble off either screen edge whichever side it hugs;
        // the vertical margins are zero because the root centers the box vertically.
        boxParams.setMargins(marginValue, 0, marginValue, 0);
        boxParams.gravity = isLeftAligned ? Gravity.START : Gravity.END;
        boxLayout.setLayoutParams(boxParams);

        // TextView 생성
        messageView = new TextView(this);
        messageView.setText(chatText);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        messageView.setTextColor(getColor(R.color.white));

        // 텍스트 선택 활성화
        messageView.setTextIsSelectable(true);
        // Selection needs the view to be long-clickable and focusable in touch mode;
        // setTextIsSelectable already sets these, and the explicit calls keep them set.
        messageView.setLongClickable(true);
        messageView.setFocusable(true);
        messageView.setFocusableInTouchMode(true);

        // 선택 하이라이트 색상 설정
        messageView.setHighlightColor(getColor(R.color.check_on));

        // 뷰 계층 구조 조립
        boxLayout.addView(messageView);
        rootLayout.addView(boxLayout);

        // 루트 클릭 시 닫기 (다이얼로그 닫기)
        rootLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Any tap that reaches the root outside the box closes the overlay.
                finish();
            }
        });

        // 박스 클릭 시 이벤트 소비 (배경 클릭으로 전달 안 되게)
        boxLayout.setOnClickListener(new ClickActionListener(1));

        // The whole view tree is built before it is installed; the blur, the selection callback
        // and the posted task below all run after this call.
        setContentView(rootLayout);


        // 블러 효과 (Android 12+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            int blurAmount = (int) AppUtils.dpToPx(this, 12f);
            try
            {
                // If setting the radius throws on this device, the blur-behind flag is removed
                // again so the window does not keep the flag without a radius.
                window.setBackgroundBlurRadius(blurAmount);
            }
            catch (Throwable ignored)
            {
                window. clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            }
        }


        // 텍스트 선택 ActionMode 콜백 설정
        messageView.setCustomSelectionActionModeCallback(
                new SelectionCopyCallback(this));

        // 뷰 배치 후 실행할 작업 예약
        messageView.post(new DispatchTask(10, this));
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

}
