/*
 * Acts as an RxJava mapping step that passes an ApiResponse through unchanged. When
 * AppUtils.isSuccess00 rejects the response, it first records the response message in the
 * fragment's originalNickname. Both mode branches do the same work, but mode 0 also null-checks
 * the response before reading it. MemberInfoObserver treats a non-null originalNickname as an
 * error to display under the code input.
 */
package app.ui3;

import api.ApiResponse;
import util.AppUtils;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class MemberInfoFunction implements Function {

    public final MemberInfoFragment fragment;

    public final int mode;

    public MemberInfoFunction(MemberInfoFragment memberInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = memberInfoFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int i = mode;
        ApiResponse apiResponse = (ApiResponse) obj;
        switch (i) {
            case 0:
                MemberInfoFragment memberInfoFragment = fragment;
                memberInfoFragment.getClass();

                // A successful response leaves originalNickname as it was, so a message from an
                // earlier failure stays in place.
                if (!AppUtils.isSuccess00(apiResponse)) {
                    Objects.requireNonNull(apiResponse);
                    memberInfoFragment.originalNickname = apiResponse.getMessage();
                }
                return apiResponse;
            default:
                MemberInfoFragment memberInfoFragment2 = fragment;
                memberInfoFragment2.getClass();

                if (!AppUtils.isSuccess00(apiResponse)) {
                    memberInfoFragment2.originalNickname = apiResponse.getMessage();
                }
                return apiResponse;
        }
    }
}
