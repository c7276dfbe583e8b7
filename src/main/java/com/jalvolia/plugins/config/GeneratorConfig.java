package com.jalvolia.plugins.config;

/**
 * Generator config
 *
 */
public class GeneratorConfig {
	
	/**
	 * Default for the encoding field, used when writing generated files unless setEncoding
	 * replaces it.
	 */
	public static final String DEFAULT_CHARSET = "utf8";
	
	/**
	 * Generator code root
	 */
	private String srcRoot;
	
	/**
	 * encoding
	 */
	private String encoding = DEFAULT_CHARSET;
	
	/**
	 * package name, eg. com.jalvolia.code
	 */
	private String codeGeneratorPackage;
	
	
	/**
	 * if found exists java file , it will override or not,
	 * default = false
	 */
	private boolean codeExistsOverride = false;
	
	/**
	 * scan base model package name,
	 * defined which package, it will use reflection , and create some code
	 */
	private String scanBaseModelPackage;
	
	
	/**
	 * scan base model recursive
	 */
	private boolean scanBaseModelRecursive = true;
	
	
	/**
	 * annotation support, default true
	 */
	private boolean isAnnotationSupport = true;
	

	public String getSrcRoot() {
		return srcRoot;
	}

	/**
	 * Prepended to every generated file path; a blank value leaves paths relative to the working
	 * directory.
	 */
	public void setSrcRoot(String srcRoot) {
		this.srcRoot = srcRoot;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * Passed to each entity as its base package for the generated code.
	 */
	public String getCodeGeneratorPackage() {
		return codeGeneratorPackage;
	}

	public void setCodeGeneratorPackage(String codeGeneratorPackage) {
		this.codeGeneratorPackage = codeGeneratorPackage;
	}

	public String getScanBaseModelPackage() {
		return scanBaseModelPackage;
	}

	/**
	 * Used both as the scan root and as the fallback entity package before the scanned class's
	 * package replaces it.
	 */
	public void setScanBaseModelPackage(String scanBaseModelPackage) {
		this.scanBaseModelPackage = scanBaseModelPackage;
	}

	public boolean isCodeExistsOverride() {
		return codeExistsOverride;
	}

	/**
	 * When false, an existing generated file is left untouched and that template is skipped.
	 */
	public void setCodeExistsOverride(boolean codeExistsOverride) {
		this.codeExistsOverride = codeExistsOverride;
	}

	public boolean isScanBaseModelRecursive() {
		return scanBaseModelRecursive;
	}

	/**
	 * Defaults to true, so sub-packages of the scanned package are included.
	 */
	public void setScanBaseModelRecursive(boolean scanBaseModelRecursive) {
		this.scanBaseModelRecursive = scanBaseModelRecursive;
	}

	public boolean isAnnotationSupport() {
		return isAnnotationSupport;
	}

	/**
	 * Reaches templates as the annotationSupport context value.
	 */
	public void setAnnotationSupport(boolean isAnnotationSupport) {
		this.isAnnotationSupport = isAnnotationSupport;
	}
	
	
	
}
