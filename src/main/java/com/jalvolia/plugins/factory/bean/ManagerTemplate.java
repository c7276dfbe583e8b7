/*
 * Provides a generator with the settings for one entity's manager class: which template to render,
 * where sources go, the package and class name to use, and the encoding, override and annotation
 * flags. Values come from the EntityConfigure field on each call, so replacing it through
 * setConfigure affects every later call. Defaults apply when a value is absent.
 */
package com.jalvolia.plugins.factory.bean;

import com.jalvolia.plugins.factory.ClassTemplate;
import com.jalvolia.plugins.object.EntityConfigure;

import org.apache.commons.lang.StringUtils;

public class ManagerTemplate implements ClassTemplate {

    private EntityConfigure configure;

    public ManagerTemplate(EntityConfigure entityConfigure) {
        // The configuration's string form goes to standard output. A null configuration is kept
        // and is handled by the guards in the getters.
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
        return "template/ManagerTemplate.vm";
    }

    @Override
    public String getSrcRoot() {
        // Null is returned for a missing configuration or a blank source root; there is no default
        // source root here.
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
        String pack = "manager";
        if (null != getBasePackageName()) {
            // For base package "org.shop" the result is "org.shop.manager"; otherwise it is only
            // "manager".
            pack = getBasePackageName().concat(".").concat(pack);
        }
        return pack;
    }

    @Override
    public boolean isAnnotationSupport() {
        if (null == configure) {
            // With no configuration the flag defaults to true.
            return true;
        }
        return configure.isUseAnnotation();
    }

    @Override
    public String getTemplateClassName() {
        if (null == getBaseEntityName()) {
            return null;
        }
        // Entity "Item" becomes "ItemManager".
        return getBaseEntityName().concat("Manager");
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
        if (null == this.configure) {
            return null;
        }
        return this.configure.getEntityPackage();
    }

    @Override
    public String getEncoding() {
        // Needs a configuration set beforehand, as does isExistsOverride; neither checks for null.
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

}
