package com.jalvolia.plugins.utils;

import com.jalvolia.plugins.annotation.GeneratorField;
import com.jalvolia.plugins.annotation.GeneratorTable;
import com.jalvolia.plugins.object.EntityTable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Name helpers and the reflection that maps an entity class to its table.
 */
public class BeanUtils {

	/**
	 * @param className fully qualified class name, eg. com.acme.model.User
	 * @return its package, eg. com.acme.model
	 */
	public static String getClassPackage(String className) {
		int dot = className.lastIndexOf('.');
		// A class in the default package gives an empty package.
		return dot < 0 ? "" : className.substring(0, dot);
	}

	/**
	 * @param className fully qualified class name, eg. com.acme.model.User
	 * @return its simple name, eg. User
	 */
	public static String getClassName(String className) {
		// With no dot, lastIndexOf gives -1 and the whole name comes back.
		return className.substring(className.lastIndexOf('.') + 1);
	}

	/**
	 * Raises the first letter; null stays null.
	 */
	public static String firstUpper(String value) {
		// eg. itemId gives ItemId, used to build getter names.
		return StringUtils.capitalize(value);
	}

	/**
	 * Loads an entity class and reads its table, columns and keys from its GeneratorTable and
	 * GeneratorField annotations.
	 * @param className fully qualified entity class name
	 * @return the mapping, or null when the class cannot be loaded
	 */
	public static EntityTable constructEntityTableWithPath(String className) {
		Class<?> clazz;
		try {
			// Class.forName also initializes the class, so its static initializers run here.
			clazz = Class.forName(className);
		} catch (ClassNotFoundException | LinkageError e) {
			System.err.println("[dobby-generator-plugin][err info] class can not be loaded [" + className + "], " + e);
			return null;
		}
		GeneratorTable table = clazz.getAnnotation(GeneratorTable.class);
		// A missing or blank name falls back to the simple class name, eg. Item.
		String tableName = null != table && StringUtils.isNotBlank(table.name()) ? table.name() : clazz.getSimpleName();
		EntityTable entityTable = new EntityTable(tableName);

		// Superclass fields come first, each class's fields in declaration order.
		List<Class<?>> hierarchy = new ArrayList<Class<?>>();
		// Object is left out; adding at the front puts the root first, eg. [Note, Item].
		for (Class<?> c = clazz; null != c && Object.class != c; c = c.getSuperclass()) {
			hierarchy.add(0, c);
		}
		for (Class<?> c : hierarchy) {
			for (Field field : c.getDeclaredFields()) {
				// Static fields such as Account.KIND are never columns or keys.
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				String property = field.getName();
				GeneratorField generatorField = field.getAnnotation(GeneratorField.class);
				if (null == generatorField) {
					// The getter is looked up on the entity class with getMethod, so only public
					// getters count, inherited ones included.
					generatorField = getterAnnotation(clazz, property);
				}
				String column = property;
				if (null != generatorField && StringUtils.isNotBlank(generatorField.name())) {
					column = generatorField.name();
				}
				// A field name repeated in a subclass overwrites the column but keeps its first
				// position.
				entityTable.getPropertyColumn().put(property, column);
				if (null != generatorField && generatorField.primaryKey()) {
					// eg. java.lang.Long, or long for a primitive.
					entityTable.getPropertyPKeyType().put(property, field.getType().getCanonicalName());
				}
			}
		}
		return entityTable;
	}

	/**
	 * @return the @GeneratorField on the property's getX or isX getter, or null
	 */
	private static GeneratorField getterAnnotation(Class<?> clazz, String property) {
		// get is tried before is; the first annotated getter wins.
		for (String prefix : new String[] { "get", "is" }) {
			try {
				GeneratorField generatorField = clazz.getMethod(prefix.concat(firstUpper(property))).getAnnotation(GeneratorField.class);
				if (null != generatorField) {
					return generatorField;
				}
			} catch (NoSuchMethodException e) {
				// no such getter: try the next prefix
			}
		}
		return null;
	}
}
