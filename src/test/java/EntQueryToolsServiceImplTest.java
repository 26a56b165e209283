/*
 * Checks the resubmit lookups against the rows that Example.setUp seeds, including a user who has
 * no granted orgs.
 */
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.scm.ent.service.EntQueryToolsServiceImpl;

public class EntQueryToolsServiceImplTest {

	private final EntQueryToolsServiceImpl service = new EntQueryToolsServiceImpl();

	@Before
	public void setUp() {
		// Seeding again before each test restores user 7, which the last test overwrites in the
		// shared static context.
		Example.setUp();
	}

	@Test
	public void findsProdRequestsToResubmit() {
		assertEquals(Collections.singletonMap("ids", Collections.singleton(1L)), service.getReSubmitEntProdRequestInfos());
	}

	@Test
	public void findsPriceRequestsToResubmit() {
		assertEquals(Collections.singletonMap("modifyprice", Collections.singleton(11L)), service.getReSubmitEntPriceRequestInfos());
	}

	@Test
	public void userWithoutOrgsGetsEmptySet() {
		// User 8 has no GRANTS entry, so the permission stub returns an empty org list.
		RequestContext.get().setUserId("8");
		assertEquals(Collections.singletonMap("ids", Collections.emptySet()), service.getReSubmitEntProdRequestInfos());
	}
}
