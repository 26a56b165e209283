// Stand-in for the platform.
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class QFilter {

	private final String property, cp;
	private final Object value;
	private final List<QFilter> ands = new ArrayList<>();

	public QFilter(String property, String cp, Object value) {
		this.property = property;
		this.cp = cp;
		this.value = value;
	}

	public QFilter and(QFilter filter) {
		ands.add(filter);
		return this;
	}

	public QFilter[] toArray() {
		return new QFilter[] {this};
	}

	public boolean test(Map<String, Object> row) {
		Object field = row.get(property);
		return ("in".equals(cp) ? ((Collection<?>) value).contains(field) : value.equals(field))
				&& ands.stream().allMatch(filter -> filter.test(row));
	}
}
