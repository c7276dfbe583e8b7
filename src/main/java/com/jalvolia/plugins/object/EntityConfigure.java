/*
 * Holds the settings for generating an entity from a template: source root, package names, entity
 * name, template file, encoding, and flags for overwriting existing output and for annotation
 * configuration. The path and package getters strip trailing separators and write the trimmed
 * value back into the field, so the first read changes the stored state.
 */
package com.jalvolia.plugins.object;

import com.jalvolia.plugins.utils.BeanUtils;

import org.apache.commons.lang.StringUtils;

public class EntityConfigure {
	/**
	 * 源代码根路径
	 */
	private String									srcRoot;
	/**
	 * 包的根目录
	 */
	private String									basePackage;
	/**
	 * 实体包目录
	 */
	private String									entityPackage;
	/**
	 * 实体名称
	 */
	private String									entityName;
	/**
	 * 使用模板文件
	 */
	private String									templateFile;

	/**
	 * 编码方式
	 */
	public static final String						DEFAULT_ENCODING	= "UTF-8";
	/**
	 * A blank or null value passed to setEncoding is still replaced by this default when read.
	 */
	private String									encoding			= DEFAULT_ENCODING;

	// 存在是否覆盖
	private boolean									existsOverride;

	/**
	 * 是否生成 注解配置
	 */
	private boolean									useAnnotation;

	public String getEntityName () {
		// Only the returned value goes through BeanUtils.firstUpper; the stored field keeps what
		// the setter received.
		return BeanUtils.firstUpper(entityName);
	}

	public void setEntityName (String entityName) {
		this.entityName = entityName;
	}

	public String getSrcRoot () {
		// Null or blank roots are returned as they are. Otherwise every trailing slash is removed
		// and saved, so "src/main/java//" becomes "src/main/java", and "/" alone becomes "".
		if (StringUtils.isNotBlank(srcRoot)) {
			while (srcRoot.endsWith("/") ) {
				srcRoot = srcRoot.substring(0, srcRoot.length() - 1);
			}
		}
		return srcRoot;
	}

	public void setSrcRoot (String srcRoot) {
		this.srcRoot = srcRoot;
	}

	public String getBasePackage () {
		if (StringUtils.isNotBlank(basePackage)) {
			// Strips all trailing dots in place, so "com.jalvolia.." becomes "com.jalvolia", letting
			// callers append "." plus a segment without doubling the dot.
			while (basePackage.endsWith(".") ) {
				basePackage = basePackage.substring(0, basePackage.length() - 1);
			}
		}
		return basePackage;
	}

	public void setBasePackage (String basePackage) {
		this.basePackage = basePackage;
	}

	public String getEncoding () {
		if (StringUtils.isBlank(encoding)) {
			return DEFAULT_ENCODING;
		}
		return encoding;
	}

	public void setEncoding (String encoding) {
		this.encoding = encoding;
	}

	public boolean isExistsOverride () {
		return existsOverride;
	}

	public void setExistsOverride (boolean existsOverride) {
		this.existsOverride = existsOverride;
	}

	@Override
	public String toString () {
		// Every value is read through its getter, so calling toString also normalizes and saves
		// srcRoot, basePackage and entityPackage.
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		buffer.append("entityPackage:").append(getEntityPackage()).append(",");
		buffer.append("entityName:").append(getEntityName()).append(",");
		buffer.append("srcRoot:").append(getSrcRoot()).append(",");
		buffer.append("basePackage:").append(getBasePackage()).append(",");
		buffer.append("templateFile:").append(getTemplateFile()).append(",");
		buffer.append("existsOverride:").append(isExistsOverride()).append(",");
		buffer.append("useAnnotation:").append(isUseAnnotation()).append(",");
		buffer.append("encoding:").append(getEncoding()).append("}");
		return buffer.toString();
	}

	public String getTemplateFile () {
		return templateFile;
	}

	public void setTemplateFile (String templateFile) {
		this.templateFile = templateFile;
	}

	public boolean isUseAnnotation () {
		return useAnnotation;
	}

	public void setUseAnnotation (boolean useAnnotation) {
		this.useAnnotation = useAnnotation;
	}

	public String getEntityPackage () {
		// Works like getBasePackage: "com.jalvolia.entity." becomes "com.jalvolia.entity", and "."
		// alone becomes "".
		if (StringUtils.isNotBlank(entityPackage)) {
			while (entityPackage.endsWith(".") ) {
				entityPackage = entityPackage.substring(0, entityPackage.length() - 1);
			}
		}
		return entityPackage;
	}

	public void setEntityPackage (String entityPackage) {
		this.entityPackage = entityPackage;
	}
}
