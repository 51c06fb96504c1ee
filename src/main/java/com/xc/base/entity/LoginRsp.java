package com.xc.base.entity;

import java.io.Serializable;

/**
 * Has no explicit serialVersionUID, so adding, removing or retyping a field breaks earlier
 * serialized copies.
 */
public class LoginRsp implements Serializable {
    /**
     * userId : The user id for server
     * accessToken : The ticket for user session
     * ifRegister : if the user need perfect the user info company..etc
     * userAffiliation
     * userAvatar
     * accountId
     * userNickname
     * mobile
     * pwdSettingState
     */

    public String userId;
    public boolean ifRegister;
    public String userAffiliation;
    public String userInfoAccountResponse;


    public String userAvatar;
    public String accountId;
    public String userNickname;
    public String mobile;
    public String accessToken;
    public int pwdSettingState;
}
