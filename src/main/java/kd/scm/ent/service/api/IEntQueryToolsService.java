/*
 * Declares two lookups that return sets of Long ids grouped under String keys.
 */
package kd.scm.ent.service.api;

import java.util.Map;
import java.util.Set;

public interface IEntQueryToolsService {

	Map<String, Set<Long>> getReSubmitEntProdRequestInfos();

	Map<String, Set<Long>> getReSubmitEntPriceRequestInfos();
}
