/*
 * Bmob-stored record of one device's benchmark entry: a name, device id, phone model name, CPU
 * score and price. The fields are public and also have matching getters and setters.
 */
package com.net.yljt.likephone.entity;

import cn.bmob.v3.BmobObject;

public class User extends BmobObject {

	private static final long serialVersionUID = 6906069133266216110L;
	public String name;
    /**
     * loadCurrentScore matches this against DeviceUtils.getDeviceId to find this device's own row.
     */
    public String mobileIMEI;
    public String mobileName;
    /**
     * CalculateAbilityActivity filters and sorts on this by the literal name "mobileCPUScore", so
     * renaming the field breaks that query.
     */
    public int mobileCPUScore;
    public int mobilePrice;
    
	public int getMobileCPUScore() {
		return mobileCPUScore;
	}
	public String getMobileIMEI() {
		return mobileIMEI;
	}
	public String getMobileName() {
		return mobileName;
	}
	public int getMobilePrice() {
		return mobilePrice;
	}
	public String getName() {
		return name;
	}
	public void setMobileCPUScore(int mobileCPUScore) {
		this.mobileCPUScore = mobileCPUScore;
	}
	public void setMobileIMEI(String mobileIMEI) {
		this.mobileIMEI = mobileIMEI;
	}
	public void setMobileName(String mobileName) {
		this.mobileName = mobileName;
	}
	public void setMobilePrice(int mobilePrice) {
		this.mobilePrice = mobilePrice;
	}
	public void setName(String name) {
		this.name = name;
	}
}
