/*
 * Each call builds a new filter on billstatus "B". A caller that chains and() onto one result
 * therefore does not change the filter that later calls return.
 */
package kd.scm.ent.business.service.impl;

import kd.bos.orm.query.QFilter;
import kd.scm.ent.business.service.EntBillFilterService;

/** Keeps the submitted bills. */
public class EntBillFilterServiceImpl implements EntBillFilterService {

	@Override
	public QFilter getEntProdrequestQfilter() {
		return new QFilter("billstatus", "=", "B");
	}

	@Override
	public QFilter getEntPricePrequestQfilter() {
		return new QFilter("billstatus", "=", "B");
	}
}
