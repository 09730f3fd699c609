/*
 * Order lifecycle states with numeric codes 1 to 5 and a Chinese display name.
 */
package jc.pay.common.v2;

public enum OrderStatus {
	Created(1, "已创建"),
	
	Paid(2, "已支付"),
	
	PayFail(3, "支付失败"),
	
	Revoke(4, "已撤单"),
	
	Refund(5, "已退款");
	
	private Integer code;
	private String name;

	private OrderStatus(Integer code, String name){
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
	 * Finds the state with the equal code. For null or any code outside 1 to 5 it returns null
	 * instead of throwing.
	 */
	public static OrderStatus getTypeByCode(Integer code){
		if(code == null){
			return null;
		}
		for(OrderStatus type : values()){
			if(type.getCode().equals(code)){
				return type;
			}
		}
		return null;
	}
}
