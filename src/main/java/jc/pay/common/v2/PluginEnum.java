/*
 * Payment channel plugins, each with a string code and a name. Codes mix digits such as "1" with
 * letter tags such as "ffy". The name mostly matches the constant, but RongMengPay's name is
 * "RongMeng".
 */
package jc.pay.common.v2;

/**
 * 
 * <p>Title: PluginEnum</p>
 * <p>Description: 支付插件常量</p>
 *
 */
public enum PluginEnum {
	
	//支付宝支付
	AliPay("1", "AliPay"),
	//微信支付
	WeChat("2", "WeChat"),
	//天空支付
	SKY("3", "Sky"),
	//新趋势nova
	Nova("4", "Nova"),
	//法法支付
	FaFaYun("ffy", "FaFaYun"),
	//顿兴支付
	DunXing("dx", "DunXing"),
	//尚未落实的第一条微信支付渠道
	UnknowWCPay1("unk_1", "UnknowWCPay1"),
	//威富通微信公众号支付
	SwiftpassMp("sp_mp", "SwiftpassMp"),
	//威富通微信扫码支付
	SwiftpassScan("sp_scan", "SwiftpassScan"),
	//华羽支付
	HuayuAlipayH5("huay", "HuayuAlipayH5"),
	//罗博支付
	LuoboPay("lbp", "LuoboPay"),
	//智魔支付
	ZhiMoPay("zhmp", "ZhiMoPay"),
	//智魔安卓SDK支付
	ZhiMoSDKPay("zhmp_sdk", "ZhiMoSDKPay"),
	//融盟支付
	RongMengPay("rm", "RongMeng"),
	//摩密支付
	MMJiFei("mm", "MMJiFei"),
	//Read支付
	Read("rd", "Read"),
	//意修支付
	YiXiu("yx", "YiXiu"),
	//cmbc支付
	CMBCPay("cmbc", "CMBCPay"),
	//yz支付
	YanZuanPay("yz", "YanZuanPay"),
	//博诺瓦支付
	Bonova("bnv", "Bonova"),
	//威付支付
	VPay("vp", "VPay");


	private String code;
	private String name;
	
	private PluginEnum(String code, String name){
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Exact, case-sensitive match on the string code, so "FFY" finds nothing while "ffy" finds
	 * FaFaYun. Null or unmatched codes give null. Each code is unique here, so the first match is
	 * the only one.
	 */
	public static PluginEnum getTypeByCode(String code){
		if(code == null){
			return null;
		}
		for(PluginEnum type : values()){
			if(type.getCode().equals(code)){
				return type;
			}
		}
		return null;
	}
}
