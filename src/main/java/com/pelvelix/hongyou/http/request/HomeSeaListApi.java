/*
 * Stores a page and a search text for the fixed recommend path, with the page size fixed at 30.
 * The text given to the constructor goes into userNickName. keyWords is a separate Filters object
 * that stays null until setKeyWords is called, and pageIndex stays 0 until setPageIndex is called.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 首页的数据列表加载
 * */
public final class HomeSeaListApi implements IRequestApi {

    private int pageCount;

    private String userNickName;

    private Filters keyWords;

    private int page;
    private int pageIndex;


    public HomeSeaListApi(int page, String keyWords) {
        this.page = page;
        this.pageCount = 30;
        this.userNickName = keyWords;
    }

    @Override
    public String getApi() {
        return "/homePage/recommend";
    }

    public Filters getKeyWords() {
        return keyWords;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setKeyWords(Filters keyWords) {
        this.keyWords = keyWords;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Uses one search string as both the nickname and the user number, so a single text can match
     * on either field.
     */
    public static class Filters {
        private String nickName;
        private String userNo;

        /**
         * For example, "1234" sets both nickName and userNo to "1234".
         */
        public Filters(String keyWords) {
            this.nickName = keyWords;
            this.userNo = keyWords;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }
}
