/*
 * Example entity that BeanUtils.constructEntityTableWithPath reads by reflection; its annotations
 * decide the table mapping behind the generated DAO, manager and service files.
 */
package com.acme.model;

import com.jalvolia.plugins.annotation.GeneratorField;
import com.jalvolia.plugins.annotation.GeneratorTable;

/**
 * Example entity: table t_user, key id, column user_name for name.
 */
@GeneratorTable(name = "t_user")
public class User {

	@GeneratorField(primaryKey = true)
	private Long id;

	@GeneratorField(name = "user_name")
	private String name;

	/**
	 * Neither this field nor its getter carries GeneratorField, so its column stays email and it
	 * is not a key.
	 */
	private String email;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
