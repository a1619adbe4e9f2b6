/*
 * Fills the static cheng_yu map with ten idioms, keyed by their 1-based position as a string.
 */
package com.priteria.dada;

import java.util.HashMap;
import java.util.Map;

public class ChengYuData {
	/**
	 * 成语，以 "1".."N" 为键，中间没有空号
	 */
	public static Map<String, Object> cheng_yu = new HashMap<String, Object>();

	public static void getChengYuData() {
		String[] chengyu = { "百发百中", "一心一意", "三心二意", "守株待兔", "画蛇添足", "亡羊补牢", "对牛弹琴", "井底之蛙", "刻舟求剑", "半途而废" };
		for (int i = 0; i < chengyu.length; i++) {
			// The expression is evaluated left to right, so index 0 gives key "1". A repeated call
			// overwrites the same keys.
			cheng_yu.put(i + 1 + "", chengyu[i]);
		}
	}
}
