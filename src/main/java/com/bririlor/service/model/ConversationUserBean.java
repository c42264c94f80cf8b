/*
 * Stores a chat partner's profile as one greenDAO row keyed by uid. Every field but isVip is a
 * column. isVip is @Transient, so it is never saved, and a loaded bean reads false until setIsVip
 * is called.
 */
package com.bririlor.service.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A chat partner as the conversation screens show them, cached in the "in_user_info" database.
 */
@Entity
public class ConversationUserBean {
    @Id
    private Long uid;
    private String name;
    private String avatar;
    private int gender;
    private boolean isUser;
    private long saveTime;
    @Transient
    private boolean isVip;

    /**
     * Takes every stored column and leaves isVip false.
     */
    public ConversationUserBean(Long uid, String name, String avatar, int gender, boolean isUser, long saveTime) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.isUser = isUser;
        this.saveTime = saveTime;
    }

    /**
     * Leaves every field at its default, uid null and isVip false, for filling through the
     * setters.
     */
    public ConversationUserBean() {
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean getIsUser() {
        return this.isUser;
    }

    public void setIsUser(boolean isUser) {
        this.isUser = isUser;
    }

    public long getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public boolean getIsVip() {
        return this.isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }
}
