package com.jalvolia.plugins.factory;

/**
 * Describes one generated file: where it goes, its name, which template renders it, and how it is
 * written.
 */
public interface ClassTemplate {

	
	/**
	 * get code root directory
	 * @return
	 */
	public String getSrcRoot();

	/**
	 * base package name
	 * @return
	 */
	public String getBasePackageName();
	
	/**
	 * package name of the generated class
	 * @return
	 */
	public String getTemplatePackageName(); 
	
	/**
	 * entity class name
	 * @return
	 */
	public String getBaseEntityName();
	
	/**
	 * entity package name
	 * @return
	 */
	public String getBaseEntityPackageName();
	
	
	/**
	 * name of the generated class
	 * @return
	 */
	public String getTemplateClassName();
	
	
	/**
	 * return templateFile
	 * @return
	 */
	public String getTemplateFile();
	
	/**
	 * encoding
	 * @return
	 */
	public String getEncoding();
	
	/**
	 * if java file has exists, override it
	 * @return
	 */
	public boolean isExistsOverride();
	
	
	/**
	 * use annotation support
	 * @return
	 */
	public boolean isAnnotationSupport();
}
