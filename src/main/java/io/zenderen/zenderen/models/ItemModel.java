package io.zenderen.zenderen.models;

import androidx.databinding.BaseObservable;

/**
 * A member: the signed-in user's info as the server sends it, and the login, join and member-info
 * forms that the screens bind to it. Text fields start empty, as the forms trim and compare them.
 */
public class ItemModel extends BaseObservable {
    public int memberNo;
    public String memberId = "";
    public String key = "";
    public String loginId = "";
    public String loginType = "";
    public String lastEmail = "";
    public String email = "";
    public String password = "";
    public String passwordConfirm = "";
    public String joinPassword = "";
    public String newPassword = "";
    public String newPasswordConfirm = "";
    public String credential = "";
    public String nickname = "";
    public String name = "";
    public String phone = "";
    public String address = "";
    public String birth = "";
    public String birthday = "";
    public String gender = "";
    public String country = "";
    public String profileImage = "";
    public String memberPrivate = "";
    public String joinType = "";
    public String smtownId = "";
    public int smtownStatus;
    public String pushYn = "N";
    public String marketingYn = "N";
    public String marketingAgree = "N";
    public String agreeYn = "N";
    public String deviceToken = "";
    public String quitReason = "";
    public String selectedCode = "";
    public String optionValue = "";
    public String input = "";
    public String confirmInput = "";
    public String confirmValue = "";
    public String input2Text = "";
    public String input4Text = "";
    public String input5Text = "";
    public String input6Text = "";
    public String file = "";
    public String title = "";
    public String artist = "";
    public String artistName = "";
    public String songTitle = "";
    public int count;
    public int albumCount;
    /**
     * Whether the member's library was moved to this app (the member info's is_migration, or a
     * move just made): until then the library tab offers to move it.
     */
    public boolean completed;
    public boolean canViewUnreleased;
    public boolean loginRequired;
    public boolean isRestricted;
    public boolean isAdult;
    /** A tester account: the album register screen lets it past the release-date gate. */
    public boolean isTester;
}
