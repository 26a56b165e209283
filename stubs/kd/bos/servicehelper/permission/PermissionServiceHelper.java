// Stand-in for the platform.
package kd.bos.servicehelper.permission;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.permission.api.HasPermOrgResult;

public class PermissionServiceHelper {

	public static final Map<String, List<Long>> GRANTS = new HashMap<>();

	public static HasPermOrgResult getAllPermOrgs(Long userId, String appId, String entityNum, String permItemId) {
		return () -> GRANTS.getOrDefault(userId + "/" + entityNum + "/" + permItemId, Collections.emptyList());
	}
}
