// Stand-in for the platform.
package kd.bos.context;

import java.util.UUID;

public class RequestContext {

	/**
	 * One context shared by all threads, unlike the platform's per-request, per-thread context.
	 */
	private static final RequestContext CURRENT = new RequestContext();
	private final String traceId = UUID.randomUUID().toString();
	private String userId;

	public static RequestContext get() {
		return CURRENT;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getTraceId() {
		return traceId;
	}
}
