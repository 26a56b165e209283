// Stand-in for the platform.
package kd.bos.entity;

public class EntityMetadataCache {

	public static String getDataEntityType(String entityNum) {
		return entityNum;
	}
}
