/*
 * Seeds the static maps of the platform stubs for one user and prints what the two resubmit
 * lookups of EntQueryToolsServiceImpl return. The test class calls setUp too, so both run against
 * the same shared static state.
 */
import java.util.Arrays;

import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.entity.filter.PermissionFilterUtil;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.scm.ent.service.EntQueryToolsServiceImpl;

public class Example {

	public static void main(String[] args) {
		// setUp must come first, because the stubs read the current user id and the GRANTS, RULES
		// and TABLES maps when the lookups run.
		setUp();
		System.out.println(new EntQueryToolsServiceImpl().getReSubmitEntProdRequestInfos());
		System.out.println(new EntQueryToolsServiceImpl().getReSubmitEntPriceRequestInfos());
	}

	/** User 7 holds org 1, the data rule keeps biztype "std": bills 1 and 11 pass. */
	public static void setUp() {
		RequestContext.get().setUserId("7");
		String[] entities = {"ent_prodrequest", "ent_pricerequest"};
		for (int i = 0; i < entities.length; i++) {
			// The key is the user id, entity and permission item joined by slashes, the same form
			// PermissionServiceHelper builds for its lookup.
			PermissionServiceHelper.GRANTS.put("7/" + entities[i] + "/47150e89000000ac", Arrays.asList(1L));
			PermissionFilterUtil.RULES.put(entities[i], Arrays.asList(new QFilter("biztype", "=", "std")));
			// The first four rows each differ from the last row in exactly one field: biztype,
			// billstatus, cfmstatus or org.id. The last row's id is 1 when i is 0 and 11 when i is
			// 1.
			QueryServiceHelper.TABLES.put(entities[i], Arrays.asList(bill(5L, "B", "D", 1L, "other"),
					bill(2L, "A", "D", 1L, "std"), bill(3L, "B", "C", 1L, "std"),
					bill(4L, "B", "D", 2L, "std"), bill(i * 10L + 1, "B", "D", 1L, "std")));
		}
	}

	/**
	 * Values are matched to fields by position, so fewer than five values throws
	 * ArrayIndexOutOfBoundsException and any extra values are ignored.
	 */
	private static Row bill(Object... values) {
		Row row = new Row();
		String[] fields = {"id", "billstatus", "cfmstatus", "org.id", "biztype"};
		for (int i = 0; i < fields.length; i++) {
			row.put(fields[i], values[i]);
		}
		return row;
	}
}
