/*
 * Stand-in for waf.datatype.DateTime of the waf library, which no registry serves.
 * Only what Discounter calls: the current moment, given as "yyyy-MM-dd HH:mm:ss".
 */
package waf.datatype;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {

	private Date date = new Date();

	public String getDateTimeString() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
