/*
 * Exercises the count that Discounter's main prints and isDiscount's per-key windowing, including
 * concurrent callers sharing one key.
 */
package jc.pay.common.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * 流水计数器测试. 计数器的map是静态的, 每个测试用自己的key.
 */
public class DiscounterTest {

	@Test
	public void mainPrintsCountOfFlaggedTrades() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Capture what main prints; the finally block restores System.out even if main throws.
		System.setOut(new PrintStream(buffer));
		try {
			Discounter.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// 177个交易, 每20-24个交易为一个时段, 每时段4个流水
		int count = Integer.parseInt(buffer.toString().trim());
		// With 20 to 24 trades per window, 177 trades span roughly 7 to 9 windows, giving 28 to 36
		// flags at 4 each.
		assertTrue("count " + count, count >= 28 && count <= 36);
	}

	@Test
	public void eachKeyFlagsOncePerWindowAtFivePercent() {
		int[] counts = new int[10];
		for (int i = 0; i < 20; i++) {
			for (int k = 0; k < counts.length; k++) {
				// At 5 percent, 20 calls per key fill one window, so each key is flagged exactly
				// once.
				if (Discounter.isDiscount("window-" + k, 5)) {
					counts[k]++;
				}
			}
		}
		for (int k = 0; k < counts.length; k++) {
			assertEquals("key window-" + k, 1, counts[k]);
		}
	}

	@Test
	public void threadsSharingKeyFlagOncePerWindow() throws InterruptedException {
		// 5%时每时段20或21个交易, 恰好1个流水; 并发时不得多判或漏计
		final AtomicInteger flagged = new AtomicInteger();
		Thread[] threads = new Thread[8];
		for (int t = 0; t < threads.length; t++) {
			threads[t] = new Thread(new Runnable() {
				public void run() {
					for (int i = 0; i < 5000; i++) {
						if (Discounter.isDiscount("shared", 5)) {
							flagged.incrementAndGet();
						}
					}
				}
			});
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		// 8 threads of 5000 calls make 40000; windows of 20 or 21 give 1904 to 2001 flags.
		assertTrue("flagged " + flagged, flagged.get() >= 40000 / 21 && flagged.get() <= 40000 / 20 + 1);
	}

	@Test
	public void percentUnderFiveNeverFlags() {
		for (int i = 0; i < 40; i++) {
			// Below 5 percent, none of 40 calls is flagged.
			assertFalse(Discounter.isDiscount("under-five", 4));
		}
	}
}
