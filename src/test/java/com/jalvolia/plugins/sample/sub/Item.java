package com.jalvolia.plugins.sample.sub;

import com.jalvolia.plugins.annotation.GeneratorField;
import com.jalvolia.plugins.sample.Note;

/**
 * Sample entity in a sub-package: its key is marked on the getter, and it inherits Note's field.
 */
public class Item extends Note {

	private long itemId;

	/**
	 * Key marked on the public getter, since the field itself is unannotated.
	 */
	@GeneratorField(primaryKey = true)
	public long getItemId() {
		return itemId;
	}
}
