package com.jalvolia.plugins.sample;

import com.jalvolia.plugins.annotation.GeneratorField;
import com.jalvolia.plugins.annotation.GeneratorTable;

/**
 * Sample entity: a named table, a renamed column, a key on the field and a static field.
 */
@GeneratorTable(name = "t_account")
public class Account {

	/**
	 * Static, so it must never appear in the mapper.
	 */
	public static final String KIND = "account";

	@GeneratorField(primaryKey = true)
	private Long id;

	@GeneratorField(name = "user_name")
	private String userName;

	/**
	 * Unannotated: column age, and no key.
	 */
	private int age;
}
