package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * The member's info as the member API returns it (DownloadIndexStore): the member fields the
 * screens read (number, e-mail, nickname, country, the member key, profile image, album count,
 * push and marketing flags), plus the hidden album count, the linked service accounts and three
 * account flags. It is an ItemModel, the member the screens observe.
 */
public class UserInfo extends ItemModel {

    public int hiddenAlbumCount;
    public int smtownUserNo;
    public String smtownUserEmail;
    public String mnetplusUserNo;
    public String mnetplusUserEmail;
    public String fandingUserNo;
    public String fandingUserEmail;
    public ArrayList accountLinks;
    public boolean agencyAccount;

    public UserInfo(int memberNo, String email, String nickname, String national, String memberPrivate, String profileImage, int albumCount, int hiddenAlbumCount, String pushService, String pushMarketing, int smtownUserNo, String smtownUserEmail, String mnetplusUserNo, String mnetplusUserEmail, String fandingUserNo, String fandingUserEmail, ArrayList accountLinks, boolean agencyAccount, boolean migration, boolean shopJoined) {
        this.memberNo = memberNo;
        this.email = email;
        this.nickname = nickname;
        this.country = national;
        this.memberPrivate = memberPrivate;
        this.profileImage = profileImage;
        this.albumCount = albumCount;
        this.pushYn = pushService;
        this.marketingYn = pushMarketing;
        this.hiddenAlbumCount = hiddenAlbumCount;
        this.smtownUserNo = smtownUserNo;
        this.smtownUserEmail = smtownUserEmail;
        this.mnetplusUserNo = mnetplusUserNo;
        this.mnetplusUserEmail = mnetplusUserEmail;
        this.fandingUserNo = fandingUserNo;
        this.fandingUserEmail = fandingUserEmail;
        this.accountLinks = accountLinks;
        this.agencyAccount = agencyAccount;
        this.completed = migration;
        // Whether the member has joined the shop: the shop login check reads it as loginRequired.
        this.loginRequired = shopJoined;
    }
}
