/*
 * Holds four story names, null until getGuShiNameData assigns them.
 */
package com.priteria.dada;

public class ChengYuShiPinData {
	public static String[] gu_shi_name;

	public static void getGuShiNameData() {
		gu_shi_name = new String[] { "守株待兔", "画蛇添足", "亡羊补牢", "刻舟求剑" };
	}
}
