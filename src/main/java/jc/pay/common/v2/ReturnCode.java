/*
 * Result codes paired with Chinese messages. 1 is success and 0 means no mapped resource. Negative
 * ranges group errors: -1 to -9 are general, -101 to -104 are project errors and -1001 is a
 * data-access error. 10000 is a connection failure. There is no lookup by code, so callers use the
 * constants directly.
 */
package jc.pay.common.v2;

public enum ReturnCode {
	
	Success(1, "操作成功"),
	
	//公用错误码-1
	NoneResourceMapper(0, "无映射资源"),
	Fail(-1, "处理流程发生异常,请重试"),
	EmptyHeaderParameter(-2, "头部参数缺少"),
	EmptyParameters(-3, "请求参数为空"),
	EmptyAmount(-4, "金额错误"),
	EmptyPayplatform(-5, "支付方式为空"),
	RepeatOrder(-6, "重复订单"),
	IntercepterError(-7, "拦截器发生异常"),
	GetWeChatPrepayIdFail(-8, "获取微信预支付订单失败"),
	HttpConnectionFail(-9, "通过Http访问网络失败"),
	
	//项目相关错误码-2
	EmptyProjectType(-101, "项目类型为空"),
	NoneProjectConfig(-102, "未配置此项目的微信支付属性"),
	ErrorProjectType(-103, "ProjectType不匹配"),
	EmptySubjectDesc(-104, "订单描述为空"),
	
	//数据连接相关错误码-3
	UnknownDaoError(-1001, ""),
	
	
    ConnectFail(10000, "连接服务器失败");
	

	

	private Integer code;
	private String message;

	private ReturnCode(Integer code, String message){
		this.code = code;
		this.message = message;
	}
	
	/**
	 * @return the code
	 */
	public Integer getCode() {
		return code;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

}
