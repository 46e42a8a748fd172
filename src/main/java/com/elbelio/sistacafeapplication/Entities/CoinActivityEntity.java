/*
 * Mutable bean for one coin activity: an id, a name and two coin counts, all behind getters and
 * setters.
 */
package com.elbelio.sistacafeapplication.Entities;

public class CoinActivityEntity {
    private Integer id;
    private String name;
    /**
     * Both counts start at 0, so their getters return 0 until a setter stores another value; id
     * and name stay null until set.
     */
    private Integer dailyCoin = 0, maxCoin = 0;

    public String getName () {
        return name;
    }

    public void setName (String name) {
        this.name = name;
    }

    public Integer getDailyCoin () {
        return dailyCoin;
    }

    public void setDailyCoin (Integer dailyCoin) {
        this.dailyCoin = dailyCoin;
    }

    public Integer getMaxCoin () {
        return maxCoin;
    }

    public void setMaxCoin (Integer maxCoin) {
        this.maxCoin = maxCoin;
    }

    public Integer getId () {
        return id;
    }

    public void setId (Integer id) {
        this.id = id;
    }
}
