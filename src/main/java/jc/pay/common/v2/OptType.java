/*
 * Runtime operation kinds for payment plugins, each with a numeric code and a name that equals the
 * constant name.
 */
package jc.pay.common.v2;

/**
 * @see 支付插件模块运行时操作类型
 * 
 *
 */
public enum OptType {
	Record(1, "Record"),
	
	Exception(2, "Exception"),
	
	Warn(3, "Warn"),
	
	Error(4, "Error");
	
	private Integer code;
	private String name;

	private OptType(Integer code, String name){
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
	 * Linear scan matching the code by equals. A null code or an unknown code such as 5 yields
	 * null.
	 */
	public static OptType getTypeByCode(Integer code){
		if(code == null){
			return null;
		}
		for(OptType type : values()){
			if(type.getCode().equals(code)){
				return type;
			}
		}
		return null;
	}
}
