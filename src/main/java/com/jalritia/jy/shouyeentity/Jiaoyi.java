/*
 * Serializable pair of strings, users and seed, with a toString that quotes both; nothing is
 * parsed or validated.
 */
package com.jalritia.jy.shouyeentity;

import java.io.Serializable;

public class Jiaoyi implements Serializable {
    /**
     * Stored exactly as given, with no trimming or conversion.
     */
    private String users;
    private String seed;

    public void setUsers(String users) {
        this.users = users;
    }

    public String getUsers() {
        return users;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public String getSeed() {
        return seed;
    }

    @Override
    public String toString() {
        return "Jiaoyi{" +
                "users='" + users + '\'' +
                ", seed='" + seed + '\'' +
                '}';
    }
}
