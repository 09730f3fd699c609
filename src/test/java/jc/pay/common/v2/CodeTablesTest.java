/*
 * Checks that each enum's getTypeByCode returns the constant for a known code and null for an
 * unknown or null code, covering one string-coded enum and three integer-coded ones.
 */
package jc.pay.common.v2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CodeTablesTest {

	@Test
	public void getTypeByCodeFindsConstantOrNull() {
		assertSame(PluginEnum.FaFaYun, PluginEnum.getTypeByCode("ffy"));
		// A fresh String instance still matches, so the lookup compares contents rather than
		// references.
		assertSame(PluginEnum.VPay, PluginEnum.getTypeByCode(new String("vp")));
		assertNull(PluginEnum.getTypeByCode("nope"));
		assertNull(PluginEnum.getTypeByCode(null));

		assertSame(OrderStatus.Refund, OrderStatus.getTypeByCode(5));
		assertNull(OrderStatus.getTypeByCode(6));
		assertNull(OrderStatus.getTypeByCode(null));

		assertSame(OptType.Error, OptType.getTypeByCode(4));
		assertNull(OptType.getTypeByCode(0));
		assertNull(OptType.getTypeByCode(null));

		assertSame(WeixinPayType.WEB, WeixinPayType.getTypeByCode(4));
		assertNull(WeixinPayType.getTypeByCode(5));
		assertNull(WeixinPayType.getTypeByCode(null));
	}
}
