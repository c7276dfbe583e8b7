/*
 * Describes, for a code generator, the manager implementation class to produce for one entity:
 * template path, source root, package, class name, entity name and package, encoding and flags.
 * Every method reads the single EntityConfigure field afresh, and the package and class names are
 * built from the configured base package and entity name.
 */
package com.jalvolia.plugins.factory.bean;

import com.jalvolia.plugins.factory.ClassTemplate;
import com.jalvolia.plugins.object.EntityConfigure;

import org.apache.commons.lang.StringUtils;

public class ManagerImplTemplate implements ClassTemplate {

    private EntityConfigure configure;

    public ManagerImplTemplate(EntityConfigure entityConfigure) {
        // Logs the configuration before keeping it. Passing null is allowed, since the getters
        // below test for it.
        System.out.println("[dobby-generator-plugin][init config][" + this.getClass().getName() + "] entityConfigure=" + entityConfigure);
        this.configure = entityConfigure;
    }

    @Override
    public String getTemplateFile() {
        if (null == configure) {
            return null;
        }
        if (StringUtils.isNotBlank(configure.getTemplateFile())) {
            return configure.getTemplateFile();
        }
        // Used only when a configuration exists and its own template path is blank.
        return "template/ManagerImplTemplate.vm";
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
        String pack = "manager.impl";
        if (null != getBasePackageName()) {
            // Base package "com.acme" yields "com.acme.manager.impl"; without one, the relative
            // "manager.impl" is returned.
            pack = getBasePackageName().concat(".").concat(pack);
        }
        return pack;
    }

    @Override
    public String getSrcRoot() {
        if (null != configure && StringUtils.isNotBlank(configure.getSrcRoot())) {
            return configure.getSrcRoot();
        }
        return null;
    }

    @Override
    public String getTemplateClassName() {
        if (null == getBaseEntityName()) {
            return null;
        }
        // Entity "Order" yields "OrderManagerImpl"; the result is null when no entity name is
        // configured.
        return getBaseEntityName().concat("ManagerImpl");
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
    public String getEncoding() {
        // Reads the configuration without a null check, so it must be set before this method and
        // isExistsOverride are called.
        return configure.getEncoding();
    }

    @Override
	public boolean isExistsOverride() {
		return configure.isExistsOverride();
	}

    public EntityConfigure getConfigure() {
        return configure;
    }

    public void setConfigure(EntityConfigure configure) {
        this.configure = configure;
    }
    
    @Override
	public boolean isAnnotationSupport() {
		if(null==configure){
			return true;
		}
		return this.configure.isUseAnnotation();
	}
    @Override
	public String getBaseEntityPackageName() {
		if(null==this.configure){
			return null;
		}
		return this.configure.getEntityPackage();
	}
}
