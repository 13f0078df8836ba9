package repository;

import api.ApiService;

import app.common.ApiClient;

/**
 * The member's requests (bookmarks and the like): the ApiService they are sent through.
 */
public final class MemberRepository {
    /** The ApiService the member's requests go to. */
    public final Object memberService = ApiClient.getInstance().create(ApiService.class);
}
