/*
 * WeChat payment request types with numeric codes 1 to 4. The name holds the type string, which
 * for WEB is "MWEB" rather than the constant name.
 */
package jc.pay.common.v2;

/**
 * 微信的请求支付类型
 * 
 *
 */
public enum WeixinPayType {
	JSAPI(1, "JSAPI"),//公众号
	
	NATIVE(2, "NATIVE"),//扫码
	
	APP(3, "APP"),
	
	WEB(4, "MWEB");
	
	private Integer code;
	private String name;

	private WeixinPayType(Integer code, String name){
		this.code = code;
		this.name = name;
	}
	
	/**
	 * @return the code
	 */
	public Integer getCode() {
		return code;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Scans values for an equal code. Null or any code outside 1 to 4 gives null.
	 */
	public static WeixinPayType getTypeByCode(Integer code){
		if(code == null){
			return null;
		}
		for(WeixinPayType type : values()){
			if(type.getCode().equals(code)){
				return type;
			}
		}
		return null;
	}
}
