/*
 * Collects the ids of ent_prodrequest and ent_pricerequest records whose cfmstatus is "D", limited
 * to organizations where the current user holds a permission and to the entity's list permission
 * filters. Each public method takes a base filter from EntBillFilterServiceImpl, adds the status
 * condition, and narrows it through getToolsQfilter, which adds to that same QFilter and returns
 * it. It then reads the id column into a set and returns the set in a map under one fixed key.
 */
package kd.scm.ent.service;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.filter.PermissionFilterUtil;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.bos.servicehelper.user.UserService;
import kd.scm.ent.business.service.EntBillFilterService;
import kd.scm.ent.business.service.impl.EntBillFilterServiceImpl;
import kd.scm.ent.service.api.IEntQueryToolsService;

public class EntQueryToolsServiceImpl implements IEntQueryToolsService {

	/**
	 * @Description 获取所有需要自动重新提交流程的意向单
	 * @return java.util.Map<java.lang.String,java.util.Set<java.lang.Long>>	
	 */
	@Override
	public Map<String, Set<Long>> getReSubmitEntProdRequestInfos() {
		EntBillFilterService service = new EntBillFilterServiceImpl();
		QFilter entProdrequestQfilter = service.getEntProdrequestQfilter();
		// and() adds to the filter object returned by the service rather than building a new one.
		entProdrequestQfilter.and(new QFilter("cfmstatus", "=", "D"));
		QFilter qfilter = getToolsQfilter(entProdrequestQfilter, "ent_prodrequest");
		Map<String, Set<Long>> bizType_IdsMap = new HashMap(1 << 10);
		Set<Long> Ids = new HashSet(1 << 10);
		String traceId = RequestContext.get().getTraceId();
		// Try-with-resources closes the DataSet even if reading fails; rows come ordered by id.
		try(DataSet dataSet = QueryServiceHelper.queryDataSet(traceId, "ent_prodrequest",
				"id,biztype",
				qfilter.toArray(),
				"id")) {
			while(dataSet.hasNext()) {
				Row row = dataSet.next();
				// The set drops repeated ids. With no matching rows, the map still holds the key,
				// mapped to an empty set.
				Ids.add(row.getLong("id"));
			}
		}
		// Callers must read the key "ids"; the price request method uses "modifyprice" instead.
		bizType_IdsMap.put("ids", Ids);
		return bizType_IdsMap;
	}

	/**
	 * @Description 获取工具所需要的查询条件
	 * @return kd.bos.orm.query.QFilter
	 */
	private QFilter getToolsQfilter(QFilter qfilter, String entityNum) {
		//查询当前用户有权限的所有组织
		RequestContext rc = RequestContext.get();
		Long userId = Long.valueOf(rc.getUserId());
		// Asks for every organization where this user has the given permission item on this
		// entity.
		HasPermOrgResult permOrgsResult = PermissionServiceHelper.getAllPermOrgs(userId, null, entityNum, "47150e89000000ac");
		List<Long> orgIdList = permOrgsResult.getHasPermOrgs();
		qfilter.and(new QFilter("org.id", "in", orgIdList));

		// 构建权限过滤条件
		String primaryKeyDir = "/DNE/KK2RNOZ";
        // Builds the list-level permission filters from the entity's cached metadata.
        List<QFilter> permissionFilters = PermissionFilterUtil.getListPermissionFilters(EntityMetadataCache.getDataEntityType(entityNum), true, primaryKeyDir, null, new UserService());
        // 多个过滤器AND才能生效
        for (QFilter permissionFilter : permissionFilters) {
            // Each filter is ANDed into the same object, so a row must satisfy all of them.
            qfilter.and(permissionFilter);
        }
		return qfilter;
	}

	/**
	 * @Description 获取所有需要自动重新提交的议价单
	 * @return java.util.Map<java.lang.String,java.util.Set<java.lang.Long>>
	 */
	@Override
	public Map<String, Set<Long>> getReSubmitEntPriceRequestInfos() {
		EntBillFilterService service = new EntBillFilterServiceImpl();
		QFilter entPriceRequestQfilter = service.getEntPricePrequestQfilter();
		entPriceRequestQfilter.and(new QFilter("cfmstatus", "=", "D"));
		QFilter qfilter = getToolsQfilter(entPriceRequestQfilter, "ent_pricerequest");
		Map<String, Set<Long>> bizType_IdsMap = new HashMap(1 << 10);
		Set<Long> Ids = new HashSet(1 << 10);
		String traceId = RequestContext.get().getTraceId();
		try(DataSet dataSet = QueryServiceHelper.queryDataSet(traceId, "ent_pricerequest",
				"id,biztype",
				qfilter.toArray(),
				"id")) {
			while(dataSet.hasNext()) {
				Row row = dataSet.next();
				Ids.add(row.getLong("id"));
			}
		}
		bizType_IdsMap.put("modifyprice", Ids);
		return bizType_IdsMap;
	}
}
