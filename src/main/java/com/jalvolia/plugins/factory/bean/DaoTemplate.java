/*
 * Answers a code generator's questions about the dao-layer class for one entity: template path,
 * source root, target package, class name, entity name and package, encoding and flags. Each
 * answer is read from the single EntityConfigure field on every call, with fallbacks when that
 * field or a setting is missing, so setConfigure changes all later answers.
 */
package com.jalvolia.plugins.factory.bean;

import com.jalvolia.plugins.factory.ClassTemplate;
import com.jalvolia.plugins.object.EntityConfigure;

import org.apache.commons.lang.StringUtils;

public class DaoTemplate implements ClassTemplate {

    private EntityConfigure configure;

    public DaoTemplate(EntityConfigure entityConfigure) {
        // Prints the class name and the configuration to standard output. A null configuration is
        // stored as is and is met by the null checks in the getters below.
        System.out.println("[dobby-generator-plugin][init config][" + this.getClass().getName() + "] entityConfigure=" + entityConfigure);
        this.configure = entityConfigure;
    }

    @Override
    public String getTemplateFile() {
        if (null == configure) {
            return null;
        }
        // isNotBlank sends null, empty or whitespace-only paths to the built-in default.
        if (StringUtils.isNotBlank(configure.getTemplateFile())) {
            return configure.getTemplateFile();
        }
        return "template/DaoTemplate.vm";
    }

    @Override
    public String getSrcRoot() {
        if (null != configure && StringUtils.isNotBlank(configure.getSrcRoot())) {
            return configure.getSrcRoot();
        }
        return null;
    }

    @Override
    public String getBasePackageName() {
        if (null != configure && StringUtils.isNotBlank(configure.getBasePackage())) {
            return configure.getBasePackage();
        }
        return null;
    }

    @Override
    public String getTemplatePackageName() {
    	
        String pack = "dao";
        if (null != getBasePackageName()) {
            // Base package "com.acme" gives "com.acme.dao"; a missing or blank one leaves just
            // "dao".
            pack = getBasePackageName().concat(".").concat(pack);
        }
        return pack;
    }

    @Override
    public String getTemplateClassName() {
        if (null == getBaseEntityName()) {
            return null;
        }
        // Entity "User" gives "UserDao"; an empty name passes the null check and gives "Dao".
        return getBaseEntityName().concat("Dao");
    }

    @Override
    public String getBaseEntityName() {
        if (null == configure) {
            return null;
        }
        if (null == configure.getEntityName()) {
            return null;
        }
        return configure.getEntityName();
    }

    @Override
    public String getBaseEntityPackageName() {
        if (null == configure) {
            return null;
        }
        return configure.getEntityPackage();
    }

    @Override
    public String getEncoding() {
        // There is no null guard here or in isExistsOverride, so a configuration must be set
        // first.
        return this.configure.getEncoding();
    }

    @Override
	public boolean isExistsOverride() {
		return this.configure.isExistsOverride();
	}

    @Override
	public boolean isAnnotationSupport() {
		if(null==configure){
			return true;
		}
		return this.configure.isUseAnnotation();
	}

	public EntityConfigure getConfigure() {
        return configure;
    }

    public void setConfigure(EntityConfigure configure) {
        this.configure = configure;
    }

}
