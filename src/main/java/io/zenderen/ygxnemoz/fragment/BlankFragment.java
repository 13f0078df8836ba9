/*
 * Shows the fragment_blank layout and nothing else: it inflates that layout without attaching it,
 * returns binding.y, and keeps no fields or state.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import bindings.FragmentBlankBinding;

import io.zenderen.ygxnemoz.R;

public class BlankFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context); // 부모클래스의 onAttach 실행
        if (context instanceof Activity) {
            Activity activity = (Activity) context; // 액티비티 객체 가져오기
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not kept, so F() has nothing to clear and only sets Y.
        return ((FragmentBlankBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_blank, container, false, null)).y;
    }

    @Override
    public void F() {
        Y = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { }
}
