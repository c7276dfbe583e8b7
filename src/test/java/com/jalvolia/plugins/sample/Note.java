package com.jalvolia.plugins.sample;

/**
 * Sample entity with no key: it gets no files.
 */
public class Note {

	/**
	 * Inherited by Item, whose queries list text before itemId.
	 */
	private String text;
}
