/*
 * Holds two text values, users and seed, with plain accessors. toString quotes both; either value
 * is null until set.
 */
package com.jalritia.jy.modelshouye;

import java.io.Serializable;

/**
* Jiaoyi对象
*/
public class Jiaoyi implements Serializable {
	private String users;
	private String seed;

	public void setUsers(String users){
	this.users = users;
	}
	public String getUsers(){
	return this.users;
	}
	public void setSeed(String seed){
	this.seed = seed;
	}
	public String getSeed(){
	return this.seed;
	}

	@Override
	public String toString() {
		return "Jiaoyi{" +
				"users='" + users + '\'' +
				", seed='" + seed + '\'' +
				'}';
	}
}
