// Stand-in for the platform.
package kd.bos.permission.api;

import java.util.List;

public interface HasPermOrgResult {

	List<Long> getHasPermOrgs();
}
