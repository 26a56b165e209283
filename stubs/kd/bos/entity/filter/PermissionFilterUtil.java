// Stand-in for the platform.
package kd.bos.entity.filter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.user.UserService;

public class PermissionFilterUtil {

	public static final Map<String, List<QFilter>> RULES = new HashMap<>();

	public static List<QFilter> getListPermissionFilters(String entityType, boolean list, String primaryKeyDir, Object option, UserService userService) {
		return RULES.getOrDefault(entityType, Collections.emptyList());
	}
}
