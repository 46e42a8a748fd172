/*
 * Mutable bean for one ranking row: a name, an icon URL, a coin count, a rank and a full coin
 * count, all behind getters and setters.
 */
package com.elbelio.sistacafeapplication.Entities;

public class CoinRankingEntity {
    private String name, iconUrl;
    private Integer coin, rank, fullCoin;

    public CoinRankingEntity () {
        // Only this constructor zeroes coin and fullCoin; the four-argument one leaves fullCoin
        // null and takes rank and coin as passed, so fullCoin must be set before it is unboxed.
        fullCoin = coin = 0;
    }

    public CoinRankingEntity (String name, String iconUrl, Integer coin, Integer rank) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.coin = coin;
        this.rank = rank;
    }

    public String getName () {
        return name;
    }

    public void setName (String name) {
        this.name = name;
    }

    public String getIconUrl () {
        return iconUrl;
    }

    public void setIconUrl (String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Integer getCoin () {
        return coin;
    }

    public void setCoin (Integer coin) {
        this.coin = coin;
    }

    public Integer getRank () {
        return rank;
    }

    public void setRank (Integer rank) {
        this.rank = rank;
    }

    public Integer getFullCoin () {
        return fullCoin;
    }

    public void setFullCoin (Integer fullCoin) {
        this.fullCoin = fullCoin;
    }
}
