package com.jalvolia.plugins.object;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The table mapping of one entity class, read by the templates as baseEntityTable.
 */
public class EntityTable {

	/**
	 * table name
	 */
	private String							tableName;

	/**
	 * property -> column, in declaration order
	 */
	private Map<String, String>				propertyColumn		= new LinkedHashMap<String, String>();

	/**
	 * primary key property -> its type as written in Java source, eg. java.lang.Long
	 */
	private Map<String, String>				propertyPKeyType	= new LinkedHashMap<String, String>();

	/**
	 * Both maps start empty and are filled through the getters, which hand out the live maps.
	 */
	public EntityTable (String tableName) {
		this.tableName = tableName;
	}

	public String getTableName () {
		return tableName;
	}

	public Map<String, String> getPropertyColumn () {
		return propertyColumn;
	}

	/**
	 * Empty when no property is marked as key.
	 */
	public Map<String, String> getPropertyPKeyType () {
		return propertyPKeyType;
	}

	@Override
	public String toString () {
		// Map contents are printed in insertion order.
		return "{tableName:" + tableName + ",propertyColumn:" + propertyColumn + ",propertyPKeyType:" + propertyPKeyType + "}";
	}
}
