/*
 * Bundles one result record: an int id, two nested value groups (userLottery and lotteryGoods) and
 * several text fields. Plain getters and setters store or return each reference without checks.
 * The nested classes are static, so a caller can build and fill them independently and then attach
 * them with setUserLottery and setLotteryGoods.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class LotEntity implements Serializable {


    private int id;
    /**
     * Stays null until set, so getUserLottery() can return null. Callers must check before reading
     * the nested counts.
     */
    private UserLotteryDTO userLottery;
    private LotteryGoodsDTO lotteryGoods;
    /**
     * The field is named getMoney, so its accessors become getGetMoney and setGetMoney.
     */
    private String getMoney;
    /**
     * speciesNumber, lotteryNumber and the following fields are Strings even where they hold
     * counts, so numeric use needs parsing by the caller.
     */
    private String speciesNumber;
    private String lotteryNumber;
    private String lotteryRewardName;
    private String winningTheLottery;

    public String getGetMoney() {
        return getMoney;
    }

    public int getId() {
        return id;
    }

    public LotteryGoodsDTO getLotteryGoods() {
        return lotteryGoods;
    }

    public String getLotteryNumber() {
        return lotteryNumber;
    }

    public String getLotteryRewardName() {
        return lotteryRewardName;
    }

    public String getSpeciesNumber() {
        return speciesNumber;
    }

    public UserLotteryDTO getUserLottery() {
        return userLottery;
    }

    public String getWinningTheLottery() {
        return winningTheLottery;
    }

    public void setGetMoney(String getMoney) {
        this.getMoney = getMoney;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLotteryGoods(LotteryGoodsDTO lotteryGoods) {
        this.lotteryGoods = lotteryGoods;
    }

    public void setLotteryNumber(String lotteryNumber) {
        this.lotteryNumber = lotteryNumber;
    }

    public void setLotteryRewardName(String lotteryRewardName) {
        this.lotteryRewardName = lotteryRewardName;
    }

    public void setSpeciesNumber(String speciesNumber) {
        this.speciesNumber = speciesNumber;
    }

    public void setUserLottery(UserLotteryDTO userLottery) {
        this.userLottery = userLottery;
    }

    public void setWinningTheLottery(String winningTheLottery) {
        this.winningTheLottery = winningTheLottery;
    }


    /**
     * All three counts are Integer and null when absent. Arithmetic such as goldCoin + 1 unboxes
     * and throws NullPointerException on null.
     */
    public static class UserLotteryDTO {
        private Integer lotteryAmountQty;
        /**
         * Independent of LotteryGoodsDTO.goldCoin. Setting one never changes the other.
         */
        private Integer goldCoin;
        private Integer toDayPrizeNum;

        public Integer getGoldCoin() {
            return goldCoin;
        }

        public Integer getLotteryAmountQty() {
            return lotteryAmountQty;
        }

        public Integer getToDayPrizeNum() {
            return toDayPrizeNum;
        }

        public void setGoldCoin(Integer goldCoin) {
            this.goldCoin = goldCoin;
        }

        public void setLotteryAmountQty(Integer lotteryAmountQty) {
            this.lotteryAmountQty = lotteryAmountQty;
        }

        public void setToDayPrizeNum(Integer toDayPrizeNum) {
            this.toDayPrizeNum = toDayPrizeNum;
        }
    }

    /**
     * Its Integer id is separate from the outer class's int id, and the two may hold different
     * values.
     */
    public static class LotteryGoodsDTO {
        private String animationUrl;
        private Integer goldCoin;
        private Integer id;
        private String imgUrl;
        private String name;

        public String getAnimationUrl() {
            return animationUrl;
        }

        public Integer getGoldCoin() {
            return goldCoin;
        }

        public Integer getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setAnimationUrl(String animationUrl) {
            this.animationUrl = animationUrl;
        }

        public void setGoldCoin(Integer goldCoin) {
            this.goldCoin = goldCoin;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
