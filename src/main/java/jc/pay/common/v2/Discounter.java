/*
 * Decides, per key, whether the current call counts as a "流水" hit, so that about discountPer
 * percent of calls return true. One shared Discounter per key keeps a day counter, a window
 * counter and a hit counter. All of these are read and updated inside the static synchronized
 * isDiscount. A window lasts at least 20 calls. Within it, hits come at random until the quota is
 * met, and are forced once the window reaches 20 calls.
 */
package jc.pay.common.v2;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import waf.datatype.DateTime;

/**
 * 流水计数器<br>
 * 按key和日期计数, 当不超过设定流水时, ≥20个交易判定为流水.<br>
 * 否则百分之30-70为流水点, 模拟比例.实现流量控制.<br>
 */
public class Discounter {
	
	/**
	 * Per-key state that is shared by all callers; isDiscount creates each entry on first use.
	 */
	private static Map<String, Discounter> map = new HashMap<String, Discounter>();

	private String key = "";
	/**
	 * 该项当前日期
	 */
	private String timePeriodsName="";
	/**
	 * 总交易数
	 */
	private int totalCountOfTimePeriods = 0;
	/**
	 * 流水控制统计
	 */
	private int totalCountOfDiscountPeriods;
	/**
	 * 流水数
	 */
	private int discountsOfDiscountPeriods = 0;
	
	public String getTimePeriodsName() {
		return timePeriodsName;
	}
	public int getTotalCountOfDiscountPeriods() {
		return totalCountOfDiscountPeriods;
	}
	public void setTotalCountOfDiscountPeriods(int totalCountOfDiscountPeriods) {
		this.totalCountOfDiscountPeriods = totalCountOfDiscountPeriods;
	}
	public int getDiscountsOfDiscountPeriods() {
		return discountsOfDiscountPeriods;
	}
	public void setDiscountsOfDiscountPeriods(int discountsOfDiscountPeriods) {
		this.discountsOfDiscountPeriods = discountsOfDiscountPeriods;
	}
	public void setTimePeriodsName(String timePeriodsName) {
		this.timePeriodsName = timePeriodsName;
	}
	public int getTotalCountOfTimePeriods() {
		return totalCountOfTimePeriods;
	}
	public void setTotalCountOfTimePeriods(int totalCountOfTimePeriods) {
		this.totalCountOfTimePeriods = totalCountOfTimePeriods;
	}
	public void addTotalCount() {
		this.totalCountOfTimePeriods++;
	}
	public void addDiscountsOfDiscountPeriods() {
		this.discountsOfDiscountPeriods++;
	}
	public void addTotalCountOfDiscountPeriods() {
		this.totalCountOfDiscountPeriods++;
	}
	/**
	 * 判断是否固定比例流水
	 * @param key 流水控制key
	 * @param discountPer 流水比例
	 * @return 是否流水
	 */
	public static synchronized boolean isDiscount(String key, int discountPer){
		// Integer division turns the percentage into a hit quota per 20-call window. For example,
		// 20 gives 4, so about 4 of 20 calls (20%). Any value below 5 gives 0, which returns false
		// at once.
		discountPer /= 5;
		boolean ret = false;
		if (discountPer <= 0) {
			return ret;
		}
		//获取日期
		String day = new DateTime().getDateTimeString().substring(0, 10);
		
		Discounter discounter = map.get(key);//获取控制器
		if (discounter == null){
			discounter = new Discounter(day, 1, 1, 0);
			map.put(key, discounter);
		}else{
			// On the same day, both the daily total and the window total grow by one. On a new
			// day, the counters restart as if this were the first call.
			if (discounter.getTimePeriodsName().equalsIgnoreCase(day)) {//已经存在,且当日. 交易总数累加
				discounter.addTotalCount();
				discounter.addTotalCountOfDiscountPeriods();//流水时段累加
			}else{//不是当日,new
				discounter.setTimePeriods(day, 1, 1, 0);
			}
		}
		if (discounter.getTotalCountOfTimePeriods() >= 0) {
			//完成流水操作.
			if (discounter.getDiscountsOfDiscountPeriods() < discountPer) {//流水比例
				// The window has reached 20 calls without meeting its quota, so every call from
				// here on hits until the quota is filled. This is why a window can run past 20
				// calls.
				if (discounter.getTotalCountOfDiscountPeriods() >= 20) {
					ret = true;
				}else{//未超过流水数量,随机处理
					// Before call 20, a uniform draw from 0 to 99 hits when it falls in 30 to 69,
					// a 40% chance per call.
					Random rand = new Random();
					int randInt = rand.nextInt(100);
					if (randInt >= 30 && randInt < 70) {
						ret = true;
					}
				}
			}else{//超过流水
				// With the quota met, calls return false until the window count reaches 20. The
				// window then resets to 0/0, and the next call raises it to 1, starting a new
				// window.
				if (discounter.getTotalCountOfDiscountPeriods() >= 20) {//仅当在流水后做时段归结
					discounter.setDiscountPeriods(0, 0);
				}
			}
		}
		
		// Only returned hits count against the quota.
		if (ret){//判定规则
			discounter.addDiscountsOfDiscountPeriods();
		}
		
		return ret;
	}
	
	public Discounter(String timePeriodsName, int totalCountOfTimePeriods,
			int totalCountOfDiscountPeriods, int discountsOfDiscountPeriods) {
		super();
		this.setTimePeriods(timePeriodsName, totalCountOfTimePeriods, totalCountOfDiscountPeriods, discountsOfDiscountPeriods);
	}
	public Discounter() {
	}
	/**
	 * 
	 * 方法说明: 设置流水数据
	 * @param timePeriodsName
	 * @param totalCountOfTimePeriods
	 * @param totalCountOfDiscountPeriods
	 * @param discountsOfDiscountPeriods
	 */
	public void setTimePeriods(String timePeriodsName,
			int totalCountOfTimePeriods, int totalCountOfDiscountPeriods,
			int discountsOfDiscountPeriods){
		this.timePeriodsName = timePeriodsName;
		this.totalCountOfTimePeriods = totalCountOfTimePeriods;
		this.setDiscountPeriods(totalCountOfDiscountPeriods, discountsOfDiscountPeriods);
	}
	/**
	 * 
	 * 方法说明: 设置流水控制数据
	 * @param totalCountOfDiscountPeriods
	 * @param discountsOfDiscountPeriods
	 */
	public void setDiscountPeriods(int totalCountOfDiscountPeriods,
			int discountsOfDiscountPeriods){
		this.totalCountOfDiscountPeriods = totalCountOfDiscountPeriods;
		this.discountsOfDiscountPeriods = discountsOfDiscountPeriods;
	}
	/**
	 * Runs 177 calls on one key with 20%, i.e. a quota of 4 per 20-call window, and prints the hit
	 * count.
	 */
	public static void main(String[] args) {
		int discounts = 0;
		for (int i=1; i<=177; i++) {
			if (Discounter.isDiscount("1001", 20)) {
				discounts++;
			}
		}
		System.out.println(discounts);
	}

}
