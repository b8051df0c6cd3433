/*
 * Serves many endpoints from one class: the caller passes the path, which getApi returns
 * unchanged, plus whichever values that endpoint takes. Each constructor fills path and a small
 * set of fields, leaving the rest null or 0. Further values come from setters, some returning this
 * and some void.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 *    desc   : 通用key id类
 */
public final class BaPathApi implements IRequestApi {

    @HttpIgnore
    private String path;


    private String typeId;

    private String id;

    private String parm;

    private int type;


    private String seizeGuardiansId;

    /**
     * Filled only by the constructor that takes a List.
     */
    private List<Integer> list;

    private String userId;

    private String invitationCode;

    private int page;
    private int pageCount;

    private String userDynamicId;

    private String nid;

    private String mid;

    private String token;

    private String toUserId;

    private String refreshToken;


    public BaPathApi(String path) {
        this.path = path;
    }

    public BaPathApi(String path, List<Integer> list) {
        this.path = path;
        this.list = list;
    }

    public BaPathApi(String path, String id) {
        this.path = path;
        this.id = id;
    }

    /**
     * The String argument named userId is stored in invitationCode, not in userId.
     */
    public BaPathApi(String path, String userId, int type) {
        this.path = path;
        this.invitationCode = userId;
        this.type = type;
    }

    /**
     * The String here goes to userDynamicId; a String with two ints selects this overload, and a
     * String with one int selects the one above.
     */
    public BaPathApi(String path, String userId, int page, int pageCount) {
        this.path = path;
        this.userDynamicId = userId;
        this.page = page;
        this.pageCount = pageCount;
    }

    /**
     * Three Strings select this overload, the only constructor that fills seizeGuardiansId and
     * userId.
     */
    public BaPathApi(String path, String seizeGuardiansId, String userId) {
        this.path = path;
        this.seizeGuardiansId = seizeGuardiansId;
        this.userId = userId;
    }




    @Override
    public String getApi() {
        return path;
    }

    public String getId() {
        return id;
    }

    public String getParm() {
        return parm;
    }

    /**
     * setParm, setToken and setToUserId return this and can be chained, while setType, setNid,
     * setRefreshToken, setMid, setId and setTypeId return void.
     */
    public BaPathApi setParm(String parm) {
        this.parm = parm;
        return this;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }


    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public BaPathApi setToken(String token) {
        this.token = token;
        return this;
    }

    public BaPathApi setToUserId(String toUserId) {
        this.toUserId = toUserId;
        return this;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
