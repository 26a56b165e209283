/*
 * Declares the two filter getters for product and price request bills.
 */
package kd.scm.ent.business.service;

import kd.bos.orm.query.QFilter;

public interface EntBillFilterService {

	QFilter getEntProdrequestQfilter();

	QFilter getEntPricePrequestQfilter();
}
