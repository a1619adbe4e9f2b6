/*
 * Holds three idiom stories, each "idiom：story". The array stays null until addChengYuData runs.
 */
package com.priteria.dada;

public class ChengYuGuShiData {
	public static String[] cheng_yu_gu_shi;

	public static void addChengYuData() {
		cheng_yu_gu_shi = new String[] {
				"守株待兔：宋国有个农夫，见一只兔子撞死在树桩上，从此丢下锄头，天天守着树桩等兔子。",
				"画蛇添足：几个人比赛画蛇，先画完的人又给蛇添上脚，结果输了酒。",
				"亡羊补牢：羊圈破了丢了羊，赶紧把羊圈修好，还不算晚。" };
	}
}
