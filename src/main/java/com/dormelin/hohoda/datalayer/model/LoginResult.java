/*
 * Carries the outcome of a login: account id, login name, nickname and session id, each held as
 * set with no checks.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

public class LoginResult implements Serializable {

    private long accountId;
    private String accountLoginName;
    private String nickname;
    private long sessionId;

    public long getAccountId() {
        return accountId;
    }

    /**
     * The accessor pair names this property loginName while the field is accountLoginName, so
     * bean-style access sees loginName.
     */
    public String getLoginName() {
        return accountLoginName;
    }

    public String getNickname() {
        return nickname;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setLoginName(String loginName) {
        this.accountLoginName = loginName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }
}
