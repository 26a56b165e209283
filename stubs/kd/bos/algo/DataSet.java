// Stand-in for the platform.
package kd.bos.algo;

import java.util.ArrayDeque;

/**
 * Closing frees nothing here, unlike the platform DataSet, which releases its resources.
 */
public class DataSet extends ArrayDeque<Row> implements AutoCloseable {

	public boolean hasNext() {
		return !isEmpty();
	}

	public Row next() {
		return poll();
	}

	public void close() {
	}
}
