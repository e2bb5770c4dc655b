/*
 * Twelve fixed Chinese remarks about a phone, running from one that lags badly to one praised as
 * extravagant.
 */
package com.net.yljt.likephone.data;

public class Phrases {
	public static String[] phraseList = {
		"亲，这手机是不是卡得想摔烂它啊！",
		"大哥，用这手机生活过得不容易吧！赶紧挣钱吧骚年！",
		"哟，你这手机估摸着用着不错吧，可以将就一下！",
		"你这手机是发烧用的吧，刚好可以点燃星星之火！",
		"拥有这手机你是土豪吧，我想和你做朋友！",
		"你这手机这么叼，你家人都知道吗？",
		"土豪，地球的手机都被你承包了嘛？",
		"我知道你有钱任性，但还是没料到你这么任性？",
		"我知道你用手机不在乎这手机要多少钱，反正你也不缺钱？",
		"我觉得你应该是外太空穿越过来的！不然地球的科技怎么能达到如此水平！",
		"我觉得整个宇宙只有你的手机，能叫土豪机！",		
		"吓死本宝宝了,你这手机太拽了竟然不准我摸测它！"
	};	
}
