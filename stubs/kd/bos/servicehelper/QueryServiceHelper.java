// Stand-in for the platform.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

	public static final Map<String, List<Row>> TABLES = new HashMap<>();

	/**
	 * Ignores algoKey and selectFields and returns whole rows, unlike the platform, which returns
	 * only the selected fields.
	 */
	public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters, String orderBy) {
		return TABLES.get(entityName).stream()
				.filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
				.sorted(Comparator.comparing(row -> row.getLong(orderBy)))
				.collect(Collectors.toCollection(DataSet::new));
	}
}
