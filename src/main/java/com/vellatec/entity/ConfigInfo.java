/*
 * Bmob-stored remote config row: an ads on/off flag, looked up by its version string.
 */
package com.vellatec.entity;

import cn.bmob.v3.BmobObject;

public class ConfigInfo extends BmobObject {

	private static final long serialVersionUID = -2892984537710941424L;
	public boolean adIsOpen;
	public String version;
}
