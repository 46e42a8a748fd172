/*
 * Mutable holder for one redeemable reward, filled through setters, with no logic of its own.
 * Scalars are boxed, so unset ones read null, while rewardColorList starts as an empty ArrayList.
 */
package com.elbelio.sistacafeapplication.Entities;

import java.util.ArrayList;
import java.util.List;

/**
 * A reward that coins redeem. Status 2 means it cannot be redeemed; useColor 1 means the user picks one of rewardColorList.
 */
public class CoinRedeemEntity {
    private Integer id;
    private Integer orderId;
    private String name;
    private String description;
    private String imageUrl;
    private Integer requireCoin;
    /**
     * Stored on its own: nothing here derives it from requireCoin and discountPercent, so the
     * three can disagree if set separately.
     */
    private Integer coinAfterDiscount;
    /**
     * The only Double field, so it can hold fractional percentages such as 12.5.
     */
    private Double discountPercent;
    private Integer amountLeft;
    /**
     * A raw string; no date parsing or expiry check happens here.
     */
    private String expireAt;
    /**
     * Boxed, so a check against 2 needs a null check before unboxing.
     */
    private Integer status;
    private Integer useColor;
    /**
     * Starts empty so getRewardColorList returns a usable list before any setter runs.
     */
    private List<RewardColorEntity> rewardColorList = new ArrayList<>();

    public Integer getId () {
        return id;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public Integer getOrderId () {
        return orderId;
    }

    public void setOrderId (Integer orderId) {
        this.orderId = orderId;
    }

    public String getName () {
        return name;
    }

    public void setName (String name) {
        this.name = name;
    }

    public String getDescription () {
        return description;
    }

    public void setDescription (String description) {
        this.description = description;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public void setImageUrl (String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getRequireCoin () {
        return requireCoin;
    }

    public void setRequireCoin (Integer requireCoin) {
        this.requireCoin = requireCoin;
    }

    public Integer getCoinAfterDiscount () {
        return coinAfterDiscount;
    }

    public void setCoinAfterDiscount (Integer coinAfterDiscount) {
        this.coinAfterDiscount = coinAfterDiscount;
    }

    public Double getDiscountPercent () {
        return discountPercent;
    }

    public void setDiscountPercent (Double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public Integer getAmountLeft () {
        return amountLeft;
    }

    public void setAmountLeft (Integer amountLeft) {
        this.amountLeft = amountLeft;
    }

    public String getExpireAt () {
        return expireAt;
    }

    public void setExpireAt (String expireAt) {
        this.expireAt = expireAt;
    }

    public Integer getStatus () {
        return status;
    }

    public void setStatus (Integer status) {
        this.status = status;
    }

    public Integer getUseColor () {
        return useColor;
    }

    public void setUseColor (Integer useColor) {
        this.useColor = useColor;
    }

    public List<RewardColorEntity> getRewardColorList () {
        // Returns the live list, so adding to it changes this entity.
        return rewardColorList;
    }

    public void setRewardColorList (List<RewardColorEntity> rewardColorList) {
        // Stores the given reference without copying; passing null makes the getter return null.
        this.rewardColorList = rewardColorList;
    }
}
