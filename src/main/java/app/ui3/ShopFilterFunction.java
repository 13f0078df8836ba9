/*
 * Maps a join-form API response in an Rx chain and stores the server message in a fragment field
 * when the response is not a success. Kinds 0, 1 and 4 and the default pass the response on
 * unchanged, writing to birthDate, searchQuery or userName. Kinds 2 and 3 instead return the next
 * check request, password after email and nickname after password, so the validations chain.
 */
package app.ui3;

import api.ApiResponse;
import api.ApiService;
import util.AppUtils;
import app.viewmodel.AccountManager;
import io.zenderen.zenderen.fragment.JoinFragment01;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class ShopFilterFunction implements Function {

    public final JoinFragment01 fragment;
    /**
     * Selects which fragment field receives the failure message and whether a follow-up request is
     * returned.
     */
    public final int kind;

    public ShopFilterFunction(JoinFragment01 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        JoinFragment01 joinFragment = this.fragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        switch (this.kind) {
            case 0:
                joinFragment.getClass();
                // isSuccess00 decides success. On failure the message becomes that field's error
                // text; on success the field keeps whatever value it had.
                if (!AppUtils.isSuccess00(apiResponse)) {
                    joinFragment.birthDate = apiResponse.getMessage();
                }
                return apiResponse;
            case 1:
                joinFragment.getClass();
                if (!AppUtils.isSuccess00(apiResponse)) {
                    joinFragment.searchQuery = apiResponse.getMessage();
                }
                return apiResponse;
            case 2:
                if (!AppUtils.isSuccess00(apiResponse)) {
                    Objects.requireNonNull(apiResponse);
                    joinFragment.userName = apiResponse.getMessage();
                }
                AccountManager accountManager = joinFragment.accountManager;
                String password = joinFragment.joinForm.password.trim();
                // The returned value is the password-check Single rather than a response, so the
                // caller receives a request to subscribe to next.
                return ((ApiService) accountManager.serviceHolder.service).checkJoinPassword(password);
            case 3:
                if (!AppUtils.isSuccess00(apiResponse)) {
                    Objects.requireNonNull(apiResponse);
                    joinFragment.birthDate = apiResponse.getMessage();
                }
                AccountManager accountManager2 = joinFragment.accountManager;
                String nickname = joinFragment.joinForm.nickname.trim();
                return ((ApiService) accountManager2.serviceHolder.service).checkNickname(nickname);
            case 4:
                joinFragment.getClass();
                if (!AppUtils.isSuccess00(apiResponse)) {
                    Objects.requireNonNull(apiResponse);
                    joinFragment.searchQuery = apiResponse.getMessage();
                }
                return apiResponse;
            default:
                joinFragment.getClass();
                if (!AppUtils.isSuccess00(apiResponse)) {
                    joinFragment.userName = apiResponse.getMessage();
                }
                return apiResponse;
        }
    }
}
