/*
 * Holds wallet application details: a list of Levels, a float rate and several text fields, all
 * readable through getters only.
 */
package com.jalvolin.myapplication.data;

import java.io.Serializable;
import java.util.List;

public class WalletApply implements Serializable {

    /**
     * Non-static inner class, so each Levels holds a reference to its WalletApply, and serializing
     * a Levels writes that enclosing object too.
     */
    public class Levels implements Serializable {
        private String range;
        private String percent;

        public String getRange() {
            return range;
        }

        public String getPercent() {
            return percent;
        }
    }

    private List<Levels> levels;
    /**
     * The only primitive field; it reads 0.0 when never set.
     */
    private float rate;
    private String payAccount;
    private String quota;
    private String base;
    private String tips;
    private String trueName;

    public float getRate() {
        return rate;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getBase() {
        return base;
    }

    public String getQuota() {
        return quota;
    }

    public String getTips() {
        return tips;
    }

    public List<Levels> getLevels() {
        return levels;
    }
}
